/*
 * Screen where the user checks each line of a supply order before submitting it. CheckGoodsAdapter
 * in TYPE_CHECK mode edits the shared OrderDetail objects in place and posts
 * CheckOrderPriceChange. This activity receives that event on the main thread and recomputes the
 * real price, shown beside the struck-through original total. A keyword search filters the list
 * down to the same objects, so edits made in a filtered view still count. Confirming requires
 * every line to be checked, then sends CheckOrderRequest; on success it opens CheckRecordAct with
 * reduced actual quantities and finishes.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.event.CheckOrderPriceChange;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.purchase.CheckOrderRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCheckAct extends BaseActivity {
    private EditText searchEdit;
    private TextView cancel;
    private TextView search;
    private ListView listView;
    private TextView realPrice;
    private TextView totalPrice;
    private TextView confirm;
    /**
     * The same list object as order.getDetails(), so quantity changes made here are also visible
     * through order.
     */
    private ArrayList<OrderDetail> details;
    private CheckGoodsAdapter adapter;
    private SupplyOrder order;
    private int orderId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_order_check;
    }

    private void assignViews() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        cancel = (TextView) findViewById(R.id.cancel);
        search = (TextView) findViewById(R.id.search);
        listView = (ListView) findViewById(R.id.listView);
        realPrice = (TextView) findViewById(R.id.real_price);
        totalPrice = (TextView) findViewById(R.id.total_price);
        confirm = (TextView) findViewById(R.id.confirm);
    }

    @Override
    protected void initView() {
        assignViews();
        initTitleUI(R.string.goods_check);
    }

    @Override
    protected void initData() {
        order = (SupplyOrder) getIntent().getSerializableExtra("order");
        orderId = getIntent().getIntExtra("orderId", 0);
        details = (ArrayList<OrderDetail>) order.getDetails();
    }

    @Override
    protected void initAction() {
        // TYPE_CHECK makes the rows editable.
        adapter = new CheckGoodsAdapter(this, CheckGoodsAdapter.TYPE_CHECK);
        listView.setAdapter(adapter);
        adapter.setDatas(details);

        totalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置字体中间横线
        // The original order total, shown struck through next to the recomputed real price.
        totalPrice.setText(MoneyTextUtil.getMoneyText(order.getOrderActualPrice()));

        refreshRealPrice();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCheck();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchGoods();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                // Restores the full list after a search.
                adapter.setDatas(details);
            }
        });

        // Registered here and unregistered in onDestroy. Price events from the adapter are
        // delivered only while this activity is registered.
        EventBus.getDefault().register(this);
        searchEdit.clearFocus();
    }

    private void searchGoods() {
        String keyword = searchEdit.getText().toString();
        // An empty keyword leaves the current list unchanged.
        if (keyword.isEmpty()) {
            return;
        }

        List<OrderDetail> searched = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            // Case-sensitive substring match on the goods name, which first passes through
            // StringUtil.getNotNull.
            if (StringUtil.getNotNull(details.get(i).getGoodsName()).contains(keyword)) {
                searched.add(details.get(i));
            }
        }

        // When nothing matches, the current list stays as it is, so an earlier filter is not
        // cleared.
        if (searched.isEmpty()) {
            Toast.makeText(mySelf, "未搜索到符合条件商品", Toast.LENGTH_SHORT).show();
        } else {
            adapter.setDatas(searched);
        }


        //当搜索按钮不可见时，隐藏键盘
        int[] location = new int[2];
        totalPrice.getLocationInWindow(location);
        // Hides the keyboard only when the top of totalPrice sits more than 100 dp below the top
        // of the window.
        if (location[1] > ScreenUtils.dpToPx(100)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getApplicationWindowToken(), 0);
        }
    }

    private void confirmCheck() {
        // numFlag 0 means the user has not yet marked the line. Three such lines produce
        // "有3种商品尚未核对" and no request is sent.
        int notChecked = 0; //未确认的商品
        for (OrderDetail detail : details) {
            if (detail.getNumFlag() == 0) {
                notChecked++;
            }
        }
        if (notChecked > 0) {
            Toast.makeText(mySelf, "有" + notChecked + "种商品尚未核对", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgress(null);

        // The request sends details together with each line's lack and return counts.
        CheckOrderRequest request = new CheckOrderRequest(orderId, details, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                Intent intent = new Intent(OrderCheckAct.this, CheckRecordAct.class);
                intent.putExtra("orderId", orderId);

                //修改原order的实际数量
                for (OrderDetail detail : order.getDetails()) {
                    // Removes shortages and returns from each actual quantity, so CheckRecordAct
                    // shows what was received. For example, 10 with lack 2 and return 1 becomes 7,
                    // and show mode adds them back to print "(原: 10)".
                    detail.setActualQuantity(detail.getActualQuantity() - detail.getLackQuantity() - detail.getReturnQuantity());
                }
                intent.putExtra("order", order);
                startActivity(intent);
                dismissProgress();
                finish();
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The base error handling runs first, then the progress indicator closes and the
                // user stays on this screen.
                super.onErrorResponse(volleyError);
                dismissProgress();
            }
        });

        asyncHttp.addRequest(request);
    }

    /**
     * Runs on the main thread because it updates realPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckOrderPriceChange(CheckOrderPriceChange event) {
        refreshRealPrice();

        //当搜索按钮不可见时，隐藏键盘
        totalPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                totalPrice.getLocationInWindow(location);
                if (location[1] > ScreenUtils.dpToPx(100)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getApplicationWindowToken(), 0);
                }
            }
        }, 300);
    }

    /**
     * Uses the pending remaining quantity, which is actual minus shortage minus return. For
     * example, 10 − 2 − 1 = 7 at price 3.0 adds 21.0.
     */
    public void refreshRealPrice() {
        double price = 0;
        double actualQuantity = 0;
        for (OrderDetail detail : details) {
            actualQuantity = detail.getActualQuantity() - detail.getLackQuantity() - detail.getReturnQuantity();
            price += actualQuantity * detail.getActualPrice();
        }
        realPrice.setText(MoneyTextUtil.getMoneyText(price));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
