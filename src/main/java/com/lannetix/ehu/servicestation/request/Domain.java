/*
 * Holds relative endpoint paths for the service-station requests. Each one is passed as the url
 * argument of a request constructor, as ExpressInRequest does with GET_EXPRESSIN. The strings mix
 * several prefixes (v/, v2.0/, vheader/, stock/, order/, franchisee/) and two suffix styles, with
 * and without .do. Each value is sent exactly as written, so editing a path, its spelling or its
 * suffix changes which endpoint is called.
 */
package com.lannetix.ehu.servicestation.request;

public class Domain {
    public static final String LOGIN = "login1";
    public static final String GET_USERINFO = "v/getMyInfo.do";
    public static final String GET_NOTICE = "v/getNotice.do";
    public static final String GET_CODE = "v/getSMSCode.do";
    public static final String SET_PASSWORD = "v/setUserPwd.do";
    public static final String SET_GOODS = "v/addMerchantGoods.do";
    public static final String GET_WEEKTOTAL = "v/getWeekTotal.do";
    public static final String GET_WAIT_ORDER = "v/getWaitOrder.do";
    public static final String GET_EXPRESSNUM = "v/getMonthExpressCount.do";
    public static final String GET_EXPRESSIN = "v/getExpressArrival.do";
    public static final String GET_EXPRESS__RECORD_DETAILS = "v/getExpressRecordDetails.do";
    public static final String GET_ORDER_DETAILS = "v/getOrderDetails.do";
    public static final String SET_EXPRESS_STORAGE = "v/setExpressStorage.do";
    public static final String GET_ORDERNUM = "v/getMonthOrderCount.do";
    public static final String GET_ORDERPRICE = "v/getMonthTotalPrice.do";

    public static final String GET_HISTORY_ORDER = "v/getHistoryOrder.do";
    /**
     * Spellings inside the paths, such as getWarterMoney here, are part of the endpoint string.
     * Changing them changes the request target.
     */
    public static final String WATER_MONEY = "v/getWarterMoney.do";
    /**
     * The stock/ group carries its own version segment per path: v/ here, v2.0/ and vheader/
     * further down. There is no shared prefix constant.
     */
    public static final String STOCK_CAUTION_LIST = "stock/v/selectGoodInfoBefSetLowInvt.do";
    public static final String REPORT_LOST = "stock/v/reportGoodsStockLoss.do";
    /**
     * The _v3_0 ending is part of the path string, as in GET_GOODS_DETAILS below.
     */
    public static final String SEARCH_REPORT_GOODS = "stock/v/searchGoodsInfo_v3_0.do";
    public static final String SOON_TO_EXPIRE = "stock/v/getSoonToExpireGoods.do";
    public static final String SET_STOCK_CAUTION = "stock/v/setGoodsLowStockAlarmThresHold.do";
    public static final String GET_REPORT_LIST = "stock/v/queryGoodsStockLossList.do";
    /**
     * UPDATE_STOCK and UPDATE_SUBSTOCK_IN_SUMMARY have no .do suffix, unlike the v/ paths around
     * them.
     */
    public static final String UPDATE_STOCK = "stock/v2.0/updateCheckStockDetail";
    public static final String UPDATE_SUBSTOCK_IN_SUMMARY = "stock/vheader/updateSubStockDetailAtSummary";
    public static final String GET_ALL_MENUS = "v2.0/ehu/menus/getAllMenus";
    public static final String GET_STORE_NOTICE = "v/getMerchantNotice.do";
    public static final String GET_GOODS_DETAILS = "v/getGoodsDetails_v3_0.do";
    public static final String GET_TODAYFRESH = "v/getTodayFresh.do";
    public static final String GET_FRESHIN_RECORD = "v/getFreshRecord.do";
    public static final String CONFIRM_FRESH = "v/confirmFresh.do";

    public static final String GETSTOREORDER = "v/getScanOrderInfoList.do";
    public static final String CONFIRM_ORDER = "v/confirmOrder.do";
    public static final String FINISH_EXPRESS_SEND = "v/finishExpressSend.do";
    public static final String SUB_ACCOUNT = "v/childAccountOper.do";
    /**
     * GET_SERVICE_BY_MENU holds the same string as APPLY_NEW_SERVICE further down, so both name
     * one path. Editing only one of them splits them.
     */
    public static final String GET_SERVICE_BY_MENU = "vheader/service";
    public static final String QUERY_SERVICE = "vheader/service/query";
    public static final String CARD_GET_EXPRESS = "vheader/expresses/lisence";
    public static final String GET_CARDEXP_DETAIL = "vheader/expresses/detail";
    /**
     * SAVE_EXPRESS is the only path here that ends with a slash.
     */
    public static final String SAVE_EXPRESS = "vheader/expresses/";
    public static final String ADD_EXPRESS_REMARK = "v/addExpressRemark.do";

    public static final String GET_PUSH_GOODS_LIST = "supplier_goods";
    /**
     * POST_PUSH_GOODS_ORDER and GET_ORDER_LIST both hold merchant/orders. Whatever tells the two
     * calls apart is not in the path.
     */
    public static final String POST_PUSH_GOODS_ORDER = "merchant/orders";
    public static final String GET_PUSH_GOODS_MENUS = "supplier_goods/menus";
    public static final String GET_PUSH_STORE_INFO = "suppliers/detail";

