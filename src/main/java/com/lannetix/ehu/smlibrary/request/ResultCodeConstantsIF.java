package com.lannetix.ehu.smlibrary.request;

/**
 * Result codes returned by the server, shared by ResultCodeConstants. Each value has to equal the
 * server's number exactly. If a value is changed here but not on the server, that code no longer
 * matches its case and lands in the default branch of getCodeMessage. The values fall into groups:
 * 1xxx login and SMS, 3xxx fresh goods and remarks, 4xxx express, 8xxx shop and goods, 81xxx
 * orders.
 */
public interface ResultCodeConstantsIF {

    int SUCCESS = 200;//操作成功
    int UN_LOGIN = 400;//未登录

    int SERVER_EXCEPTION = 500;//服务器异常

    /**
     * This is the only negative code and sits outside the numbered groups. The switch still
     * matches it exactly like any other value.
     */
    int LATITUDE_ERROR = -10;//纬度参数错误

    int PHONE_NULL = 1001;//手机号为空
    int PHONE_FORMAT_ERROR = 1002;//手机格式不正确
    int PASSWORD_FORMAT_ERROR = 1003;//密码格式不正确
    int PUSH_TOKEN_ERROR = 1004;//pushToken格式错误
    int TERMTYP_NULL = 1005;//设备型号参数为空
    int TERMTYP_ERROR = 1006;//设备型号参数错误
    int USER_NULL = 1007;//用户不存在
    int PASSWORD_ERROR = 1008;//密码错误
    int GET_TOKEN_FAIL = 1009;//获取token失败
    int LOGIN_FAIL = 1010;//登录失败
    int PUSH_TOKEN_NULL = 1011;//pushToken为空
    int SIGN_NULL = 1012;//签名为空
    int SECRET_KEY_NULL = 1013;//密钥不存在
    int SIGN_MATCH_FAIL = 1014;//签名匹配失败
    int UPLOAD_TOKEN_FAIL = 1015;//上传失败

    int SEND_SMS_TIME_ERROR = 1016;//请求验证码频率过高
    int SEND_SMS_COUNT_ERROR = 1017;//发送验证码次数超限
    int GET_SMSCODE_FAIL = 1018;//获取短信验证码失败
    int CODE_NULL = 1019;//验证码为空
    int CODE_LENGTH_ERROR = 1020;//验证码长度错误
    int PASSWORD_NULL = 1021;//密码为空
    int SET_PWD_CODE_ERROR = 1022;//验证码错误
    int SET_PWD_FAIL = 1023;//重置密码失败

    //读取今日到站生鲜信息
    int READ_ARRIVAL_FRESHS_ERROR = 3001;
    /**
     * This is a String, not a code. getCodeMessage shows its own shorter text for 3001 instead of
     * this one.
     */
    String READ_ARRIVAL_FRESHS_MSG = "亲，请在配送当天早晨6点之后查询今日到站生鲜信息哦";

    int HFPIDS_NULL = 3101;//历史采购生鲜id为空
    //完成生鲜到站
    int CONFIRM_FRESH_FAIL = 3102;//完成生鲜到站失败
    //确认订单送达
    int CONFIRM_ORDER_FAIL = 3103;//确认订单送达操作失败

