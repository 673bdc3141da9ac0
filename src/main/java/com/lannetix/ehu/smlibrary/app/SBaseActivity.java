/*
 * Base for the app's fragment activities that fixes the setup order and shared title-bar handling.
 * onCreate sets the layout from setLayoutResourceID unless useBinding is true. It then calls init,
 * initView, initData and initAction in that order and registers with SApplicationMaster; onDestroy
 * unregisters. initTitleUI and initExecute look up the standard title-bar views by id and must be
 * called after the content view exists, typically from initView. toastBack implements
 * press-back-twice-to-exit against a back-press timestamp held on SApplicationMaster.
 */
package com.lannetix.ehu.smlibrary.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannetix.ehu.smlibrary.R;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.utils.TitleUtil;

import java.util.Calendar;

public abstract class SBaseActivity extends FragmentActivity {
    public SBaseActivity mySelf;
    /**
     * Must be true before onCreate runs to skip setContentView; the subclass then has to set its
     * content itself before views are looked up.
     */
    public boolean useBinding = false;//默认false
    public View title_lin;//副标题父布局
    public TextView title_tv;//标题textview
    public View back;//返回键
    public View divide;
    public TextView execute;//头部右边第一个
    public RelativeLayout title_contnet;
    public View statusBar;
    public AsyncHttp asyncHttp;


    protected abstract void initView();

    protected abstract int setLayoutResourceID();


    public SBaseActivity() {
        // Fetched at construction, before onCreate, so it is available to every setup hook.
        asyncHttp = AsyncHttp.getInstance();
    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBar(boolean showStatusBarSet) {
        // Only the first argument triggers reprocessing; the two view lookups happen in either
        // case.
        title_contnet = (RelativeLayout) findViewById(R.id.title_content);//沉浸栏
        statusBar = findViewById(R.id.status_bar);//沉浸栏
        if (showStatusBarSet) {//重设状态栏
            TitleUtil.processingStatus(this, true);
        }
    }

    public void initTitleUI() {
        initTitleUI(-1);
    }

    /**
     * -1 keeps the layout's own title text. Missing views are skipped. The back view calls
     * onBackPressed, so subclasses that override it also change what the back button does.
     */
    public void initTitleUI(int titleRes) {
        title_lin = findViewById(R.id.title_lin);
        if (title_lin != null) title_lin.setVisibility(View.VISIBLE);
        title_tv = (TextView) findViewById(R.id.title_text);
        if (title_tv != null && titleRes != -1) title_tv.setText(titleRes);
        divide = findViewById(R.id.title_divide);
        back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void initExecute(View.OnClickListener l) {
        initExecute(-1, l);
    }

    /**
     * Unlike the title views, execute has no null check, so the layout must contain R.id.execute.
     */
    public void initExecute(int stringRes, View.OnClickListener l) {
        execute = (TextView) findViewById(R.id.execute);
        execute.setVisibility(View.VISIBLE);
        if (stringRes != -1) execute.setText(stringRes);
        execute.setOnClickListener(l);
    }


    /**
     * try go back app on main,
     */
    protected void toastBack() {
        // Example: a second press 1500 ms after the first finishes the activity; at 2500 ms the
        // toast shows again and the stored time resets. The time is shared across all activities.
        long noTime = Calendar.getInstance().getTimeInMillis();
        if (noTime - SApplicationMaster.getInstance().backTime < 2000) {
            finish();
        } else {
            Toast.makeText(this, getResources().getString(R.string.back_remind), Toast.LENGTH_SHORT).show();
            SApplicationMaster.getInstance().backTime = noTime;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySelf = this;
        if (!useBinding) {
            // A layout id of 0 leaves the content unset for the subclass to fill.
            if (setLayoutResourceID() != 0) {
                setContentView(setLayoutResourceID());
            }
        }
        // The hooks run in this fixed order, so initData can rely on views found in initView, and
        // initAction can rely on both.
        init();
        initView();
        initData();
        initAction();
        SApplicationMaster.getInstance().openActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("CurrentScreen", getClass().getSimpleName());
    }

    protected void initData() {

    }

    protected void initAction() {

    }

    protected void init() {

    }

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException where the
     * result is assigned.
     */
    protected <T extends View> T mFindViewById(int id) {
        return (T) super.findViewById(id);
    }

    protected void startActivityWithoutExtras(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {


        // Leaves the shared activity list before the base teardown, so finishAll no longer reaches
        // this activity.
        SApplicationMaster.getInstance().closeActivity(this);
        super.onDestroy();
    }

}
