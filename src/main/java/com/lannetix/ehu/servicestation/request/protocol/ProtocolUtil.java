/*
 * Builds request objects from plain arguments plus two Volley callbacks: a Response.Listener typed
 * to the expected result and a Response.ErrorListener for failures. Each public static method
 * calls one request constructor and returns the new object at once, so data goes from the caller
 * to the factory, then to the constructor and back, and any reply later arrives through the
 * listeners that were passed in. There are no fields and no shared state, and no argument is
 * validated, so the only contract a factory keeps is the order in which it hands its positional
 * arguments on. Nothing here sends a request; the caller decides what to do with the returned
 * object.
 */
package com.lannetix.ehu.servicestation.request.protocol;

import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.protocol.express.count.CountGetRequest;
import com.lannetix.ehu.servicestation.request.protocol.express.count.CountGetResult;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetRequest;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.put.ExpressesPutRequest;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.put.ExpressesPutResult;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.ResendPostRequest;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.ResendPostResult;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.all.ResendAllPostRequest;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.all.ResendAllPostResult;
import com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo.GetScanGoodsInfoRequest;
import com.lannetix.ehu.servicestation.request.protocol.getScanGoodsInfo.GetScanGoodsInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.grid3.getEveryFinanceDetail.GetEveryFinanceDetailRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid3.getEveryFinanceDetail.GetEveryFinanceDetailResult;
import com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalV2.QueryMonthlyTotalV2Request;
import com.lannetix.ehu.servicestation.request.protocol.grid3.queryMonthlyTotalV2.QueryMonthlyTotalV2Result;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.QuerySaleInfoRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.QuerySaleInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.grid4.delMctGoodsStatus.DelMctGoodsStatusRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.GetGoodsListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.GetGoodsListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid4.searchGoodsList.SearchGoodsListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.searchGoodsList.SearchGoodsListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid4.setMctGoodsStatus.SetMctGoodsStatusRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.GetStoreGoodsMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.GetStoreGoodsMenusResult;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsList.GetOpenGoodsListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsList.GetOpenGoodsListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsListByMenu.GetOpenGoodsListByMenuRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid6.search.SearchOpenGoodsListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid6.search.SearchOpenGoodsListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid6.setShowMerchantGoods.SetShowMerchantGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.addStoreFullReduce.AddStoreFullReduceRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.delStoreFullReduce.DelStoreFullReduceRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce.GetStoreFullReduceRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce.GetStoreFullReduceResult;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivity.GetSpecialActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivity.GetSpecialActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivityGoods.GetSpecialActivityGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivityGoods.GetSpecialActivityGoodsResult;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.specialActivityOper.SpecialActivityOperRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.specialActivityOper.SpecialActivityOperResult;
import com.lannetix.ehu.servicestation.request.protocol.grid8.addMerchantCell.AddMerchantCellRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.addShopHours.AddShopHoursRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.delMerchantCell.DelMerchantCellRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.delShopHours.DelShopHoursRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.GetStoreShopInfoRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.GetStoreShopInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus.GetMyInfoBusRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus.GetMyInfoBusResult;
import com.lannetix.ehu.servicestation.request.protocol.main.changeStoreOpenClose.ChangeStoreOpenCloseRequest;
import com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo.GetHomePageInfoRequest;
import com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo.GetHomePageInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220.QueryEvDayFinanceDetailOrderV220Request;
import com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220.QueryEvDayFinanceDetailOrderV220Result;
import com.lannetix.ehu.servicestation.request.protocol.secondhalf.post.SecondHalfPostRequest;
import com.lannetix.ehu.servicestation.request.protocol.secondhalf.put.SecondHalfPutRequest;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperReq;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperRes;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo.GetAddOrUpdateActivityInfoRequestReq;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo.GetAddOrUpdateActivityInfoRequestRes;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.GetDiscountActivitiesReq;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.GetDiscountActivitiesRes;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.GetPromotions2Request;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.GetPromotionsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoDetailsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.GetPromotionInfoListResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionSelectGoodsByMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionSelectGoodsByMenusResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionActivityRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.util.List;

/**
 * Only static factories live here and there are no fields, so calls go through the class name and
 * don't depend on each other. Two calls with the same arguments return two separate request
 * objects, because each method runs a fresh new expression.
 */
public class ProtocolUtil {

