/*
 * Parsed reply of ExpressesGetRequest: the page number plus a list of records, one per express.
 * Most record fields are strings; only pickType and notifyStatus are ints.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.expresses.get;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class ExpressesGetResult extends Result {
    public String systemTime;
    public int pageNo;
    public List<DataBean> data;

    public static class DataBean {
        public String expressId;
        public String userId;
        public String receiveCode;
        public String receiverName;
        public String receiverPhone;
        public String expressCompany;
        public String arrivedTime;
        public String pickTime;
        public int pickType;
        public String smiid;
        public String expressNum;
        public String expressStatus;
        public int notifyStatus;
        /**
         * Each record has three numbered picture fields and one comments field.
         */
        public String licensePickPic1;
        public String licensePickPic2;
        public String licensePickPic3;
        public String licensePickComments;
    }
}
