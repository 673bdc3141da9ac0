/*
 * A screen activity built on BaseActivity whose initView override sets up no views.
 */
package com.lannetix.ehu.servicestation.main.purchase;

import com.lannetix.ehu.servicestation.app.BaseActivity;

public class GoodsInfoAct extends BaseActivity {

    @Override
    protected void initView() {
    }

}