    /**
     * No argument is checked here. Null or empty strings, and any type value including zero or a
     * negative one, go straight to the constructor.
     */
    public static GetGoodsListRequest createGetGoodsListRequest(String menuId, String sgmsid, String sgiid, int type, Response.Listener<GetGoodsListResult> listener, Response.ErrorListener errorListener) {
        // menuId, sgmsid and sgiid are three adjacent strings, so passing them in another order
        // still compiles and nothing here would catch it. type is the only int and always goes
        // fourth, ahead of the listeners.
        return new GetGoodsListRequest(menuId, sgmsid, sgiid, type, listener, errorListener);
    }

    /**
     * Takes no query values at all. Only the two listeners reach the constructor, so a caller has
     * nothing to vary between calls except the callbacks.
     */
    public static GetStoreFullReduceRequest createGetStoreFullReduceRequest(Response.Listener<GetStoreFullReduceResult> listener, Response.ErrorListener errorListener) {
        return new GetStoreFullReduceRequest(listener, errorListener);
    }

    public static DelStoreFullReduceRequest createDelStoreFullReduceRequest(double fullAmount,
                                                                            Response.Listener<Result> listener,
                                                                            Response.ErrorListener errorListener) {
        // The amount travels as a double, which holds whole numbers exactly only up to 2^53
        // (9007199254740992). A larger amount would be rounded before it reaches the request.
        return new DelStoreFullReduceRequest(fullAmount, listener, errorListener);
    }

    /**
     * full_money comes before reduce_money, and both are doubles, so a swapped pair compiles.
     * Nothing compares them: a call with full_money 100 and reduce_money 120 is forwarded
     * unchanged, as is a pair of zeros or negative amounts.
     */
    public static AddStoreFullReduceRequest createAddStoreFullReduceRequest(double full_money, double reduce_money,
                                                                            Response.Listener<Result> listener,
                                                                            Response.ErrorListener errorListener) {
        return new AddStoreFullReduceRequest(full_money, reduce_money, listener, errorListener);
    }

    /**
     * Has no parameters besides the callbacks. Through the generic listener type, the reply is
     * handed to listener as a GetStoreShopInfoResult.
     */
    public static GetStoreShopInfoRequest createGetStoreShopInfoRequest(Response.Listener<GetStoreShopInfoResult> listener,
                                                                        Response.ErrorListener errorListener) {
        return new GetStoreShopInfoRequest(listener, errorListener);
    }

    /**
     * Takes no parameters, like the shop-info factory; only the result type of the listener
     * differs.
     */
    public static GetStoreGoodsMenusRequest createGetStoreGoodsMenusRequest(Response.Listener<GetStoreGoodsMenusResult> listener,
                                                                            Response.ErrorListener errorListener) {
        return new GetStoreGoodsMenusRequest(listener, errorListener);
    }

    /**
     * Takes no parameters; the listener must be typed to GetMyInfoBusResult, so a listener written
     * for another factory here won't compile.
     */
    public static GetMyInfoBusRequest createGetMyInfoBusRequest(Response.Listener<GetMyInfoBusResult> listener,
                                                                Response.ErrorListener errorListener) {
        return new GetMyInfoBusRequest(listener, errorListener);
    }

    @Deprecated
    public static DelMctGoodsStatusRequest createDelMctGoodsStatusRequest(String id,
                                                                          Response.Listener<Result> listener,
                                                                          Response.ErrorListener errorListener) {
        return new DelMctGoodsStatusRequest(id, listener, errorListener);
    }


    /**
     * op is an int passed as is, after id. No range is enforced, so 0, a negative value or any
     * large number reaches the constructor. Success is reported as a plain Result, the same type
     * the deprecated delete factory above uses.
     */
    public static SetMctGoodsStatusRequest createSetMctGoodsStatusRequest(String id, int op,
                                                                          Response.Listener<Result> listener,
                                                                          Response.ErrorListener errorListener) {
        return new SetMctGoodsStatusRequest(id, op, listener, errorListener);
    }

    /**
     * Takes no filter. Compare the by-menu factory and the keyword search factory below, which add
     * a menu pair or a keyword argument.
     */
    public static GetOpenGoodsListRequest createGetOpenGoodsListRequest(Response.Listener<GetOpenGoodsListResult> listener, Response.ErrorListener errorListener) {
        return new GetOpenGoodsListRequest(listener, errorListener);
    }

