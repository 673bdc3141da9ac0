/*
 * Base fragment that mirrors SBaseActivity. onCreateView inflates the layout into mContentView,
 * then runs the init, initView, initData and initAction hooks before returning it. Title bar and
 * action button lookups search only that content view.
 */
package com.lannetix.ehu.library.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.servicestation.R;
import com.elvishew.xlog.XLog;

public abstract class SBaseFragment extends Fragment {

    public LayoutInflater inflater;
    protected View mContentView;

    public View title_lin;
    public TextView title_tv;
    public TextView execute;
    public View back;
    public View divide;
    public RelativeLayout title_contnet;
    public View statusBar;

    public AsyncHttp asyncHttp = AsyncHttp.getInstance();

    public boolean useBinding = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // With useBinding set, mContentView stays null unless a hook assigns it, and in that case
        // null is returned as the view.
        if (!useBinding) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            mContentView = inflater.inflate(setLayoutResourceID(), container, false);
        }
        // The hooks run before the view is attached, so they can find views only through
        // mContentView.
        init();
        initView();
        initData();
        initAction();
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        XLog.tag("CurrentScreen").nb().nst().nt().d(getClass().getSimpleName());
    }

    protected <T extends View> T mFindViewById(int id) {
        // Valid only after inflation, because mContentView is null before onCreateView.
        return mContentView.findViewById(id);
    }

    protected View getContentView() {
        return mContentView;
    }

    protected abstract int setLayoutResourceID();

    public void initTitleUI() {
        initTitleUI(-1);
    }

    public void initTitleUI(int titleRes) {
        title_lin = mFindViewById(R.id.title_lin);
        if (title_lin != null) {
            title_lin.setVisibility(View.VISIBLE);
        }
        title_tv = (TextView) mFindViewById(R.id.title_text);
        // -1 leaves the layout's title text as it is.
        if (title_tv != null && titleRes != -1) {
            title_tv.setText(titleRes);
        }
        divide = mFindViewById(R.id.title_divide);
        back = mFindViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back delegates to the host activity, so the fragment must be attached.
                    getActivity().onBackPressed();
                }
            });
        }
    }

    public void initExecute(View.OnClickListener onClickListener) {
        initExecute(-1, onClickListener);
    }

    public void initExecute(int stringRes, View.OnClickListener onClickListener) {
        // R.id.execute must exist in the content view, because the view is used directly.
        execute = (TextView) mFindViewById(R.id.execute);
        execute.setVisibility(View.VISIBLE);
        if (stringRes != -1) {
            execute.setText(stringRes);
        }
        execute.setOnClickListener(onClickListener);
    }

    protected void init() {

    }

    protected void initView() {

    }

    protected void initData() {

    }

    protected void initAction() {

    }
}
