/*
 * Runs real request classes through a Volley queue whose network returns a fixed body, then
 * inspects what reached the listeners. The tests check how form requests read top-level fields and
 * map failure messages, which codes each JSON request counts as success, that login rejects a
 * short token without caching, and how form bodies carry lists.
 */
package com.lannetix.ehu.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.NoCache;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.servicestation.AppTest;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.login.LoginRequest;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GeneratorScanOrderRequest;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GoodsOrderDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid8.addMerchantCell.AddMerchantCellRequest;
import com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo.GetHomePageInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityRequest;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The envelope parse and success codes of the form and JSON request families, and the raw list parameters of form bodies. */
public class RequestRulesTest extends AppTest {

    /**
     * A successful login reply whose token is long enough to be accepted, unlike the
     * five-character token in the short-token test.
     */
    private static final String LOGGED_IN = "{\"resultCode\":200,\"data\":{\"guid\":10001,\"token\":\"0123456789abcdefghij\"}}";
    private final BlockingQueue<Object> got = new LinkedBlockingQueue<>();
    /**
     * Success and error listeners feed the same queue, so answer returns whichever one fired.
     */
    private final Response.ErrorListener failed = got::add;

    private <T> Response.Listener<T> ok() {
        return got::add;
    }

    /** Sends the request through a Volley queue whose network answers the given body, and returns what the listeners got. */
    private Object answer(Request<?> request, String body) throws InterruptedException {
        // The network lambda ignores the request and returns a 200 with the given body. NoCache
        // means nothing is served from disk, and ExecutorDelivery(Runnable::run) calls the
        // listeners straight on the network thread, so no main looper has to run.
        RequestQueue queue = new RequestQueue(new NoCache(), r -> new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8),
                Collections.singletonMap("Content-Type", "application/json; charset=utf-8"), false, 0), 1, new ExecutorDelivery(Runnable::run));
        queue.start();
        queue.add(request);
        // Returns null if neither listener fires within ten seconds.
        Object out = got.poll(10, TimeUnit.SECONDS);
        queue.stop();
        return out;
    }

    private int code(Request<?> request, String body) throws InterruptedException {
        Object out = answer(request, body);
        // Returns -1 when the success listener got the result, and also when nothing arrived in
        // time; otherwise it returns the error's result code.
        return out instanceof CodeError ? ((CodeError) out).getResultCode() : -1;
    }

    private String message(String body) throws InterruptedException {
        // Uses the home-page form request for every message check; a success reply would make this
        // cast fail.
        return ((CodeError) answer(ProtocolUtil.createGetHomePageInfoRequest(ok(), failed), body)).getCodeConstant();
    }

    @Test
    public void formEnvelopeReadsTopLevelFieldsAndMapsFailureMessages() throws Exception {
        // Fields such as shopName are read from the top level of the reply, not from a nested data
        // object.
        GetHomePageInfoResult home = (GetHomePageInfoResult) answer(ProtocolUtil.createGetHomePageInfoRequest(ok(), failed),
                "{\"resultCode\":200,\"resultMessage\":\"\",\"shopName\":\"邻家便利店\",\"pendingOrderCount\":2}");
        assertEquals("邻家便利店", home.shopName);
        assertEquals(2, home.pendingOrderCount);
        // Code 500 yields the fixed text whatever the reply's message. Code 777001 passes the
        // server's message through, and without one it yields the unknown-error text with the
        // code. A body that is not JSON gives a CodeError with code 0.
        assertEquals("服务器已飞往火星", message("{\"resultCode\":500,\"resultMessage\":\"NullPointerException\"}"));
        assertEquals("店铺不存在了", message("{\"resultCode\":777001,\"resultMessage\":\"店铺不存在了\"}"));
        assertEquals("未知异常(777001)", message("{\"resultCode\":777001}"));
        assertEquals(0, code(ProtocolUtil.createGetHomePageInfoRequest(ok(), failed), "<html>502</html>"));
    }

    @Test
    public void jsonSuccessCodesAddToTwoHundred() throws Exception {
        String overlap = "{\"resultCode\":80030,\"resultMessage\":\"\"}";
        // Both JSON requests accept 80030 as success. AddPromotionGoodsRequest also accepts 200,
        // but fails on 80031 and reports that code.
        assertEquals(-1, code(new GeneratePromotionActivityRequest(new GeneratePromotionActivityRequest.RequestOfGeneratePromotionActivity(), ok(), failed), overlap));
        assertEquals(-1, code(new AddPromotionGoodsRequest(new AddPromotionGoodsRequest.RequestOfAddPromotionGoods(), ok(), failed), overlap));
        assertEquals(-1, code(new AddPromotionGoodsRequest(new AddPromotionGoodsRequest.RequestOfAddPromotionGoods(), ok(), failed), "{\"resultCode\":200}"));
        assertEquals(80031, code(new AddPromotionGoodsRequest(new AddPromotionGoodsRequest.RequestOfAddPromotionGoods(), ok(), failed), "{\"resultCode\":80031}"));
    }

    @Test
    public void loginWithATooShortTokenFailsAndCachesNothing() throws Exception {
        // With a five-character token the login fails with code 0, and UserCache stays logged out.
        assertEquals(0, code(new LoginRequest(PHONE, PASSWORD, ok(), failed), "{\"resultCode\":200,\"data\":{\"guid\":10001,\"token\":\"short\"}}"));
        assertFalse(UserCache.getInstance().isLogin());
        assertEquals(-1, code(new LoginRequest(PHONE, PASSWORD, ok(), failed), LOGGED_IN));
        assertTrue(UserCache.getInstance().isLogin());
    }

    @Test
    public void formBodyCarriesListsAsRawRepeatedAndIndexedKeys() throws Exception {
        // Logs in first so UserCache holds a user before the request bodies are built.
        answer(new LoginRequest(PHONE, PASSWORD, ok(), failed), LOGGED_IN);
        List<GoodsOrderDetailsRequest> items = Arrays.asList(new GoodsOrderDetailsRequest("1001", "3.0", "2"), new GoodsOrderDetailsRequest("1003", null, "1"));
        List<String> body = Arrays.asList(new String(new GeneratorScanOrderRequest(items, "1", "11.0", ok(), failed).getBody(), StandardCharsets.UTF_8).split("&"));
        assertTrue(body.toString(), body.containsAll(Arrays.asList("payType=1", "totalPrice=11.0", "goodsOrderDetailsRequests[0].sgiid=1001",
                "goodsOrderDetailsRequests[0].smgPrice=3.0", "goodsOrderDetailsRequests[0].buyTotalCount=2", "goodsOrderDetailsRequests[1].sgiid=1003",
                "goodsOrderDetailsRequests[1].buyTotalCount=1")));
        // A null smgPrice leaves its key out of the body entirely rather than sending an empty
        // value.
        assertFalse(body.toString(), body.toString().contains("goodsOrderDetailsRequests[1].smgPrice"));

        String cells = new String(new AddMerchantCellRequest(Arrays.asList("7", "9"), ok(), failed).getBody(), StandardCharsets.UTF_8);
        // A plain string list is sent as the same raw key repeated once per value, and each pair
        // ends with "&".
        assertTrue(cells, cells.endsWith("ciids=7&ciids=9&"));
    }
}
