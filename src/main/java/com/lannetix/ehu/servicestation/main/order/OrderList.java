/*
 * Plain order record with public mutable fields and no behaviour. Each order can hold child orders
 * of the same type and a list of goods lines, so one order can form a tree.
 */
package com.lannetix.ehu.servicestation.main.order;

import com.lannetix.ehu.servicestation.entry.order.GoodsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Any field the data never sets keeps its Java default: null for references, 0 for numbers.
 */
public class OrderList {
//    数据确认时间
    public String createTime;
    public String fid;
//    商品总数量
    public int totalCount;
//    商品总价
    public double totalPrice;
//    订单ID
    public long sgoid;
//    联系人
    public String linkname;
//    联系地址
    public String receiveAddress;
//    联系电话
    public String linknamePhone;
//    订单状态
    public int sgoStatus;
//    用户头像
    public String avatar;
//    用户昵称
    public String nickName;
    public double smiDistribution;
//    店称
    public String smiName;
    public int guid;
//    子订单
    public ArrayList<OrderList> subGoodsOrderResponses;
//    订单商品详情
    public List<GoodsList> goodsOrderDetailsResponses;
//    付款方式
    public int payType;
//    门店是否确认收货
    public int  smiConfirmArrive;
    public String smiAddress;
    public String smiid;
//    联系备注
    public String sgoRemark;
    public String hxUserName;


}
