package com.lannetix.ehu.servicestation.entry;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * A new-goods application and its review. The query reply has the same shape, with the
 * applications in data.
 */
public class ApplyRecord extends NResult<List<ApplyRecord>> {

    public String id;
    public String barCode;
    public String sgiName;
    public String sgiBrand;
    public String sgiStandard;
    /** Second-level category name. */
    public String sgmsName;
    public String picUrl;
    public String createTime;
    public String rejectReason;
    /** 0 in review, 1 accepted, 2 rejected. */
    public int isCheck;
}
