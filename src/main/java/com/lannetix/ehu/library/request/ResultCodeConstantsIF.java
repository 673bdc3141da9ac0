/*
 * Declares the numeric result codes, plus one message string, that request handling uses to report
 * outcomes. The codes are grouped by feature into number ranges: account and login codes, store
 * and goods codes, distribution codes, shipping codes, and trade codes. Interface fields are
 * implicitly public static final, so an implementing class can use these names unqualified. Most
 * blocks are not declared in numeric order, and two names repeat numbers from another group, so
 * check the whole interface before picking a new number.
 */
package com.lannetix.ehu.library.request;

public interface ResultCodeConstantsIF {

    /**
     * SERVER_EXCEPTION, SUCCESS and UN_LOGIN use the same numbers as the HTTP statuses 500, 200
     * and 400, so they cannot be told apart from those statuses by value alone.
     */
    int SERVER_EXCEPTION = 500;
    int SUCCESS = 200;
    int UN_LOGIN = 400;

    /**
     * Codes 1001 to 1023 below are each used exactly once, with no gaps, so the next free number
     * in this group is 1024.
     */
    int PHONE_NULL = 1001; // "请输入手机号";
    int PHONE_FORMAT_ERROR = 1002; // "手机号格式错误";
    int PASSWORD_FORMAT_ERROR = 1003; // "密码为6-20位数字、字母或符号";
    int PUSH_TOKEN_ERROR = 1004;// "推送的token格式错误"
    int TERMTYP_NULL = 1005; // "设备类型不能为空";
    int TERMTYP_ERROR = 1006; // "设备类型错误";
    int USER_NULL = 1007; // "登录不存在或已被停用";
    int PASSWORD_ERROR = 1008; // "登录密码错误";
    int GET_TOKEN_FAIL = 1009; // "获取七牛token失败，原因为之前获取失败，或七牛中已存在第二天的token";
    int LOGIN_FAIL = 1010; // "用户登录失败，如密码不存在或密码错误"
    int PUSH_TOKEN_NULL = 1011; // "推送的token不能为空";
    int SIGN_NULL = 1012; // "前后取签名的sign和新生成的sign不一致";
    int SECRET_KEY_NULL = 1013; // "SECRET_KEY配置有问题";
    int SIGN_MATCH_FAIL = 1014; // "签名不匹配";
    int UPLOAD_TOKEN_FAIL = 1015; // "获取上传token失败";
    int SEND_SMS_TIME_ERROR = 1016; // "发送验证码1分钟内频繁发送";
    int SEND_SMS_COUNT_ERROR = 1017; // "发送验证码超过当日最大发送次数";
    int GET_SMSCODE_FAIL = 1018; // "获取验证失败";
    int CODE_NULL = 1019; // "code不能为空";
    int CODE_LENGTH_ERROR = 1020; // code
    // 错误，code是6位数字编码
    int PASSWORD_NULL = 1021; // "密码不能为空";

    int SET_PWD_CODE_ERROR = 1022;// 验证码错误
    int SET_PWD_FAIL = 1023;// 修改密码失败

    /**
     * The store and goods group covers every number from 8001 to 8038. BARCODE_ERROR (8027) is
     * declared last, and 8014 and 8015 each appear twice.
     */
    int SMG_DESCRIBE_FORMAT_ERROR = 8001;// 商标描述格式错误。
    int SMG_PRICE_TRANSFINITE = 8002;// 商标价格超过发送限制。
    int STORE_FULL_REDUCE_SIZE_ERROR = 8003; // 商家的满减活动数量超过2个
    int FULL_AMOUNT_SAME = 8004;// 满减参数不能相同。
    int AMOUNT_LQ_ZERO = 8005;// 满减参数降低不能小于0。
    int SMI_NOTICE_FORMAT_ERROR = 8006;// 贴士格式错误。
    int SMI_SHIPPING_TIME_FORMAT_ERROR = 8007;// 配送时间格式错误。
    int SMI_SEND_UP_TRANSFINITE = 8008;// 起送价格超过平台限制。
    int SMI_DISTRIBUTION_TRANSFINITE = 8009;// 配送费超过设定区间，0-10。
    int SMI_WITH_FREE_TRANSFINITE = 8010;// 满多少免配送费区间超过设定区间，2-500。

