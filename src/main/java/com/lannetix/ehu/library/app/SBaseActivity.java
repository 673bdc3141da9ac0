/*
 * Base activity that fixes the setup order for subclasses. It sets the layout, then the optional
 * immersive status bar, then runs the init, initView, initData and initAction hooks, and finally
 * registers with BaseApplication; onDestroy undoes the registration. It also wires a shared title
 * bar and an optional action button from standard view ids, and logs each resumed screen.
 */
package com.lannetix.ehu.library.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.elvishew.xlog.XLog;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.message.PushAgent;

public abstract class SBaseActivity extends AppCompatActivity {

    public SBaseActivity mySelf;

    public boolean useBinding = false;

    public View title_lin;
    public TextView title_tv;
    public TextView execute;
    public View divide;
    public View back;
    public View statusBar;

    public AsyncHttp asyncHttp = AsyncHttp.getInstance();

    protected ImmersionBar immersionBar;

    protected boolean isUseImmersion = false;

    public void initTitleUI() {
        initTitleUI(-1);
    }

    public void initTitleUI(int titleRes) {
        title_lin = findViewById(R.id.title_lin);
        if (title_lin != null) {
            title_lin.setVisibility(View.VISIBLE);
        }
        title_tv = (TextView) findViewById(R.id.title_text);
        // -1 means no resource, which leaves the layout's text as it is.
        if (title_tv != null && titleRes != -1) {
            title_tv.setText(titleRes);
        }
        divide = findViewById(R.id.title_divide);
        back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back view behaves like the system back key.
                    onBackPressed();
                }
            });
        }
    }

    public void initExecute(View.OnClickListener onClickListener) {
        initExecute(-1, onClickListener);
    }

    public void initExecute(int stringRes, View.OnClickListener onClickListener) {
        // The layout must contain R.id.execute, because the view is used directly.
        execute = (TextView) findViewById(R.id.execute);
        execute.setVisibility(View.VISIBLE);
        if (stringRes != -1) {
            execute.setText(stringRes);
        }
        execute.setOnClickListener(onClickListener);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mySelf = this;
        PushAgent.getInstance(this).onAppStart();
        // Subclasses set useBinding to supply their own content view. A layout id of 0 also skips
        // this step.
        if (!useBinding && setLayoutResourceID() != 0) {
            setContentView(setLayoutResourceID());
        }
        // isUseImmersion must already be true before super.onCreate runs, for example by setting
        // it in a field initializer.
        if (isUseImmersion) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true, 0.2f).init();
        }
        // The hooks run after the content view exists, so initView can find views by id.
        init(savedInstanceState);
        initView();
        initData();
        initAction();
        BaseApplication.getInstance().openActivity(this);
    }

    protected abstract int setLayoutResourceID();

    protected void init(Bundle savedInstanceState) {

    }

    protected abstract void initView();

    protected void initData() {

    }

    protected void initAction() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs only the class name under the tag CurrentScreen, without border, stack trace or
        // thread info.
        XLog.tag("CurrentScreen").nb().nst().nt().d(getClass().getSimpleName());
    }

    protected <T extends View> T mFindViewById(int id) {
        // The generic return type lets callers skip the cast.
        return super.findViewById(id);
    }

    protected void startActivityWithoutExtras(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void onDestroy() {
        if (immersionBar != null) {
            // Releases the status bar helper before unregistering the activity.
            immersionBar.destroy();
        }
        BaseApplication.getInstance().closeActivity(this);
        super.onDestroy();
    }
}
