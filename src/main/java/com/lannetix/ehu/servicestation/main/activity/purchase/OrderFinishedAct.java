/*
 * Confirmation screen shown after an order is placed. Its one link opens the order list.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;

public class OrderFinishedAct extends BaseActivity{

    private TextView checkList;

    @Override
    protected void initView() {
        initTitleUI(R.string.order_finished);
        checkList = (TextView) findViewById(R.id.check_purchase_list);
        checkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderFinishedAct.this, OrderListAct.class));
                // Finishing after starting the list means back from the list does not return to
                // this screen.
                finish();
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_order_finished;
    }
}