    int SMI_DISTRIBUTION_AND_SMI_WITH_FREE_ZERO = 8011;// 配送费与满多少免配送费不能同时为0。
    int SHOP_HOURS_SIZE_OUT = 8012;// 店铺营业时间超过3个。
    int SHOP_TIME_NULL = 8013;// 店铺时间参数不能为空。
    int SHOP_TIME_ERROR = 8014;// 店铺时间开始结束时间无效。
    int SHOP_TIME_REPEAT = 8015;// 店铺时间开始时间不能大于结束时间。
    /**
     * These two reuse the numbers of SHOP_TIME_ERROR and SHOP_TIME_REPEAT, so a receiver that
     * compares codes gets the same result for either name.
     */
    int TIME_ERROR_ARG0 = 8014;
    int TIME_ERROR_ARG1 = 8015;
    int LONGITUDE_NULL = 8016;// 经度不能为空。
    int LONGITUDE_ERROR = 8017;// 经度格式不正确。
    int LATITUDE_NULL = 8018;// 纬度不能为空。
    int GOODS_NULL = 8019;// 查找不到本店商品。
    int MERCHANT_GOODS_EXIST = 8020;// 主商品已经存在。
    int STORE_GOODS_INEXISTENCE = 8021;// 连锁商品不存在。
    int SGINAME_ERROR = 8022;// 商品名称是否合法。
    int SGISTANDARD_ERROR = 8023;// 规格字符串是否合法。
    int SGIBRAND_ERROR = 8024;// 商品品牌字符串不合法。
    int SGIIMG_NULL = 8025;
    int SGMSID_ERROR = 8026;
    int IMG_FORMAT_ERROR = 8028;// 图片格式不合法。
    int STORE_GOODS_NOT_EXIST = 8029;// 连锁商品不存在。
    int SGIID_NULL = 8030;

    int COST_PRICE_NULL = 8031;
    int COST_PRICE_OUT_OF_RANGE = 8032;
    int SELL_PRICE_NULL = 8033;
    int SELL_PRICE_OUT_OF_RANGE = 8034;
    int INVENTORY_NULL = 8035;
    int INVENTORY_OUT_OF_RANGE = 8036;
    int PRODUCTION_DATE_ERROR = 8037;
    int SHELF_LIFE_NULL = 8038;
    /**
     * 8027 fills the gap between SGMSID_ERROR (8026) and IMG_FORMAT_ERROR (8028).
     */
    int BARCODE_ERROR = 8027;//商品条形码非法


    /********************* distribution ************************/
    // 配货处理：
    int HFPIDS_NULL = 3101;// 没有任何配货商品。
    /**
     * Distribution codes sit at 3101 to 3106. The arrival-fresh code 3001 stands apart from them.
     */
    int CONFIRM_FRESH_FAIL = 3102;//确认生鲜配货单失败
    int CONFIRM_ORDER_FAIL = 3103;//确认全部配货单失败

    // 到店生鲜
    int READ_ARRIVAL_FRESHS_ERROR = 3001;
    /**
     * This is the only non-int member of the interface. It is a ready-made user-facing message
     * sent together with READ_ARRIVAL_FRESHS_ERROR.
     */
    String READ_ARRIVAL_FRESHS_MSG = "亲，请在配送当天早晨6点之后查询今日到站生鲜信息哦";
    int ADMIN_REMARK_NULL = 3104;// "admin备注不能为空";
    int ADMIN_REMARK_ERROR = 3105;// "admin备注长度不能大于50";
    int ADD_ADMIN_REMARK_FAIL = 3106;// "修改admin备注失败";

    // 地址管理：
    int LATITUDE_ERROR = -10; // "经纬度格式错误";

    /**
     * This code, like LATITUDE_ERROR just above it, is negative. Both therefore fall outside every
     * positive range used by the other groups.
     */
    int USER_MCT_TYPE_ERROR = -1000;