    //管理员附加
    //添加管理员附注
    int ADMIN_REMARK_NULL = 3104;//管理员备注内容为空
    int ADMIN_REMARK_ERROR = 3105;//管理员备注内容错误
    int ADD_ADMIN_REMARK_FAIL = 3106;//添加管理员附注失败
    //快递入库
    int COURIER_NUMBERS_NULL = 4101;//快递单号为空
    int COURIER_NUMBERS_OVERRUN = 4102;//快递单号数量超限
    int SET_EXPRESS_STORAGE_FAIL = 4103;//快递入库失败
    //呼叫发件
    int EXPRESS_SEND_PRICE_NULL = 4104;//快递单价为空
    int EXPRESS_SEND_PRICE_OVERRUN = 4105;//快递单价超限
    int COURIER_NUMBER_NULL = 4106;//快递单号为空
    int COURIER_NUMBER_ERROR = 4107;//快递单号参数格式错误
    int LOGISTICS_COMPANY_NULL = 4108;//快递公司为空
    int LOGISTICS_COMPANY_ERROR = 4109;//快递公司参数格式错误
    int RECIPIENTS_NAME_ERROR = 4110;//收件人姓名格式错误
    int RECIPIENTS_PHONE_ERROR = 4111;//收件人联系电话格式错误
    int RECIPIENTS_PROVINCE_NULL = 4112;//收件人省份参数为空
    int RECIPIENTS_PROVINCE_ERROR = 4113;//收件人省份参数格式不正确
    int RECIPIENTS_ADDRESS_ERROR = 4114;//收件人地址参数格式不正确
    int EXPRESS_SEND_MODEL_NULL = 4115;//呼叫发件不存在
    int FINISH_EXPRESSSEND_FAIL = 4116;//完成手机失败

    int COURIER_NUMBERS_REPEAT = 4117;//快递单号重复
    int COURIER_NUMBERS_ERROR = 4118;//快递单号数据格式错误

    int EXPRESS_REMARK_NULL = 4119;//发件备注为空
    int EXPRESS_REMARK_ERROR = 4120;//发件备注内容格式不正确
    int ADD_EXPRESS_REMARK_FAIL = 4121;//添加发件备注失败

    /**
     * These two are numbered after 8016 even though they appear before 8001 in the list. Only the
     * value matters, so their position in the list has no effect.
     */
    int LONGITUDE_ERROR = 8017;//经度参数错误
    int LATITUDE_NULL = 8018;//纬度参数为空
    int SMG_DESCRIBE_FORMAT_ERROR = 8001;//商品副标题格式错误
    int SMG_PRICE_TRANSFINITE = 8002;//商品价格超限
    int STORE_FULL_REDUCE_SIZE_ERROR = 8003;//满减数量超限
    int FULL_AMOUNT_SAME = 8004;//满减金额相同
    int AMOUNT_LQ_ZERO = 8005;//金额小于等于0
    int SMI_NOTICE_FORMAT_ERROR = 8006;//商家公告字符格式错误
    int SMI_SHIPPING_TIME_FORMAT_ERROR = 8007;//商家接单后确认送达时间错误
    int SMI_SEND_UP_TRANSFINITE = 8008;//起送价超限
    int SMI_DISTRIBUTION_TRANSFINITE = 8009;//配送费超限
    int SMI_WITH_FREE_TRANSFINITE = 8010;//满免费超限
    int SMI_DISTRIBUTION_AND_SMI_WITH_FREE_ZERO = 8011;//免配送费时不能设置满免
    int SHOP_HOURS_SIZE_OUT = 8012;//商店营业时间超出数目
    int SHOP_TIME_NULL = 8013;//商店运营时间为空（参数为空）
    /**
     * 8014 and 8015 each have two names here, because TIME_ERROR_ARG0 and TIME_ERROR_ARG1 repeat
     * them. Both names compare equal, but a switch can use only one of them as a case label.
     */
    int SHOP_TIME_ERROR = 8014;//结束时间不能小于开始时间
    int SHOP_TIME_REPEAT = 8015;//时间段重叠
    int TIME_ERROR_ARG0 = 8014;//结束时间不能小于开始时间
    int TIME_ERROR_ARG1 = 8015;//时间段重叠
    int LONGITUDE_NULL = 8016;//经度参数为空
    int GOODS_NULL = 8019;//宝贝数量为空
    int MERCHANT_GOODS_EXIST = 8020;//商品存在商家的商品中
    int STORE_GOODS_INEXISTENCE = 8021;//仓库中的商品不存在
    int SGINAME_ERROR = 8022;//商品名称错误
    int SGISTANDARD_ERROR = 8023;//商品规格错误
    int SGIBRAND_ERROR = 8024;//商品品牌错误
    int SGIIMG_NULL = 8025;//图片为空
    int SGMSID_ERROR = 8026;//二级菜单错误
    int BARCODE_ERROR = 8027;//条形码错误
    int IMG_FORMAT_ERROR = 8028;//图片格式错误
    int STORE_GOODS_NOT_EXIST = 8029;//仓库商品不存在
    int SGIID_NULL = 8030;//商品id为空
    int COST_PRICE_NULL = 8031;//成本价为空
    int COST_PRICE_OUT_OF_RANGE = 8032;//成本价超出范围
    int SELL_PRICE_NULL = 8033;//销售价为空
    int SELL_PRICE_OUT_OF_RANGE = 8034;//销售价超出范围
    int INVENTORY_NULL = 8035;//库存为空
    int INVENTORY_OUT_OF_RANGE = 8036;//库存超出范围
    int PRODUCTION_DATE_ERROR = 8037;//生产日期格式错误
    int SHELF_LIFE_NULL = 8038;//保质期为空