    /**
     * menuId comes before secondMenuId, and both are strings. The listener is typed
     * GetTreasureListResult, not GetOpenGoodsListResult, so a listener built for
     * createGetOpenGoodsListRequest can't be reused here.
     */
    public static GetOpenGoodsListByMenuRequest createGetOpenGoodsListByMenuRequest(String menuId,String secondMenuId, Response.Listener<GetTreasureListResult> listener, Response.ErrorListener errorListener) {
        return new GetOpenGoodsListByMenuRequest(menuId,secondMenuId, listener, errorListener);
    }

    public static SetShowMerchantGoodsRequest createSetShowMerchantGoodsRequest(int number, String goodsId,
                                                                          Response.Listener<Result> listener,
                                                                          Response.ErrorListener errorListener) {
        // number is a raw int passed through unchecked. Here it comes before goodsId, the reverse
        // of createSetMctGoodsStatusRequest.
        return new SetShowMerchantGoodsRequest(number, goodsId, listener, errorListener);
    }

    /**
     * Named like its return type, with no create prefix. Java keeps method names and type names
     * apart, so ProtocolUtil.SearchGoodsListRequest(...) compiles as an ordinary static call.
     * sgiid comes before keyWord, and both are strings.
     */
    public static SearchGoodsListRequest SearchGoodsListRequest(String sgiid, String keyWord, Response.Listener<SearchGoodsListResult> listener, Response.ErrorListener errorListener) {
        return new SearchGoodsListRequest(sgiid, keyWord, listener, errorListener);
    }

    /**
     * Named like its return type, as with SearchGoodsListRequest above, and it takes only a
     * keyword, with no sgiid.
     */
    public static SearchOpenGoodsListRequest SearchOpenGoodsListRequest(String keyWord, Response.Listener<SearchOpenGoodsListResult> listener, Response.ErrorListener errorListener) {
        return new SearchOpenGoodsListRequest(keyWord, listener, errorListener);
    }

    /**
     * start_time and end_time are strings forwarded without any format or order check, so an end
     * earlier than the start, or an empty value, is passed on as given.
     */
    public static AddShopHoursRequest createAddShopHoursRequest(String start_time, String end_time, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new AddShopHoursRequest(start_time, end_time, listener, errorListener);
    }

    /**
     * Takes the same start_time and end_time pair as createAddShopHoursRequest, in the same order.
     * There is no id argument.
     */
    public static DelShopHoursRequest createDelShopHoursRequest(String start_time, String end_time, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new DelShopHoursRequest(start_time, end_time, listener, errorListener);
    }

    /**
     * Takes a single cell_id, while createAddMerchantCellRequest below takes a list. With these
     * factories, removing several cells means building one request per id.
     */
    public static DelMerchantCellRequest createDelMerchantCellRequest(String cell_id, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new DelMerchantCellRequest(cell_id, listener, errorListener);
    }

    /**
     * cell_ids goes straight to the constructor. This factory doesn't copy it or check it for
     * null, emptiness or repeats, so a list such as ["a", "a"] is forwarded with both entries.
     */
    public static AddMerchantCellRequest createAddMerchantCellRequest(List<String> cell_ids, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new AddMerchantCellRequest(cell_ids, listener, errorListener);
    }

    /**
     * No open or closed value is passed, only the two listeners. The factory call therefore looks
     * the same whichever state the store is in.
     */
    public static ChangeStoreOpenCloseRequest createChangeStoreOpenCloseRequest(Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new ChangeStoreOpenCloseRequest(listener, errorListener);
    }

    /**
     * Takes no parameters; the home-page result is delivered to listener as a
     * GetHomePageInfoResult.
     */
    public static GetHomePageInfoRequest createGetHomePageInfoRequest(Response.Listener<GetHomePageInfoResult> listener,
                                                                      Response.ErrorListener errorListener) {
        return new GetHomePageInfoRequest(listener, errorListener);
    }

    /**
     * date is a free-form string. No format is enforced here, so the caller has to supply it in
     * the form the request class expects.
     */
    public static GetEveryFinanceDetailRequest createGetEveryFinanceDetailRequest(String date,
                                                                                  Response.Listener<GetEveryFinanceDetailResult> listener,
                                                                                  Response.ErrorListener errorListener) {
        return new GetEveryFinanceDetailRequest(date, listener, errorListener);
    }

    public static QuerySaleInfoRequest createQuerySaleInfoRequest(String sgmfid, String sgmsid, String month,
                                                                  String day, int pageSize, int pageNum,
                                                                  Response.Listener<QuerySaleInfoResult> listener,
                                                                  Response.ErrorListener errorListener) {
        // The order is sgmfid, sgmsid, month, day, pageSize, pageNum.
        // createQueryEvDayFinanceDetailOrderV220Request takes the same pageSize, pageNum pair but
        // puts it between billDate and tradeType, so check each request before reusing a
        // paging value.
        return new QuerySaleInfoRequest(sgmfid,sgmsid,month,day,pageSize,pageNum,listener,errorListener);
    }

