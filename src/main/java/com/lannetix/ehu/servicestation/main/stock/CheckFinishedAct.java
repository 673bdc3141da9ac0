/*
 * Screen shown after a stock check ends. The execute view and the back key both return to StockAct
 * with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing StockAct. The other
 * button opens CheckHistoriesAct.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.Intent;
import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;

public class CheckFinishedAct extends BaseActivity {
    private View button, backCheck;

    @Override
    protected void initView() {
        backCheck = mFindViewById(R.id.execute);
        backCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toStockActivity();
            }
        });
        button = mFindViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CheckFinishedAct.this, CheckHistoriesAct.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then StockAct is started, so back leads to the
        // stock screen rather than to whatever lay below.
        super.onBackPressed();
        toStockActivity();
    }

    private void toStockActivity() {
        Intent toStockIntent = new Intent(mySelf, StockAct.class);
        toStockIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(toStockIntent);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_finished;
    }
}