    /**
     * MARKET_ORDERID_NULL_ERROR through MARKET_SGI_NAME_ERROR use five digits, 81001 to 81010.
     * From MARKET_SMI_REST_ERROR on, the values use six digits, so 810011 comes after 81010, not
     * 81011. Keep the numbers exactly as they are; 81011 would be a different code with no case in
     * getCodeMessage.
     */
    int MARKET_ORDERID_NULL_ERROR = 81001;//订单Id为空
    int MARKET_ORDERID_DELETE_ERROR = 81002;//删除订单失败
    int MARKET_ORDERID_SGOID_NULL_ERROR = 81003;//订单号为空
    int MARKET_ORDER_DATA_ERRPR = 81004;//数据库数据有误
    int MARKET_ORDER_STATUS_NULL_ERROR = 81005;//更新状态为空
    int MARKET_ORDER_NOT_EXIST_ERROR = 81006;//订单不存在
    int MARKET_SMI_NOT_EXIST_ERROR = 81007;//店家已被下架
    int MARKET_SGI_NOT_EXIST_ERROR = 81008;//商品补货中或已下架
    int MARKET_SGI_PRICE_ERROR = 81009;//商品价格已更改
    int MARKET_SGI_NAME_ERROR = 81010;//商品名字已更改
    int MARKET_SMI_REST_ERROR = 810011;//商家休息中
    int MARKET_REQUEST_DATA_ERROR = 810012;//请求数据有误
    int MARKET_NOT_AT_SEND_UP_PRICE = 810013;//低于配送价
    int MARKET_RED_CAN_NOT_USE = 810014;//红包不可使用
    int MARKET_PRICE_NOT_MATCH = 810015;//价格已更改
    int MARKET_RED_ALREADY_USE = 810016;//红包已使用
    int MARKET_ORDER_UPDATE_ERROR = 810017;//更新订单失败
    int MARKET_ORDER_STATUS_ALREADY_CHANGE_ERROR = 810018;//订单状态已更改
    int FILE_UPLOAD_ERROR = 810019;//文件上传失败
    int FILE_UPLOAD_LENGTH_ERROR = 810020;//文件超过2M
    int FILE_UPLOAD_BYTE_SIZE_ERROR = 810021;//文件缺损
    int MARKET_REC_ORDER_ERROR = 810022;//接单失败
    int MERCHANT_ALREADY_EXIST = 810023;//该电话已经是店主
    int MERCHANT_OUT_OF_10 = 810024;//子账号最多为10个
    int MERCHANT_CHILD_NULL = 810025;//子账号不存在
    int MERCHANT_CHILD_OPER_ERROR = 810026;//子账号操作失败
    int MERCHANT_ISCHILD_AXXOUNT = 810027;//您的账号为子账号
    int MERCHANT_CHILD_ALREADY_EXIST = 810028;//子账号已存在

    int ORDER_STATUS_WRROR = 82003;

    //店铺活动与商品冲突
    int ACTIVITY_GOODS_CONFLICT = 80030;

}
