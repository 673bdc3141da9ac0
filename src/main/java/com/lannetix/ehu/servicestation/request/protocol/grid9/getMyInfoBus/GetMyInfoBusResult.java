/*
 * Holds the fields of the user info reply; counts such as registerUserNum and
 * totalCompleteOrderNum arrive as strings, so parse them before doing arithmetic.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus;

import com.lannetix.ehu.library.request.Result;

public class GetMyInfoBusResult extends Result {

    public String openId;
    public String smiPhone;
    public String inviteCode;//邀请码
    public String registerUserNum;//邀请人数
    public String totalCompleteOrderNum;
    public String aliAccount;
    public int roleId;
}