    /**
     * month is a bare string with no format check. It shares only its type with the month argument
     * of createQuerySaleInfoRequest.
     */
    public static QueryMonthlyTotalV2Request createQueryMonthlyTotalV2Request(String month,
                                                                              Response.Listener<QueryMonthlyTotalV2Result> listener,
                                                                              Response.ErrorListener errorListener) {
        return new QueryMonthlyTotalV2Request(month, listener, errorListener);
    }

    /**
     * barcode comes before goodsName, and both are strings. Either may be null or empty, and a
     * swapped pair still compiles.
     */
    public static GetScanGoodsInfoRequest createGetScanGoodsInfoRequest(String barcode, String goodsName,
                                                                        Response.Listener<GetScanGoodsInfoResult> listener,
                                                                        Response.ErrorListener errorListener) {
        return new GetScanGoodsInfoRequest(barcode, goodsName, listener, errorListener);
    }

    public static QueryEvDayFinanceDetailOrderV220Request createQueryEvDayFinanceDetailOrderV220Request(
            String billDate,
            int pageSize, int pageNum, String tradeType,
            Response.Listener<QueryEvDayFinanceDetailOrderV220Result> listener,
            Response.ErrorListener errorListener) {
        // The order is billDate, pageSize, pageNum, tradeType, which differs from
        // createQuerySaleInfoRequest.
        return new QueryEvDayFinanceDetailOrderV220Request(billDate, pageSize, pageNum, tradeType, listener, errorListener);
    }

    /**
     * 参与特价
     */
    @Deprecated
    public static SpecialActivityOperRequest addActivitySpecialActivityOperRequest(String activityName,
                                                                                   String startTime,String endTime,
                                                                                   List<CheckStock> specialBargainOperList,
                                                                                   Response.Listener<SpecialActivityOperResult> listener,
                                                                                   Response.ErrorListener errorListener){
        // The first argument selects the operation. This call uses "1" and fills activityName,
        // startTime, endTime and the goods list, leaving the offer id, status and
        // single item null. The constructor is positional, so each value must stay in its slot.
        return new SpecialActivityOperRequest("1",null,activityName,startTime,endTime,null,specialBargainOperList,null,listener,
                errorListener);
    }

    /**
     * 修改活动
     */
    @Deprecated
    public static SpecialActivityOperRequest updateActivitySpecialActivityOperRequest(String store_spec_offer_id,
                                                                                      String startTime,String endTime,
                                                                                      String status,
                                                                                      Response.Listener<SpecialActivityOperResult> listener,
                                                                                      Response.ErrorListener errorListener){
        // Operation "2" fills the offer id, start time, end time and status. The activity name,
        // goods list and single item stay null.
        return new SpecialActivityOperRequest("2",store_spec_offer_id,null,startTime,
                endTime,status,null,null,listener,
                errorListener);
    }

    /**
     * 删除未结束活动菜品
     */
    @Deprecated
    public static SpecialActivityOperRequest deleteFoodSpecialActivityOperRequest(String store_spec_offer_id,
                                                                                  CheckStock checkStock,
                                                                                  Response.Listener<SpecialActivityOperResult> listener,
                                                                                  Response.ErrorListener errorListener){
        // Operation "5" fills only the offer id in the second slot and a single CheckStock in the
        // eighth. The goods-list slot that operation "1" fills stays null here, and so do the
        // activity name, both times and the status.
        return new SpecialActivityOperRequest("5",store_spec_offer_id,null,null,
                null,null,null,checkStock,listener,
                errorListener);
    }

    /**
     * 查询特价商家活动
     */
    @Deprecated
    public static GetSpecialActivityRequest createGetSpecialActivityRequest(
            String activityId,
            Response.Listener<GetSpecialActivityResult> listener,
            Response.ErrorListener errorListener) {
        // Deprecated like the other special-activity factories. activityId is forwarded with no
        // null or empty check.
        return new GetSpecialActivityRequest(activityId, listener, errorListener);
    }

    /**
     * 查询特价活动商品
     */
    @Deprecated
    public static GetSpecialActivityGoodsRequest createGetSpecialActivityGoodsRequest(
            String activityId, String pageId,
            Response.Listener<GetSpecialActivityGoodsResult> listener, Response.ErrorListener errorListener) {
        // pageId is a String, not an int, so callers must convert any page number
        // themselves.
        return new GetSpecialActivityGoodsRequest(activityId, pageId, listener, errorListener);
    }

