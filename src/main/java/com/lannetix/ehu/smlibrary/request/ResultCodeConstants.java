/*
 * Turns a numeric result code from a server reply into a Chinese message to show the user. The
 * one-argument overload takes the code and server message out of a `Result` and passes them to the
 * two-argument overload. That overload switches over the int constants inherited from
 * `ResultCodeConstantsIF`. A code that has a case always gets the fixed text from this class, and
 * the server's message is dropped. Only codes with no case fall to `default`, which keeps the
 * server's message or builds a generic one. No state is kept, so both methods can be called in any
 * order from any thread.
 */
package com.lannetix.ehu.smlibrary.request;

import android.text.TextUtils;

/**
 * 接口返回码对应的提示信息
 */
public class ResultCodeConstants implements ResultCodeConstantsIF {

    /**
     * Reads `resultCode` and `resultMessage` straight from the fields of `result`, so a null
     * `result` throws `NullPointerException` before any mapping happens.
     */
    public static String getCodeMessage(Result result) {
        return getCodeMessage(result.resultCode, result.resultMessage);
    }

    /**
     * Reuses the `msg` parameter as the result variable. Each case overwrites it and then breaks,
     * so cases never fall through into one another. The order of the cases does not change the
     * result.
     */
    public static String getCodeMessage(int code, String msg) {
        // Every case label must be a compile-time constant, and no two labels may share a value.
        // The interface defines some codes twice under different names (8014 and 8015), so only
        // one name for each value can appear here.
        switch (code) {
            // A success code (200) still gets a message, so callers can show it the same way as an
            // error.
            case SUCCESS:
                msg = "操作成功";
                break;
            case UN_LOGIN:
                msg = "未登录";
                break;
            case SERVER_EXCEPTION:
                msg = "服务器已飞往火星";
                break;

            // This code is negative (-10), and the switch matches it like any other int.
            case LATITUDE_ERROR:
                msg = "纬度参数错误";
                break;

            // Codes 1001 to 1023 cover phone, password, token, signature and SMS verification-code
            // errors for login and password reset.
            case PHONE_NULL:
                msg = "手机号为空";
                break;
            case PHONE_FORMAT_ERROR:
                msg = "手机格式不正确";
                break;
            case PASSWORD_FORMAT_ERROR:
                msg = "密码格式不正确";
                break;
            case PUSH_TOKEN_ERROR:
                msg = "pushToken格式错误";
                break;
            case TERMTYP_NULL:
                msg = "设备型号参数为空";
                break;
            case TERMTYP_ERROR:
                msg = "设备型号参数错误";
                break;
            case USER_NULL:
                msg = "用户不存在";
                break;
            case PASSWORD_ERROR:
                msg = "密码错误";
                break;
            case GET_TOKEN_FAIL:
                msg = "获取token失败";
                break;
            case LOGIN_FAIL:
                msg = "登录失败";
                break;
            case PUSH_TOKEN_NULL:
                msg = "pushToken为空";
                break;
            case SIGN_NULL:
                msg = "签名为空";
                break;
            case SECRET_KEY_NULL:
                msg = "密钥不存在";
                break;
            case SIGN_MATCH_FAIL:
                msg = "签名匹配失败";
                break;
            case UPLOAD_TOKEN_FAIL:
                msg = "上传失败";
                break;

            case SEND_SMS_TIME_ERROR:
                msg = "请求验证码频率过高";
                break;
            case SEND_SMS_COUNT_ERROR:
                msg = "发送验证码次数超限";
                break;
            case GET_SMSCODE_FAIL:
                msg = "获取短信验证码失败";
                break;
            case CODE_NULL:
                msg = "验证码为空";
                break;
            case CODE_LENGTH_ERROR:
                msg = "验证码长度错误";
                break;
            case PASSWORD_NULL:
                msg = "密码为空";
                break;
            case SET_PWD_CODE_ERROR:
                msg = "验证码错误";
                break;
            case SET_PWD_FAIL:
                msg = "重置密码失败";
                break;

            // Code 3001 returns this fixed sentence, whatever text the server sent with it.
            case READ_ARRIVAL_FRESHS_ERROR:
                msg = "不允许读取今日到站的生鲜信息";
                break;

            case HFPIDS_NULL:
                msg = "历史采购生鲜id为空";
                break;

            case CONFIRM_FRESH_FAIL:
                msg = "完成生鲜到站失败";
                break;

            case CONFIRM_ORDER_FAIL:
                msg = "确认订单送达操作失败";
                break;

            case ADMIN_REMARK_NULL:
                msg = "管理员备注内容为空";
                break;
            case ADMIN_REMARK_ERROR:
                msg = "管理员备注内容错误";
                break;

            case ADD_ADMIN_REMARK_FAIL:
                msg = "添加管理员附注失败";
                break;

            // Codes 4101 to 4121 cover parcel intake and send-parcel requests.
            case COURIER_NUMBERS_NULL:
                msg = "快递单号为空";
                break;
            case COURIER_NUMBERS_OVERRUN:
                msg = "快递单号数量超限";
                break;

            case SET_EXPRESS_STORAGE_FAIL:
                msg = "快递入库失败";
                break;

            case EXPRESS_SEND_PRICE_NULL:
                msg = "快递单价为空";
                break;
            case EXPRESS_SEND_PRICE_OVERRUN:
                msg = "快递单价超限";
                break;
            // Code 4106 gives the same text as 4101 (`COURIER_NUMBERS_NULL`). The user cannot tell
            // the two apart from the message alone.
            case COURIER_NUMBER_NULL:
                msg = "快递单号为空";
                break;
            case COURIER_NUMBER_ERROR:
                msg = "快递单号参数格式错误";
                break;
            case LOGISTICS_COMPANY_NULL:
                msg = "快递公司为空";
                break;
            case LOGISTICS_COMPANY_ERROR:
                msg = "快递公司参数格式错误";
                break;
            case RECIPIENTS_NAME_ERROR:
                msg = "收件人姓名格式错误";
                break;
            case RECIPIENTS_PHONE_ERROR:
                msg = "收件人联系电话格式错误";
                break;
            case RECIPIENTS_PROVINCE_NULL:
                msg = "收件人省份参数为空";
                break;
            case RECIPIENTS_PROVINCE_ERROR:
                msg = "收件人省份参数格式不正确";
                break;
            case RECIPIENTS_ADDRESS_ERROR:
                msg = "收件人地址参数格式不正确";
                break;
            case EXPRESS_SEND_MODEL_NULL:
                msg = "呼叫发件不存在";
                break;
            case FINISH_EXPRESSSEND_FAIL:
                msg = "完成手机失败";
                break;

            case COURIER_NUMBERS_REPEAT:
                msg = "快递单号重复";
                break;
            case COURIER_NUMBERS_ERROR:
                msg = "快递单号数据格式错误";
                break;

            case EXPRESS_REMARK_NULL:
                msg = "发件备注为空";
                break;
            case EXPRESS_REMARK_ERROR:
                msg = "发件备注内容格式不正确";
                break;
            case ADD_EXPRESS_REMARK_FAIL:
                msg = "添加发件备注失败";
                break;


            // Codes 8017 and 8018 are listed ahead of 8001. Since each case matches by value,
            // listing them out of order changes nothing.
            case LONGITUDE_ERROR:
                msg = "经度参数错误";
                break;
            case LATITUDE_NULL:
                msg = "纬度参数为空";
                break;
            case SMG_DESCRIBE_FORMAT_ERROR:
                msg = "商品副标题格式错误";
                break;
            case SMG_PRICE_TRANSFINITE:
                msg = "商品价格超限";
                break;
            case STORE_FULL_REDUCE_SIZE_ERROR:
                msg = "满减数量超限";
                break;
            case FULL_AMOUNT_SAME:
                msg = "满减金额相同";
                break;
            case AMOUNT_LQ_ZERO:
                msg = "金额小于等于0";
                break;
            case SMI_NOTICE_FORMAT_ERROR:
                msg = "商家公告字符格式错误";
                break;
            case SMI_SHIPPING_TIME_FORMAT_ERROR:
                msg = "商家接单后确认送达时间错误";
                break;
            case SMI_DISTRIBUTION_TRANSFINITE:
                msg = "配送费超限";
                break;
            case SMI_SEND_UP_TRANSFINITE:
                msg = "起送价超限";
                break;
            case SMI_WITH_FREE_TRANSFINITE:
                msg = "满免费超限";
                break;
            case SMI_DISTRIBUTION_AND_SMI_WITH_FREE_ZERO:
                msg = "免配送费时不能设置满免";
                break;
            case SHOP_HOURS_SIZE_OUT:
                msg = "运营时间超出数量";
                break;
            case SHOP_TIME_NULL:
                msg = "商店运营时间为空（参数为空）";
                break;
            // `TIME_ERROR_ARG0` has the same value as `SHOP_TIME_ERROR` (8014), so this case
            // handles both names. Adding a separate `case SHOP_TIME_ERROR` would not compile,
            // because it would duplicate a case label.
            case TIME_ERROR_ARG0:
                msg = "结束时间不能小于开始时间";
                break;
            // `TIME_ERROR_ARG1` has the same value as `SHOP_TIME_REPEAT` (8015), so the same rule
            // about duplicate labels applies here.
            case TIME_ERROR_ARG1:
                msg = "时间段重叠";
                break;
            case LONGITUDE_NULL:
                msg = "经度参数为空";
                break;
            case GOODS_NULL:
                msg = "宝贝数量为空";
                break;
            case MERCHANT_GOODS_EXIST:
                msg = "商品存在商家的商品中";
                break;
            case STORE_GOODS_INEXISTENCE:
                msg = "仓库中的商品不存在";
                break;
            case SGINAME_ERROR:
                msg = "商品名称错误";
                break;
            case SGISTANDARD_ERROR:
                msg = "商品规格错误";
                break;
            case SGIBRAND_ERROR:
                msg = "商品品牌错误";
                break;
            case SGIIMG_NULL:
                msg = "图片为空";
                break;
            case SGMSID_ERROR:
                msg = "二级菜单错误";
                break;
            case BARCODE_ERROR:
                msg = "条形码错误";
                break;
            case IMG_FORMAT_ERROR:
                msg = "图片格式错误";
                break;
            case STORE_GOODS_NOT_EXIST:
                msg = "仓库商品不存在";
                break;
            case SGIID_NULL:
                msg = "商品id为空";
                break;
            case COST_PRICE_NULL:
                msg = "成本价为空";
                break;
            case COST_PRICE_OUT_OF_RANGE:
                msg = "成本价超出范围";
                break;
            case SELL_PRICE_NULL:
                msg = "销售价为空";
                break;
            case SELL_PRICE_OUT_OF_RANGE:
                msg = "销售价超出范围";
                break;
            case INVENTORY_NULL:
                msg = "库存为空";
                break;
            case INVENTORY_OUT_OF_RANGE:
                msg = "库存超出范围";
                break;
            case PRODUCTION_DATE_ERROR:
                msg = "生产日期格式错误";
                break;
            case SHELF_LIFE_NULL:
                msg = "保质期为空";
                break;
            // Order codes run as five-digit values from 81001 to 81010.
            case MARKET_ORDERID_NULL_ERROR:
                msg = "订单Id为空";
                break;
            case MARKET_ORDERID_DELETE_ERROR:
                msg = "删除订单失败";
                break;
            case MARKET_ORDERID_SGOID_NULL_ERROR:
                msg = "订单号为空";
                break;
            case MARKET_ORDER_DATA_ERRPR:
                msg = "数据库数据有误";
                break;
            case MARKET_ORDER_STATUS_NULL_ERROR:
                msg = "更新状态为空";
                break;
            case MARKET_ORDER_NOT_EXIST_ERROR:
                msg = "订单不存在";
                break;
            case MARKET_SMI_NOT_EXIST_ERROR:
                msg = "店家已被下架";
                break;
            case MARKET_SGI_NOT_EXIST_ERROR:
                msg = "商品补货中或已下架";
                break;
            case MARKET_SGI_PRICE_ERROR:
                msg = "商品价格已更改";
                break;
            case MARKET_SGI_NAME_ERROR:
                msg = "商品名字已更改";
                break;
            // From here on, the codes are six-digit values (810011 to 810028), and matching is on
            // the exact int. For example, a reply carrying 81011 has no case and goes to
            // `default`, while 810011 lands here.
            case MARKET_SMI_REST_ERROR:
                msg = "商家休息中";
                break;
            case MARKET_REQUEST_DATA_ERROR:
                msg = "请求数据有误";
                break;
            case MARKET_NOT_AT_SEND_UP_PRICE:
                msg = "低于配送价";
                break;
            case MARKET_RED_CAN_NOT_USE:
                msg = "红包不可使用";
                break;
            case MARKET_PRICE_NOT_MATCH:
                msg = "价格已更改";
                break;
            case MARKET_RED_ALREADY_USE:
                msg = "红包已使用";
                break;
            case MARKET_ORDER_UPDATE_ERROR:
                msg = "更新订单失败";
                break;
            case MARKET_ORDER_STATUS_ALREADY_CHANGE_ERROR:
                msg = "订单状态已更改";
                break;
            case FILE_UPLOAD_ERROR:
                msg = "文件上传失败";
                break;
            case FILE_UPLOAD_LENGTH_ERROR:
                msg = "文件超过2M";
                break;
            case FILE_UPLOAD_BYTE_SIZE_ERROR:
                msg = "文件缺损";
                break;
            case MARKET_REC_ORDER_ERROR:
                msg = "商家接单失败";
                break;
            case MERCHANT_ALREADY_EXIST:
                msg = "该电话已经是店主";
                break;
            // The limit of 10 in this message is only text. This method does not check or count
            // anything.
            case MERCHANT_OUT_OF_10:
                msg = "子账号最多为10个";
                break;
            case MERCHANT_CHILD_NULL:
                msg = "子账号不存在";
                break;
            case MERCHANT_CHILD_OPER_ERROR:
                msg = "子账号操作失败";
                break;
            case MERCHANT_ISCHILD_AXXOUNT:
                msg = "您的账号为子账号";
                break;
            case MERCHANT_CHILD_ALREADY_EXIST:
                msg = "子账号已存在";
                break;
            // Code 82003 has no comment in the interface. This case alone supplies its text.
            case ORDER_STATUS_WRROR:
                msg = "订单状态有误";
                break;
            // This branch runs for any code without a case. For example, `ACTIVITY_GOODS_CONFLICT`
            // (80030) is defined in the interface but has no case. It keeps the server's message
            // if one is present, and otherwise becomes "未知异常(80030)".
            default:
                // `TextUtils.isEmpty` is true for both null and "". A blank server message is
                // therefore replaced, and a non-empty one is passed through unchanged.
                if (TextUtils.isEmpty(msg)) {
                    // The code is appended in parentheses so that an unmapped result can still be
                    // identified from the text shown to the user.
                    msg = "未知异常(" + code + ")";
                }
                break;
        }
        // The result is never null. Mapped codes give fixed text, and the `default` branch
        // replaces a null or empty message.
        return msg;
    }

}
