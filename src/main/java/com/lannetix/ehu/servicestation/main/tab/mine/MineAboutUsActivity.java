/*
 * Shows the about screen with the app's version name and a custom toolbar whose back icon finishes
 * the activity. Two hidden entry points exist, and both work only when CTTool.debug is true.
 * Tapping the version text opens the collection chooser. Tapping the logo opens the server-address
 * screen. When the flag is false, both taps do nothing. The logo listener is attached in
 * initAction, so it relies on initView having already found the logo view.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTTool;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.main.activity.utils.ChangeServerAddressAct;
import com.lannetix.ehu.servicestation.main.collection.ChooseCollectionActivity;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.lannetix.ehu.library.utils.ApplicationUtil;

public class MineAboutUsActivity extends BaseActivity {
    private int clicked;
    private TextView versionCode;
    private View logo;
    private boolean isTestAddress;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mine_aboutus;
    }

    @Override
    protected void initView() {
        logo = findViewById(R.id.ehu_logo);
        versionCode = (TextView) mFindViewById(R.id.version_code);
        // The label is the hint string followed directly by the installed version name.
        versionCode.setText(getString(R.string.version_code_hint) + ApplicationUtil.getApplicationVersionName(this));
        versionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CTTool.debug) {
                    startActivity(new Intent(MineAboutUsActivity.this, ChooseCollectionActivity.class));
                };
            }
        });

        initToolbar();
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        // The back icon is sized to 16 dp square, converted to pixels for the current screen
        // density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        // The custom left view replaces a default back control, so its click listener is what
        // closes this screen.
        ToolbarHelper.build(this, findViewById(R.id.title_bar)).setTitle(R.string.about_us).setLeftCustomeView(imageView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MineAboutUsActivity.this.finish();
                    }
                });
    }

    @Override
    protected void initAction() {
        // The logo was looked up with findViewById in initView; this must run after that or logo
        // is null.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CTTool.debug) {
                    startActivity(new Intent(MineAboutUsActivity.this, ChangeServerAddressAct.class));
                };


            }
        });
    }
}