    /**
     * 满减
     */
    public static DiscountAvtivityOperReq createDiscountAvtivityOperReq(DiscountAvtivityOperReq.RequestArgs m,
                                                                        Response.Listener<DiscountAvtivityOperRes> listener,
                                                                        Response.ErrorListener errorListener) {

        // The constructor takes the two listeners first and the argument object m last. That is
        // the reverse of the promotion factories below, which take m first, while this public
        // method still keeps the listeners last in its own signature.
        return new DiscountAvtivityOperReq(listener, errorListener,m);
    }

    /**
     * 全部满减活动
     */
    public static GetDiscountActivitiesReq createGetDiscountActivitiesReq(String pageid,
                                                                        Response.Listener<GetDiscountActivitiesRes> listener,
                                                                        Response.ErrorListener errorListener){
        // This factory always passes null for the fourth constructor slot and supplies only
        // pageid.
        return new GetDiscountActivitiesReq(listener, errorListener,pageid,null);
    }

    /**
     * 满减添加修改紧急信息查询
     * @param id 需要查询的商品特价活动id
     */
    public static GetAddOrUpdateActivityInfoRequestReq createGetAddOrUpdateActivityInfoRequestReq(String id,
                                                                                                  Response.Listener<GetAddOrUpdateActivityInfoRequestRes> listener,
                                                                                                  Response.ErrorListener errorListener){
        // Uses the same listener-first constructor order as the discount factories above. id is
        // the only value and goes last.
        return new GetAddOrUpdateActivityInfoRequestReq(listener, errorListener,id);
    }

    public static SecondHalfPutRequest createSecondHalfPutRequest(
            SecondHalfPostRequest.ReqArgs m,
            Response.Listener<Result> listener,
            Response.ErrorListener errorListener
    ) {
        // The argument type is nested in SecondHalfPostRequest, not in SecondHalfPutRequest.
        // Changing that nested type therefore also changes what this put request accepts.
        return new SecondHalfPutRequest(m, listener, errorListener);
    }

    /**
     * Takes no filter or page number; only the two listeners are passed.
     */
    public static CountGetRequest createCountGetRequest(Response.Listener<CountGetResult> listener,
                                                        Response.ErrorListener errorListener) {
        return new CountGetRequest( listener, errorListener);
    }

    public static ExpressesGetRequest createExpressesGetRequest(String expressStatus, String isProblem, String dayBeforeToday,
                                                                String searchText, String pageNo,
                                                                Response.Listener<ExpressesGetResult> listener, Response.ErrorListener errorListener) {
        // Five strings go in a fixed order: expressStatus, isProblem, dayBeforeToday, searchText,
        // pageNo. Because all of them are strings, a swapped pair still compiles, so call sites
        // must keep this order.
        return new ExpressesGetRequest(expressStatus,isProblem, dayBeforeToday, searchText,pageNo,listener, errorListener);
    }

    public static ExpressesPutRequest createExpressesPutRequest(String expressId, String receiveCode,
                                                                                Response.Listener<ExpressesPutResult> listener, Response.ErrorListener errorListener) {
        // expressId and receiveCode are both strings, so passing them in reverse compiles without
        // error.
        return new ExpressesPutRequest(expressId, receiveCode,listener, errorListener);
    }

    /**
     * Named ExpressesPostRequest with no create prefix, yet it returns a ResendPostRequest. It
     * takes the same expressId and receiveCode pair as createExpressesPutRequest, in the same
     * order, and those two strings can be swapped just as silently.
     */
    public static ResendPostRequest ExpressesPostRequest(String expressId, String receiveCode,
                                                                                Response.Listener<ResendPostResult> listener, Response.ErrorListener errorListener) {
        return new ResendPostRequest(expressId, receiveCode,listener, errorListener);
    }

    /**
     * Unlike the single resend factory above, it takes no express id or code, only the listeners.
     */
    public static ResendAllPostRequest createResendAllPostRequest(Response.Listener<ResendAllPostResult> listener, Response.ErrorListener errorListener) {
        return new ResendAllPostRequest(listener, errorListener);
    }