    // 商家寄件
    int EXPRESS_SEND_PRICE_NULL = 4104; // "费用未填写"
    /**
     * The shipping group uses every number from 4101 to 4121 once, but the declarations are
     * shuffled. The next free number is 4122.
     */
    int EXPRESS_SEND_PRICE_OVERRUN = 4105;// "费用必须为0~999.99"
    int COURIER_NUMBERS_NULL = 4101;// "物品数量必须填写"
    int COURIER_NUMBERS_OVERRUN = 4102;// "物品数量为1~999"
    int SET_EXPRESS_STORAGE_FAIL = 4103;// "编辑商家待面仓编号失败"
    int COURIER_NUMBERS_REPEAT = 4117; // "快递单号重复"
    int COURIER_NUMBER_ERROR = 4107;// "快递单号格式错误";
    int COURIER_NUMBER_NULL = 4106;// "快递单号未填写";
    int LOGISTICS_COMPANY_NULL = 4108;// "快递公司物流为空"
    int LOGISTICS_COMPANY_ERROR = 4109;// "快递公司物流超过规定长度"
    int RECIPIENTS_NAME_ERROR = 4110;// "快递收件人姓名格式错误"
    int RECIPIENTS_PHONE_ERROR = 4111;// "快递收人手机号格式错误"
    int RECIPIENTS_PROVINCE_NULL = 4112;// "收件人省份未填写"
    int RECIPIENTS_PROVINCE_ERROR = 4113;// "收件人省份格式错误"
    int RECIPIENTS_ADDRESS_ERROR = 4114;// "收件人地址格式错误"
    int EXPRESS_SEND_MODEL_NULL = 4115;// "单号类型为空"
    int EXPRESS_REMARK_NULL = 4119; // "快递商备注不能为空"
    int EXPRESS_REMARK_ERROR = 4120; // "快递商备注长度不能大于50"
    int ADD_EXPRESS_REMARK_FAIL = 4121;// "更新快递商备注失败
    int COURIER_NUMBERS_ERROR = 4118;// "快递单号有问题"
    int FINISH_EXPRESSSEND_FAIL = 4116;// "完成订单状态变更失败"

    /**
     * Together with the trade codes further down, the numbers from 810011 to 810028 are each used
     * once. For example, 810022 is MARKET_REC_ORDER_ERROR, not a code from this block.
     */
    int FILE_UPLOAD_ERROR = 810019;// "上传文件为空或者出现异常"
    int FILE_UPLOAD_LENGTH_ERROR = 810020;// "上传文件为空或者出现异常"
    int FILE_UPLOAD_BYTE_SIZE_ERROR = 810021;// "上传文件大小错误"
    int MERCHANT_ALREADY_EXIST = 810023;// "该用户已是商家"
    int MERCHANT_OUT_OF_10 = 810024;// "子用户数量超过10个"
    int MERCHANT_CHILD_NULL = 810025;// "商家子用户为空"
    int MERCHANT_CHILD_OPER_ERROR = 810026;// "请重试"
    int MERCHANT_ISCHILD_AXXOUNT = 810027;// "请重试"
    int MERCHANT_CHILD_ALREADY_EXIST = 810028;// "已存在此昵称"

    /********************************** 交易 */
    int MARKET_ORDERID_NULL_ERROR = 81001;// 商家订单orderid为空
    /**
     * The first trade codes have five digits (81001 to 81010). From MARKET_SMI_REST_ERROR onward
     * the trade codes have six digits, so a check based on a numeric range has to cover both
     * widths.
     */
    int MARKET_ORDERID_DELETE_ERROR = 81002;// 商家订单已被删除
    int MARKET_ORDERID_SGOID_NULL_ERROR = 81003;// 商品订单ID为空
    int MARKET_ORDER_DATA_ERRPR = 81004;//商家订单对象不对
    int MARKET_ORDER_STATUS_NULL_ERROR = 81005;// 商家订单状态为空
    int MARKET_ORDER_NOT_EXIST_ERROR = 81006;//商家订单不存在
    int MARKET_SMI_NOT_EXIST_ERROR = 81007;// 商家不存在
    int MARKET_SGI_NOT_EXIST_ERROR = 81008;// 商品不存在
    int MARKET_SGI_PRICE_ERROR = 81009;// 商品价格为空或者非法
    int MARKET_SGI_NAME_ERROR = 81010;// 商品名称为空或非法
    int MARKET_SMI_REST_ERROR = 810011;//商家休息

    int MARKET_REQUEST_DATA_ERROR = 810012;// 提交交易变量是非法参数
    int MARKET_NOT_AT_SEND_UP_PRICE = 810013;//金额未达到起送价
    int MARKET_RED_CAN_NOT_USE = 810014;//红包不可用
    int MARKET_PRICE_NOT_MATCH = 810015;//金额不匹配
    int MARKET_RED_ALREADY_USE = 810016;//红包已经被使用或者过期
    int MARKET_ORDER_UPDATE_ERROR = 810017;//商家订单更新失败
    int MARKET_ORDER_STATUS_ALREADY_CHANGE_ERROR = 810018;//商家订单状态已改变
    int MARKET_REC_ORDER_ERROR = 810022;//取消订单状态不合法
    /**
     * 82003 and 80030 lie outside both trade ranges above. 80030 is also distinct from SGIID_NULL
     * (8030).
     */
    int ORDER_STATUS_WRROR = 82003; //订单状态不对，请刷新页面后再进行操作
    int ACTIVITY_GOODS_CONFLICT = 80030;//商家活动参加商品冲突
}
