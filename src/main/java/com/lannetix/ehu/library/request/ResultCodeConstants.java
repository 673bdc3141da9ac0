/*
 * Turns a numeric result code into a user-facing Chinese message. The Result overload pulls the
 * code and message text out of a request result and hands both to the int overload. The int
 * overload does all the work in one switch. Each known code gets fixed text. Any other code falls
 * back to the message text passed in, or to a generic text that includes the code. There is no
 * state, so both methods can be called in any order and from any thread.
 */
package com.lannetix.ehu.library.request;

import android.text.TextUtils;

/**
 * Implementing the constants interface lets the switch use the code names without qualifying them.
 * Every member is static, so callers use the class name and never need an instance.
 */
public class ResultCodeConstants implements ResultCodeConstantsIF{

    //获取code对应的信息
    public static String getCodeMessage(Result result){
        // The result's own message text is passed on, but it only shows when the code matches no
        // case below.
        return getCodeMessage(result.resultCode,result.resultMessage);
    }
    /**
     * For a recognised code the fixed text below always wins, even when resultMessage is
     * non-empty. The text passed in is looked at only in the default branch, so changing the text
     * for a code means editing its case here.
     */
    public static String getCodeMessage(int code, String resultMessage) {
        // Starts as null, but every case and both default branches assign a value, so the method
        // never returns null.
        String messsage = null;
        // Java requires switch labels to be distinct compile-time constants. If two constants in
        // the interface had the same value, this switch would not compile, so a new code must get
        // a value of its own before it gets a case here.
        switch (code) {
            // Every case ends in break, so nothing falls through. The order of the cases has no
            // effect on which one matches; they are grouped only by feature area.
            case USER_MCT_TYPE_ERROR: {
                messsage = "该账号不是易乎掌柜账号";
                break;
            }
            case LATITUDE_ERROR: {
                messsage = "纬度参数错误";
                break;
            }
            // Success also maps to text, so a caller that shows every result's message will show a
            // confirmation instead of nothing.
            case SUCCESS: {
                messsage = "操作成功";
                break;
            }
            case UN_LOGIN: {
                messsage = "未登录";
                break;
            }
            // Server exceptions get a light-hearted fixed text, so the server's own exception
            // detail never reaches the user for this code.
            case SERVER_EXCEPTION: {
                messsage = "服务器已飞往火星";
                break;
            }
            case READ_ARRIVAL_FRESHS_ERROR: {
                messsage = "不允许读取今日到站的生鲜信息";
                break;
            }
            case ORDER_STATUS_WRROR: {
                messsage = "订单状态有误";
                break;
            }
            // The phone, password, push-token and device-type cases that follow report checks on
            // login and registration input, each with its own code.
            case PHONE_NULL: {
                messsage = "手机号为空";
                break;
            }
            case PHONE_FORMAT_ERROR: {
                messsage = "手机格式不正确";
                break;
            }
            case PASSWORD_FORMAT_ERROR: {
                messsage = "密码格式不正确";
                break;
            }
            case PUSH_TOKEN_ERROR: {
                messsage = "pushToken格式错误";
                break;
            }
            case TERMTYP_NULL: {
                messsage = "设备型号参数为空";
                break;
            }
            case TERMTYP_ERROR: {
                messsage = "设备型号参数错误";
                break;
            }
            case USER_NULL: {
                messsage = "用户不存在";
                break;
            }
            case PASSWORD_ERROR: {
                messsage = "密码错误";
                break;
            }
            case GET_TOKEN_FAIL: {
                messsage = "获取token失败";
                break;
            }
            case LOGIN_FAIL: {
                messsage = "登录失败";
                break;
            }
            case PUSH_TOKEN_NULL: {
                messsage = "pushToken为空";
                break;
            }
            case SIGN_NULL: {
                messsage = "签名为空";
                break;
            }
            case SECRET_KEY_NULL: {
                messsage = "密钥不存在";
                break;
            }
            case SIGN_MATCH_FAIL: {
                messsage = "签名匹配失败";
                break;
            }
            case UPLOAD_TOKEN_FAIL: {
                messsage = "上传失败";
                break;
            }
            //验证码模块
            case SEND_SMS_TIME_ERROR: {
                // The rate limit and the send-count limit are separate codes, so the user can tell
                // waiting a while apart from having used up the allowed sends.
                messsage = "请求验证码频率过高";
                break;
            }
            case SEND_SMS_COUNT_ERROR: {
                messsage = "发送验证码次数超限";
                break;
            }
            case GET_SMSCODE_FAIL: {
                messsage = "获取短信验证码失败";
                break;
            }
            case CODE_NULL: {
                messsage = "验证码为空";
                break;
            }
            case CODE_LENGTH_ERROR: {
                messsage = "验证码长度错误";
                break;
            }
            case PASSWORD_NULL: {
                messsage = "密码为空";
                break;
            }
            case SET_PWD_CODE_ERROR: {
                messsage = "验证码错误";
                break;
            }
            case SET_PWD_FAIL: {
                messsage = "重置密码失败";
                break;
            }
            case HFPIDS_NULL: {
                messsage = "历史采购生鲜id为空";
                break;
            }
            case CONFIRM_FRESH_FAIL: {
                messsage = "完成生鲜到站失败";
                break;
            }
            case CONFIRM_ORDER_FAIL: {
                messsage = "确认订单送达操作失败";
                break;
            }
            case ADMIN_REMARK_NULL: {
                messsage = "管理员备注内容为空";
                break;
            }
            case ADMIN_REMARK_ERROR: {
                messsage = "管理员备注内容错误";
                break;
            }
            case ADD_ADMIN_REMARK_FAIL: {
                messsage = "添加管理员附注失败";
                break;
            }
            // COURIER_NUMBERS_NULL here and COURIER_NUMBER_NULL further down return the same text.
            // Messages do not need to be unique, only the code values do.
            case COURIER_NUMBERS_NULL: {
                messsage = "快递单号为空";
                break;
            }
            // The limit on how many courier numbers are allowed is not stated in this text, so the
            // user sees no figure.
            case COURIER_NUMBERS_OVERRUN: {
                messsage = "快递单号数量超限";
                break;
            }
            case SET_EXPRESS_STORAGE_FAIL: {
                messsage = "快递入库失败";
                break;
            }
            case EXPRESS_SEND_PRICE_NULL: {
                messsage = "快递单价为空";
                break;
            }
            case EXPRESS_SEND_PRICE_OVERRUN: {
                messsage = "快递单价超限";
                break;
            }
            case COURIER_NUMBER_NULL: {
                messsage = "快递单号为空";
                break;
            }
            case COURIER_NUMBER_ERROR: {
                messsage = "快递单号参数格式错误";
                break;
            }
            case LOGISTICS_COMPANY_NULL: {
                messsage = "快递公司为空";
                break;
            }
            case LOGISTICS_COMPANY_ERROR: {
                messsage = "快递公司参数格式错误";
                break;
            }
            case RECIPIENTS_NAME_ERROR: {
                messsage = "收件人姓名格式错误";
                break;
            }
            case RECIPIENTS_PHONE_ERROR: {
                messsage = "收件人联系电话格式错误";
                break;
            }
            case RECIPIENTS_PROVINCE_NULL: {
                messsage = "收件人省份参数为空";
                break;
            }
            case RECIPIENTS_PROVINCE_ERROR: {
                messsage = "收件人省份参数格式不正确";
                break;
            }
            case RECIPIENTS_ADDRESS_ERROR: {
                messsage = "收件人地址参数格式不正确";
                break;
            }
            case EXPRESS_SEND_MODEL_NULL: {
                messsage = "呼叫发件不存在";
                break;
            }
            case FINISH_EXPRESSSEND_FAIL: {
                messsage = "完成手机失败";
                break;
            }
            case COURIER_NUMBERS_REPEAT: {
                messsage = "快递单号重复";
                break;
            }
            case COURIER_NUMBERS_ERROR: {
                messsage = "快递单号数据格式错误";
                break;
            }
            case EXPRESS_REMARK_NULL: {
                messsage = "发件备注为空";
                break;
            }
            case EXPRESS_REMARK_ERROR: {
                messsage = "发件备注内容格式不正确";
                break;
            }
            case ADD_EXPRESS_REMARK_FAIL: {
                messsage = "添加发件备注失败";
                break;
            }
            //GOODS
            case SMG_DESCRIBE_FORMAT_ERROR: {
                messsage = "商品副标题格式错误";
                break;
            }
            case SMG_PRICE_TRANSFINITE: {
                messsage = "商品价格超限";
                break;
            }
            case STORE_FULL_REDUCE_SIZE_ERROR: {
                messsage = "满减数量超限";
                break;
            }
            case FULL_AMOUNT_SAME: {
                messsage = "满减金额相同";
                break;
            }
            case AMOUNT_LQ_ZERO: {
                messsage = "金额小于等于0";
                break;
            }
            case SMI_NOTICE_FORMAT_ERROR: {
                messsage = "商家公告字符格式错误";
                break;
            }
            case SMI_SHIPPING_TIME_FORMAT_ERROR: {
                messsage = "商家接单后确认送达时间错误";
                break;
            }
            case SMI_SEND_UP_TRANSFINITE: {
                messsage = "起送价超限";
                break;
            }
            case SMI_DISTRIBUTION_TRANSFINITE: {
                messsage = "配送费超限";
                break;
            }
            case SMI_WITH_FREE_TRANSFINITE: {
                messsage = "满免费超限";
                break;
            }
            // This code has text of its own, separate from the single-field limit codes above,
            // because it covers a combination of the delivery fee and the free-delivery threshold.
            case SMI_DISTRIBUTION_AND_SMI_WITH_FREE_ZERO: {
                messsage = "免配送费时不能设置满免";
                break;
            }
            case SHOP_HOURS_SIZE_OUT: {
                messsage = "运营时间超出数量";
                break;
            }
            case SHOP_TIME_NULL: {
                messsage = "商店运营时间为空（参数为空）";
                break;
            }
            // The two time codes split opening-hours problems into an end time before the start
            // time and slots that overlap.
            case TIME_ERROR_ARG0: {
                messsage = "结束时间不能小于开始时间";
                break;
            }
            case TIME_ERROR_ARG1: {
                messsage = "时间段重叠";
                break;
            }
            case LONGITUDE_NULL: {
                messsage = "经度参数为空";
                break;
            }
            case LONGITUDE_ERROR: {
                messsage = "经度参数错误";
                break;
            }
            case LATITUDE_NULL: {
                messsage = "纬度参数为空";
                break;
            }
            case GOODS_NULL: {
                messsage = "宝贝数量为空";
                break;
            }
            // MERCHANT_GOODS_EXIST and STORE_GOODS_INEXISTENCE look like opposites but are
            // separate codes with separate text.
            case MERCHANT_GOODS_EXIST: {
                messsage = "商品存在商家的商品中";
                break;
            }
            case STORE_GOODS_INEXISTENCE: {
                messsage = "仓库中的商品不存在";
                break;
            }
            case SGINAME_ERROR: {
                messsage = "商品名称错误";
                break;
            }
            case SGISTANDARD_ERROR: {
                messsage = "商品规格错误";
                break;
            }
            case SGIBRAND_ERROR: {
                messsage = "商品品牌错误";
                break;
            }
            case SGIIMG_NULL: {
                messsage = "图片为空";
                break;
            }
            case SGMSID_ERROR: {
                messsage = "二级菜单错误";
                break;
            }
            case BARCODE_ERROR: {
                messsage = "条形码错误";
                break;
            }
            case IMG_FORMAT_ERROR: {
                messsage = "图片格式错误";
                break;
            }
            // STORE_GOODS_NOT_EXIST and STORE_GOODS_INEXISTENCE are different constants with close
            // but different wording, so each needs its own case.
            case STORE_GOODS_NOT_EXIST: {
                messsage = "仓库商品不存在";
                break;
            }
            case SGIID_NULL: {
                messsage = "商品id为空";
                break;
            }
            case COST_PRICE_NULL: {
                messsage = "成本价为空";
                break;
            }
            case COST_PRICE_OUT_OF_RANGE: {
                messsage = "成本价超出范围";
                break;
            }
            case SELL_PRICE_NULL: {
                messsage = "销售价为空";
                break;
            }
            case SELL_PRICE_OUT_OF_RANGE: {
                messsage = "销售价超出范围";
                break;
            }
            case INVENTORY_NULL: {
                messsage = "库存为空";
                break;
            }
            case INVENTORY_OUT_OF_RANGE: {
                messsage = "库存超出范围";
                break;
            }
            case PRODUCTION_DATE_ERROR: {
                messsage = "生产日期格式错误";
                break;
            }
            case SHELF_LIFE_NULL: {
                messsage = "保质期为空";
                break;
            }
            //ORDER
            case MARKET_ORDERID_NULL_ERROR: {
                messsage = "订单Id为空";
                break;
            }
            case MARKET_ORDERID_DELETE_ERROR: {
                messsage = "删除订单失败";
                break;
            }
            case MARKET_ORDERID_SGOID_NULL_ERROR: {
                messsage = "订单号为空";
                break;
            }
            case MARKET_ORDER_DATA_ERRPR: {
                messsage = "数据库数据有误";
                break;
            }
            case MARKET_ORDER_STATUS_NULL_ERROR: {
                messsage = "更新状态为空";
                break;
            }
            case MARKET_ORDER_NOT_EXIST_ERROR: {
                messsage = "订单不存在";
                break;
            }
            case MARKET_SMI_NOT_EXIST_ERROR: {
                messsage = "店家已被下架";
                break;
            }
            case MARKET_SGI_NOT_EXIST_ERROR: {
                messsage = "商品补货中或已下架";
                break;
            }
            // The changed-price and changed-name codes let the UI tell the user what moved in the
            // item since it was loaded.
            case MARKET_SGI_PRICE_ERROR: {
                messsage = "商品价格已更改";
                break;
            }
            case MARKET_SGI_NAME_ERROR: {
                messsage = "商品名字已更改";
                break;
            }
            // From here on the codes have six digits. A code the server sends in another form
            // reaches the default branch and shows the server text or the fallback.
            case MARKET_SMI_REST_ERROR: {
                messsage = "商家休息中";
                break;
            }
            case MARKET_REQUEST_DATA_ERROR: {
                messsage = "请求数据有误";
                break;
            }
            case MARKET_NOT_AT_SEND_UP_PRICE: {
                messsage = "低于配送价";
                break;
            }
            case MARKET_RED_CAN_NOT_USE: {
                messsage = "红包不可使用";
                break;
            }
            // MARKET_PRICE_NOT_MATCH has text of its own, separate from the per-item
            // MARKET_SGI_PRICE_ERROR above.
            case MARKET_PRICE_NOT_MATCH: {
                messsage = "价格已更改";
                break;
            }
            case MARKET_RED_ALREADY_USE: {
                messsage = "红包已使用";
                break;
            }
            case MARKET_ORDER_UPDATE_ERROR: {
                messsage = "更新订单失败";
                break;
            }
            case MARKET_ORDER_STATUS_ALREADY_CHANGE_ERROR: {
                messsage = "订单状态已更改";
                break;
            }
            case FILE_UPLOAD_ERROR: {
                messsage = "文件上传失败";
                break;
            }
            // The 2M figure exists only in this text. This method checks no file size, so if the
            // size limit changes, this string must change with it.
            case FILE_UPLOAD_LENGTH_ERROR: {
                messsage = "文件超过2M";
                break;
            }
            case FILE_UPLOAD_BYTE_SIZE_ERROR: {
                messsage = "文件缺损";
                break;
            }
            case MARKET_REC_ORDER_ERROR: {
                messsage = "商家接单失败";
                break;
            }
            case MERCHANT_ALREADY_EXIST: {
                messsage = "该电话已经是店主";
                break;
            }
            // The limit of ten sub-accounts is likewise only text here and is not enforced in this
            // method.
            case MERCHANT_OUT_OF_10: {
                messsage = "子账号最多为10个";
                break;
            }
            case MERCHANT_CHILD_NULL: {
                messsage = "子账号不存在";
                break;
            }
            case MERCHANT_CHILD_OPER_ERROR: {
                messsage = "子账号操作失败";
                break;
            }
            // This code tells a sub-account user why an action was refused, as opposed to the
            // sub-account-not-found code above.
            case MERCHANT_ISCHILD_AXXOUNT: {
                messsage = "您的账号为子账号";
                break;
            }
            case MERCHANT_CHILD_ALREADY_EXIST: {
                messsage = "子账号已存在";
                break;
            }
            // Reached by any code without a case above, including new codes the interface does not
            // yet define.
            default:
                // TextUtils.isEmpty is true for both null and the empty string, so either one
                // leads to the generic text.
                if(TextUtils.isEmpty(resultMessage)){
                    // For example, if code 9999 matches no case and resultMessage is null, the
                    // result is "未知异常(9999)". Putting the code in the text lets a user report it.
                    messsage = "未知异常("+code+")";
                }else {
                    // The given text is returned unchanged. A message made only of spaces is not
                    // empty to isEmpty, so it is passed through as it is.
                    messsage = resultMessage;
                }
                break;
        }
        // Always a non-null string: either fixed text for the code, the non-empty text passed in,
        // or the generic text with the code.
        return messsage;
    }
}
