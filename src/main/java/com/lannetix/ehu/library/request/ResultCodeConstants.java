package com.lannetix.ehu.library.request;

import android.text.TextUtils;

/**
 * Maps numeric result codes from the server to user-facing Chinese text. Both methods are static
 * and hold no state, so they can be called from any thread.
 */
public class ResultCodeConstants implements ResultCodeConstantsIF{

    //获取code对应的信息
    public static String getCodeMessage(Result result){
        // The result must not be null, or its fields cannot be read. Only its code and message are
        // passed on.
        return getCodeMessage(result.resultCode,result.resultMessage);
    }
    /**
     * Never returns null. Every listed case assigns a fixed string. The default branch assigns
     * either the server text or a fallback that contains the code.
     */
    public static String getCodeMessage(int code, String resultMessage) {
        String messsage = null;
        // A code listed here always gets the local text, even when the server sent its own
        // non-empty message. The server message is shown only for codes with no case below. Adding
        // a case for a code therefore hides whatever text the server sends for it.
        switch (code) {
            // Negative codes are matched like any other int. The order of the cases does not
            // affect which one is chosen.
            case -1000: {
                messsage = "该账号不是易乎掌柜账号";
                break;
            }
            case -10: {
                messsage = "纬度参数错误";
                break;
            }
            // 200 is listed, so a success result also gets a message here. Callers decide whether
            // to show it.
            case 200: {
                messsage = "操作成功";
                break;
            }
            case 400: {
                messsage = "未登录";
                break;
            }
            case 500: {
                messsage = "服务器已飞往火星";
                break;
            }
            case 3001: {
                messsage = "不允许读取今日到站的生鲜信息";
                break;
            }
            case 82003: {
                messsage = "订单状态有误";
                break;
            }
            case 1001: {
                messsage = "手机号为空";
                break;
            }
            case 1002: {
                messsage = "手机格式不正确";
                break;
            }
            case 1003: {
                messsage = "密码格式不正确";
                break;
            }
            case 1004: {
                messsage = "pushToken格式错误";
                break;
            }
            case 1005: {
                messsage = "设备型号参数为空";
                break;
            }
            case 1006: {
                messsage = "设备型号参数错误";
                break;
            }
            case 1007: {
                messsage = "用户不存在";
                break;
            }
            case 1008: {
                messsage = "密码错误";
                break;
            }
            case 1009: {
                messsage = "获取token失败";
                break;
            }
            case 1010: {
                messsage = "登录失败";
                break;
            }
            case 1011: {
                messsage = "pushToken为空";
                break;
            }
            case 1012: {
                messsage = "签名为空";
                break;
            }
            case 1013: {
                messsage = "密钥不存在";
                break;
            }
            case 1014: {
                messsage = "签名匹配失败";
                break;
            }
            case 1015: {
                messsage = "上传失败";
                break;
            }
            //验证码模块
            case 1016: {
                messsage = "请求验证码频率过高";
                break;
            }
            case 1017: {
                messsage = "发送验证码次数超限";
                break;
            }
            case 1018: {
                messsage = "获取短信验证码失败";
                break;
            }
            case 1019: {
                messsage = "验证码为空";
                break;
            }
            case 1020: {
                messsage = "验证码长度错误";
                break;
            }
            case 1021: {
                messsage = "密码为空";
                break;
            }
            case 1022: {
                messsage = "验证码错误";
                break;
            }
            case 1023: {
                messsage = "重置密码失败";
                break;
            }
            case 3101: {
                messsage = "历史采购生鲜id为空";
                break;
            }
            case 3102: {
                messsage = "完成生鲜到站失败";
                break;
            }
            case 3103: {
                messsage = "确认订单送达操作失败";
                break;
            }
            case 3104: {
                messsage = "管理员备注内容为空";
                break;
            }
            case 3105: {
                messsage = "管理员备注内容错误";
                break;
            }
            case 3106: {
                messsage = "添加管理员附注失败";
                break;
            }
            case 4101: {
                messsage = "快递单号为空";
                break;
            }
            case 4102: {
                messsage = "快递单号数量超限";
                break;
            }
            case 4103: {
                messsage = "快递入库失败";
                break;
            }
            case 4104: {
                messsage = "快递单价为空";
                break;
            }
            case 4105: {
                messsage = "快递单价超限";
                break;
            }
            // This gives the same text as 4101, so the two codes cannot be told apart by their
            // message.
            case 4106: {
                messsage = "快递单号为空";
                break;
            }
            case 4107: {
                messsage = "快递单号参数格式错误";
                break;
            }
            case 4108: {
                messsage = "快递公司为空";
                break;
            }
            case 4109: {
                messsage = "快递公司参数格式错误";
                break;
            }
            case 4110: {
                messsage = "收件人姓名格式错误";
                break;
            }
            case 4111: {
                messsage = "收件人联系电话格式错误";
                break;
            }
            case 4112: {
                messsage = "收件人省份参数为空";
                break;
            }
            case 4113: {
                messsage = "收件人省份参数格式不正确";
                break;
            }
            case 4114: {
                messsage = "收件人地址参数格式不正确";
                break;
            }
            case 4115: {
                messsage = "呼叫发件不存在";
                break;
            }
            case 4116: {
                messsage = "完成手机失败";
                break;
            }
            case 4117: {
                messsage = "快递单号重复";
                break;
            }
            case 4118: {
                messsage = "快递单号数据格式错误";
                break;
            }
            case 4119: {
                messsage = "发件备注为空";
                break;
            }
            case 4120: {
                messsage = "发件备注内容格式不正确";
                break;
            }
            case 4121: {
                messsage = "添加发件备注失败";
                break;
            }
            //GOODS
            case 8001: {
                messsage = "商品副标题格式错误";
                break;
            }
            case 8002: {
                messsage = "商品价格超限";
                break;
            }
            case 8003: {
                messsage = "满减数量超限";
                break;
            }
            case 8004: {
                messsage = "满减金额相同";
                break;
            }
            case 8005: {
                messsage = "金额小于等于0";
                break;
            }
            case 8006: {
                messsage = "商家公告字符格式错误";
                break;
            }
            case 8007: {
                messsage = "商家接单后确认送达时间错误";
                break;
            }
            case 8008: {
                messsage = "起送价超限";
                break;
            }
            case 8009: {
                messsage = "配送费超限";
                break;
            }
            case 8010: {
                messsage = "满免费超限";
                break;
            }
            case 8011: {
                messsage = "免配送费时不能设置满免";
                break;
            }
            case 8012: {
                messsage = "运营时间超出数量";
                break;
            }
            case 8013: {
                messsage = "商店运营时间为空（参数为空）";
                break;
            }
            case 8014: {
                messsage = "结束时间不能小于开始时间";
                break;
            }
            case 8015: {
                messsage = "时间段重叠";
                break;
            }
            case 8016: {
                messsage = "经度参数为空";
                break;
            }
            case 8017: {
                messsage = "经度参数错误";
                break;
            }
            case 8018: {
                messsage = "纬度参数为空";
                break;
            }
            case 8019: {
                messsage = "宝贝数量为空";
                break;
            }
            case 8020: {
                messsage = "商品存在商家的商品中";
                break;
            }
            case 8021: {
                messsage = "仓库中的商品不存在";
                break;
            }
            case 8022: {
                messsage = "商品名称错误";
                break;
            }
            case 8023: {
                messsage = "商品规格错误";
                break;
            }
            case 8024: {
                messsage = "商品品牌错误";
                break;
            }
            case 8025: {
                messsage = "图片为空";
                break;
            }
            case 8026: {
                messsage = "二级菜单错误";
                break;
            }
            case 8027: {
                messsage = "条形码错误";
                break;
            }
            case 8028: {
                messsage = "图片格式错误";
                break;
            }
            case 8029: {
                messsage = "仓库商品不存在";
                break;
            }
            case 8030: {
                messsage = "商品id为空";
                break;
            }
            case 8031: {
                messsage = "成本价为空";
                break;
            }
            case 8032: {
                messsage = "成本价超出范围";
                break;
            }
            case 8033: {
                messsage = "销售价为空";
                break;
            }
            case 8034: {
                messsage = "销售价超出范围";
                break;
            }
            case 8035: {
                messsage = "库存为空";
                break;
            }
            case 8036: {
                messsage = "库存超出范围";
                break;
            }
            case 8037: {
                messsage = "生产日期格式错误";
                break;
            }
            case 8038: {
                messsage = "保质期为空";
                break;
            }
            //ORDER
            case 81001: {
                messsage = "订单Id为空";
                break;
            }
            case 81002: {
                messsage = "删除订单失败";
                break;
            }
            case 81003: {
                messsage = "订单号为空";
                break;
            }
            case 81004: {
                messsage = "数据库数据有误";
                break;
            }
            case 81005: {
                messsage = "更新状态为空";
                break;
            }
            case 81006: {
                messsage = "订单不存在";
                break;
            }
            case 81007: {
                messsage = "店家已被下架";
                break;
            }
            case 81008: {
                messsage = "商品补货中或已下架";
                break;
            }
            case 81009: {
                messsage = "商品价格已更改";
                break;
            }
            case 81010: {
                messsage = "商品名字已更改";
                break;
            }
            // From here on the labels have six digits. A code the server sends in another form
            // reaches the default branch and shows the server text or the fallback.
            case 810011: {
                messsage = "商家休息中";
                break;
            }
            case 810012: {
                messsage = "请求数据有误";
                break;
            }
            case 810013: {
                messsage = "低于配送价";
                break;
            }
            case 810014: {
                messsage = "红包不可使用";
                break;
            }
            case 810015: {
                messsage = "价格已更改";
                break;
            }
            case 810016: {
                messsage = "红包已使用";
                break;
            }
            case 810017: {
                messsage = "更新订单失败";
                break;
            }
            case 810018: {
                messsage = "订单状态已更改";
                break;
            }
            case 810019: {
                messsage = "文件上传失败";
                break;
            }
            case 810020: {
                messsage = "文件超过2M";
                break;
            }
            case 810021: {
                messsage = "文件缺损";
                break;
            }
            case 810022: {
                messsage = "商家接单失败";
                break;
            }
            case 810023: {
                messsage = "该电话已经是店主";
                break;
            }
            case 810024: {
                messsage = "子账号最多为10个";
                break;
            }
            case 810025: {
                messsage = "子账号不存在";
                break;
            }
            case 810026: {
                messsage = "子账号操作失败";
                break;
            }
            case 810027: {
                messsage = "您的账号为子账号";
                break;
            }
            case 810028: {
                messsage = "子账号已存在";
                break;
            }
            default:
                // TextUtils.isEmpty treats both null and the empty string as empty, so either one
                // leads to the fallback. For example, code 9999 with a null message gives
                // "未知异常(9999)". Code 9999 with the message "x" gives "x".
                if(TextUtils.isEmpty(resultMessage)){
                    messsage = "未知异常("+code+")";
                }else {
                    // The server text is passed through as is, with no trimming. A message made
                    // only of spaces is therefore not empty and is shown unchanged.
                    messsage = resultMessage;
                }
                break;
        }
        return messsage;
    }
}