    /**
     * The success listener is typed GeneratePromotionActivityResult, the same type used by
     * createGeneratePromotionActivityRequest and createUpdatePromotionActivityRequest. One
     * listener instance can therefore be passed to all three.
     */
    public static AddPromotionGoodsRequest createAddPromotionGoodsRequest(AddPromotionGoodsRequest.RequestOfAddPromotionGoods m, Response.Listener<GeneratePromotionActivityResult> listener, Response.ErrorListener errorListener) {
        return new AddPromotionGoodsRequest(m, listener, errorListener);
    }

    /**
     * m is the nested RequestOfGeneratePromotionActivity type and is handed over whole. No field
     * of it is checked here, so a null m reaches the constructor.
     */
    public static GeneratePromotionActivityRequest createGeneratePromotionActivityRequest(GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity m, Response.Listener<GeneratePromotionActivityResult> listener, Response.ErrorListener errorListener) {
        return new GeneratePromotionActivityRequest(m, listener, errorListener);
    }

    public static GetPromotionInfoDetailsRequest createGetPromotionInfoDetailsRequest(String type, String activityId, String pageId, Response.Listener<GetPromotionInfoDetailsResult> listener, Response.ErrorListener errorListener) {
        // Three strings go in the order type, activityId, pageId.
        // createSearchPromotionGoodsByContentRequest puts activityId first, so the same values sit
        // at different positions side by side.
        return new GetPromotionInfoDetailsRequest(type,activityId,pageId, listener, errorListener);
    }

    public static GetPromotionInfoListRequest createGetPromotionInfoListRequest(String type, String pageId, Response.Listener<GetPromotionInfoListResult> listener, Response.ErrorListener errorListener) {
        // type and pageId are plain strings, forwarded without checking either against any set of
        // values.
        return new GetPromotionInfoListRequest(type, pageId, listener, errorListener);
    }

    /**
     * Its reply comes back through the same result type as creating an activity.
     * createUpdatePromotionGoodsRequest below differs: its listener takes a plain Result.
     */
    public static UpdatePromotionActivityRequest createUpdatePromotionActivityRequest(UpdatePromotionActivityRequest.RequestOfUpdatePromotionActivity m, Response.Listener<GeneratePromotionActivityResult> listener, Response.ErrorListener errorListener) {
        return new UpdatePromotionActivityRequest(m, listener, errorListener);
    }

    /**
     * Unlike the activity update above, success comes back as a plain Result, so a
     * GeneratePromotionActivityResult listener won't fit here.
     */
    public static UpdatePromotionGoodsRequest createUpdatePromotionGoodsRequest(UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods m, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        return new UpdatePromotionGoodsRequest(m, listener, errorListener);
    }

    /**
     * RequestData here is nested in GetPromotionMenusRequest. The select-goods factory below uses
     * its own RequestData, so the two argument types can't be swapped despite their shared simple
     * name.
     */
    public static GetPromotionMenusRequest createGetPromotionMenusRequest(GetPromotionMenusRequest.RequestData m, Response.Listener<GetPromotionMenusResult> listener, Response.ErrorListener errorListener) {
        return new GetPromotionMenusRequest(m, listener, errorListener);
    }

    /**
     * m must be GetPromotionSelectGoodsByMenusRequest.RequestData, not the menus request's type of
     * the same simple name. It is forwarded without checks.
     */
    public static GetPromotionSelectGoodsByMenusRequest createGetPromotionSelectGoodsByMenusRequest(GetPromotionSelectGoodsByMenusRequest.RequestData m,
                                                                                                    Response.Listener<GetPromotionSelectGoodsByMenusResult> listener,
                                                                                                    Response.ErrorListener errorListener) {
        return new GetPromotionSelectGoodsByMenusRequest(m, listener, errorListener);
    }

    public static SearchPromotionGoodsByContentRequest createSearchPromotionGoodsByContentRequest(
            String activityId, String pageId,String keyword,
            Response.Listener<SearchPromotionGoodsByContentResult> listener, Response.ErrorListener errorListener) {
        // The order is activityId, pageId, keyword, whereas createGetPromotionInfoDetailsRequest
        // takes type first and activityId, pageId after it. All three are strings, so a swap
        // still compiles.
        return new SearchPromotionGoodsByContentRequest(activityId,pageId,keyword,listener, errorListener);
    }

    /**
     * The request class carries a 2 in its name while the result class doesn't. Only the two
     * listeners are passed.
     */
    public static GetPromotions2Request createGetPromotions2Request(Response.Listener<GetPromotionsResult> listener,
                                                                                       Response.ErrorListener errorListener) {
        return new GetPromotions2Request(listener, errorListener);
    }

}
