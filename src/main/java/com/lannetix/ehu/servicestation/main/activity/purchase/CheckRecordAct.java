/*
 * Read-only screen that lists a supply order after it has been checked. It reads the SupplyOrder
 * from the "order" intent extra and shows its details through CheckGoodsAdapter in TYPE_SHOW mode.
 * It also displays the sum of actual quantity times actual price. initData must run before
 * initAction, which uses the details that initData extracts.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;

import java.util.ArrayList;

public class CheckRecordAct extends BaseActivity {
    private LinearLayout activityCheckRecord;
    private ListView listView;
    private TextView realPrice;
    private ArrayList<OrderDetail> details;
    private SupplyOrder order;
    private CheckGoodsAdapter adapter;
    private int orderId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_record;
    }

    private void assignViews() {
        activityCheckRecord = (LinearLayout) findViewById(R.id.activity_check_record);
        listView = (ListView) findViewById(R.id.listView);
        realPrice = (TextView) findViewById(R.id.real_price);
    }

    @Override
    protected void initView() {
        assignViews();
        initTitleUI(R.string.goods_check_record);
    }

    @Override
    protected void initData() {
        order = (SupplyOrder) getIntent().getSerializableExtra("order");
        orderId = getIntent().getIntExtra("orderId", 0);
        // The cast requires getDetails to return an ArrayList, and a missing "order" extra fails
        // at this point.
        details = (ArrayList<OrderDetail>) order.getDetails();
    }

    @Override
    protected void initAction() {
        adapter = new CheckGoodsAdapter(this, CheckGoodsAdapter.TYPE_SHOW);
        listView.setAdapter(adapter);

        adapter.setDatas(details);

        refreshRealPrice();
    }

    /**
     * No shortage or return is subtracted here, because OrderCheckAct already reduced each actual
     * quantity before opening this screen. For example, quantity 7 at price 2.5 adds 17.5.
     */
    public void refreshRealPrice() {
        double price = 0;
        for (OrderDetail detail : details) {
            price += detail.getActualQuantity() * detail.getActualPrice();
        }
        realPrice.setText(MoneyTextUtil.getMoneyText(price));
    }
}
