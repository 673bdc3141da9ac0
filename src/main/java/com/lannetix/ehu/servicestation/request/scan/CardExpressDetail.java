package com.lannetix.ehu.servicestation.request.scan;

import com.lannetix.ehu.library.request.NResult;

/**
 * The remark and photo URLs stored when a parcel was handed out against an ID.
 */
public class CardExpressDetail extends NResult<CardExpressDetail.Detail> {

    public static class Detail {
        public String licensePickComments;
        public String licensePickPic1;
        public String licensePickPic2;
        public String licensePickPic3;
    }
}
