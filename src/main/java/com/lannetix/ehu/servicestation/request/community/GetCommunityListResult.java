/*
 * Reply type shared by the three community list requests. Besides the communitys list, it exposes
 * a getter and a setter for resultCode, a field inherited from Result.
 */
package com.lannetix.ehu.servicestation.request.community;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.Community;

import java.util.List;

public class GetCommunityListResult extends Result {

    private List<Community> communitys;

    /**
     * With these setters, the result can be filled by hand as well as by parsing.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setCommunitys(List<Community> communitys) {
        this.communitys = communitys;
    }

    public int getResultCode() {
        return resultCode;
    }

    public List<Community> getCommunitys() {
        return communitys;
    }
}
