/*
 * Works on the shopkeeper-recommended plate stored at plates index 0, which both methods share.
 * The first method reaches the plate from the overview, then stops it, adds one goods item and
 * publishes it again. The second method removes every goods item on screen and checks that
 * publishing empty and adding nothing are refused. It reads the expected goods count from the
 * server first, so it does not depend on the order in which the methods run.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods.AddRecomGoodsActivity;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods.RecommendGoodsActivity;

import org.junit.Test;

/** The shopkeeper-recommended plate is stopped, gets goods added, and is published. */
public class RecommendGoodsTest extends PromotionScreens {

    /**
     * Opens the plate screen with the same activity_id and activity_name extras the overview
     * sends, then waits until exactly loaded goods are shown. If loaded does not match what the
     * server holds, the wait is never satisfied.
     */
    static RecommendGoodsActivity open(int loaded) {
        RecommendGoodsActivity plate = launch(RecommendGoodsActivity.class, new Intent().putExtra("activity_id", 5001).putExtra("activity_name", "掌柜推荐"));
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) plate.findViewById(R.id.rv_recommend_goods)).getAdapter();
        waitFor(() -> shown.getData() != null && shown.getData().size() == loaded);
        return plate;
    }

    /** Stops the plate first and publishes it again last, so the overview test still sees it running. */
    @Test
    public void plateStopAddGoodsPublish() {
        PromotionAct overview = launch(PromotionAct.class);
        RecyclerView plates = overview.findViewById(R.id.rv_promotion_recommend);
        waitFor(() -> plates.getAdapter() != null && plates.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out, so the first
        // plate cannot be clicked without these two calls.
        plates.measure(0, 0);
        plates.layout(0, 0, 480, 800);
        plates.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toPlate = nextStarted(overview);
        assertEquals(5001, toPlate.getIntExtra("activity_id", 0));
        assertEquals("掌柜推荐", toPlate.getStringExtra("activity_name"));

        // The plate starts with 2 goods.
        RecommendGoodsActivity stopping = open(2);
        clickText(root(stopping), "停止活动");
        confirm("确定");
        waitFor(stopping::isFinishing);
        JsonObject stored = server.store().plates.get(0);
        // Stopping clears released on the server's plate record.
        assertFalse(stored.get("released").getAsBoolean());

        // The plate is opened a second time, still with 2 goods, for the add-and-publish path.
        RecommendGoodsActivity plate = open(2);
        plate.findViewById(R.id.iv_recommend_goods_footer_add).performClick();
        Intent toAdd = nextStarted(plate);
        AddRecomGoodsActivity add = launch(AddRecomGoodsActivity.class, toAdd);
        AdapterView<?> grid = add.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        BargainPriceTest.tapRow(grid, "百事可乐");
        clickText(root(add), "加入活动");
        // The picker's result is handed back by hand, and only then is the added goods item part
        // of the plate.
        shadowOf(plate).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        plate.findViewById(R.id.btn_recommend_goods_submit).performClick();
        waitFor(plate::isFinishing);
        assertEquals("已发布掌柜推荐活动！", toast());
        // Publishing saves 2 seeded goods plus the 1 picked, which makes 3, and sets released
        // again.
        assertEquals(3, stored.getAsJsonArray("sgiids").size());
        assertTrue(stored.get("released").getAsBoolean());
    }

    @Test
    public void plateRefusesPublishingOrAddingNothing() {
        // The expected count comes from the server, so opening works whether or not the other
        // method has already added a goods item.
        RecommendGoodsActivity plate = open(server.store().plates.get(0).getAsJsonArray("sgiids").size());
        RecyclerView goods = plate.findViewById(R.id.rv_recommend_goods);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        // Each pass lays the list out again, because the holder at position 0 changes after every
        // quit. The loop only ends if each click removes a shown item.
        while (!shown.getData().isEmpty()) {
            goods.measure(0, 0);
            goods.layout(0, 0, 480, 2000);
            goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_recommend_goods_quit).performClick();
        }
        plate.findViewById(R.id.btn_recommend_goods_submit).performClick();
        assertEquals("请添加活动商品！", toast());
        // The refusal leaves the server's goods untouched, because the quits above changed only
        // the screen.
        assertTrue(server.store().plates.get(0).getAsJsonArray("sgiids").size() > 0);

        plate.findViewById(R.id.iv_recommend_goods_footer_add).performClick();
        AddRecomGoodsActivity add = launch(AddRecomGoodsActivity.class, nextStarted(plate));
        clickText(root(add), "加入活动");
        // Pressing join in the picker with nothing tapped is refused.
        assertEquals("请先选择需要的商品", toast());
    }
}