    public static final String GET_SERVICE_ORDER_LIST = "order/v/getOrderList";
    public static final String UPDATE_ORDER_STATUS = "order/v/updateGoodsOrderStatus";
    public static final String GENERATE_SERVICE_ORDER = "order/v/generatorServiceOrder";
    public static final String GET_SERVICE_ORDER_DETAIL = "order/v/getOrderDetail";
    public static final String GET_PAY_INFO = "order/v/getAfterGeneratorOrderInfo";
    /**
     * CANCEL_ORDER differs from UPDATE_ORDER_STATUS only by the .do suffix, so the two constants
     * are different strings.
     */
    public static final String CANCEL_ORDER = "order/v/updateGoodsOrderStatus.do";
    /**
     * RequestCode has a field with the same name, but that one holds an int code, not this path.
     */
    public static final String QUERY_SCAN_ORDER_STATUS = "market/orderPay/v/queryScanOrderStatus";
    public static final String GET_ORDER_STATUS_LIST = "order/v/getOrderStatusList";
    public static final String GET_MERCHANT_SERVICE_MENU = "vheader/service/merchant/menus";
    public static final String GENERATE_SCAN_ORDER = "v/generateCrossScanOrder";

    public static final String ADD_ADMIN_REMARK = "v/addAdminRemark.do";

    /**
     * GET_CHAT_INFO and GET_CHAT_INFO_NEW differ only by the v3/ prefix, and both stay defined.
     */
    public static final String GET_CHAT_INFO = "getChatInfo";
    public static final String GET_CHAT_INFO_NEW = "v3/getChatInfo";
    /**
     * The plate paths keep the Avtivity spelling, and GET_BALANCE below keeps getBlance. These are
     * the strings actually sent.
     */
    public static final String GET_RECOMMEND_PROMOTION = "vheader/plate/getAvtivityList";
    public static final String RELEASE_ACTIVITY = "vheader/plate/releaseAvtivity";
    public static final String STOP_ACTIVITY = "vheader/plate/stopAvtivity";
    public static final String GET_RECOMMEND_GOODS = "vheader/plate/getAvtivityGoodsList";

    public static final String GET_BALANCE = "vheader/finance/getBlance";
    public static final String GET_USER_STORE_INFO = "common/merchants/detail";
    public static final String GET_SALE_GOODS_MENUS = "v2.0/ehu/menus/getSaleGoodsMenus";
    public static final String GET_ALL_SERVICE = "vheader/service/merchant/service";
    public static final String GET_ALL_SERVICE_MENU = "vheader/service/menus";
    public static final String FINANCE = "vheader/finance";

    public static final String CLEAR_UNSTOCK_GOODS = "stock/vheader/setUnCheckGoodsStockEmpty";
    /**
     * Both suggestion paths share the suggestin segment.
     */
    public static final String GET_SUGGESTION = "vheader/suggestin/getMySuggestions";
    public static final String SUBMIT_SUGGESTION = "vheader/suggestin/saveSuggestions";


    /**
     * These are the stock-check block paths, all under stock/v2.0/ with no .do. SUBMIT_STOCK is
     * spelled submibStockCheck.
     */
    public static final String ADD_STOCK_AREA = "stock/v2.0/addStockCheckBlock";
    public static final String FETCH_STOCK_AREA = "stock/v2.0/getStockCheckBlockInfo";
    public static final String UPDATE_STOCK_CHECK_BLOCK = "stock/v2.0/updateStockCheckBlock";
    public static final String CHECK_STOCK = "stock/v2.0/checkStockIsChecking";
    public static final String QUERY_STOCK_INFO = "stock/v2.0/queryStockInfo";
    public static final String START_CHECK_STOCK = "stock/v2.0/startOrContinueCheckStock";
    public static final String SEARCH_STOCK_GOODS = "stock/v2.0/searchStockCheckBlockDetail_v3";
    public static final String GET_STOCK_GOODS = "stock/v2.0/getCheckStockGoodsInfo";
    public static final String GET_MUTI_BLOCK_GOODS_INFO = "stock/v2.0/getMutiBlockGoodsInfo";
    /**
     * RESET_CHAT_INFO sits among the stock paths but uses the vheader/ prefix.
     */
    public static final String RESET_CHAT_INFO = "vheader/resetChatInfo";
    public static final String SUBMIT_STOCK = "stock/v2.0/submibStockCheck";
    /**
     * GET_ORDER_LIST repeats merchant/orders, and the detail and check_goods paths extend that
     * string.
     */
    public static final String GET_ORDER_LIST = "merchant/orders";
    public static final String GET_ORDER_DETAIL = "merchant/orders/detail";
    public static final String CHECK_ORDER_DETAIL = "merchant/orders/check_goods";
    public static final String ORDER_DETAILS = "v/getCrossOrderDetailInfo";
    public static final String ACCEPT_ORDER = "v/sellerTakeCrossOrder";
    public static final String CONFIRM_SEND = "v/sellerConfirmSendCrossOrder";


    public static final String APPLY_NEW_GOODS = "franchisee/vheader/applyAddGoods";
    public static final String GET_COPPER_SHOPS = "franchisee/vheader/getCooperShops";
    public static final String GET_COPPER_SHOPS_DAY_RECORDS = "franchisee/vheader/getCrossShopDailyFinaces";
    /**
     * GET_COMMON_GOODS_BY_NAME sits in the franchisee block but uses the plain v/ prefix.
     */
    public static final String GET_COMMON_GOODS_BY_NAME = "v/getCommonGoodsByName";
    public static final String QUERY_APPLY_RECORD = "franchisee/vheader/queryNewGoodsApplyRecords";


    /**
     * Same string as GET_SERVICE_BY_MENU.
     */
    public static final String APPLY_NEW_SERVICE = "vheader/service";
    public static final String CONFIRM_RELATE_GOODS = "franchisee/vheader/confirmRelateGoodsOper";

    public static final String SUBMIT_GOODS_ERROR = "franchisee/vheader/submitGoodsCorrectSuggest";
}
