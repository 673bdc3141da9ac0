/*
 * Fragment counterpart of SBaseActivity. onCreateView inflates setLayoutResourceID into
 * mContentView unless useBinding is set, then runs init, initView, initData and initAction before
 * returning that view. Title-bar setup and view lookups search mContentView rather than the
 * activity, so they only work once it is assigned. Unlike the activity base, fragments are not
 * registered with SApplicationMaster.
 */
package com.lannetix.ehu.smlibrary.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.smlibrary.R;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.utils.TitleUtil;

public abstract class SBaseFragment extends Fragment {
    public AsyncHttp asyncHttp;
    public LayoutInflater inflater;
    /**
     * When true, mContentView stays null unless a subclass assigns it, for instance in init,
     * before any view lookup.
     */
    public boolean useBinding = false;
    protected View mContentView;
    public View title_lin;//副标题父布局
    public TextView title_tv;//标题textview
    public View back;//返回键
    public View divide;
    public TextView execute;//头部右边第一个
    public RelativeLayout title_contnet;
    public View statusBar;

    public SBaseFragment() {
        asyncHttp = AsyncHttp.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (!useBinding) mContentView = inflater.inflate(setLayoutResourceID(), container, false);

        init();
        initView();
        initData();
        initAction();
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CurrentScreen", getClass().getSimpleName());
    }

    protected void initAction() {

    }

    protected void initData() {

    }

    protected void init() {

    }

    protected void initView() {
    }

    protected abstract int setLayoutResourceID();

    /**
     * Throws NullPointerException while mContentView is null, and the unchecked cast fails at the
     * assignment if the type is wrong.
     */
    protected <T extends View> T mFindViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    protected View getContentView() {
        return mContentView;
    }

    public void initTitleUI() {
        initTitleUI(-1);
    }

    public void initTitleUI(int titleRes) {
        title_lin = mFindViewById(R.id.title_lin);
        if (title_lin != null) title_lin.setVisibility(View.VISIBLE);
        title_tv = (TextView) mFindViewById(R.id.title_text);
        if (title_tv != null && titleRes != -1) title_tv.setText(titleRes);
        divide = mFindViewById(R.id.title_divide);
        back = mFindViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back view delegates to the host activity's onBackPressed, so the whole
                    // activity handles it, not just this fragment.
                    getActivity().onBackPressed();
                }
            });
        }
    }

    public void initExecute(View.OnClickListener l) {
        initExecute(-1, l);
    }

    /**
     * execute has no null check, so the fragment layout must contain R.id.execute.
     */
    public void initExecute(int stringRes, View.OnClickListener l) {
        execute = (TextView) mFindViewById(R.id.execute);
        execute.setVisibility(View.VISIBLE);
        if (stringRes != -1) execute.setText(stringRes);
        execute.setOnClickListener(l);
    }

    /**
     * Works on the fragment's content view rather than the activity window, unlike
     * SBaseActivity.hideStatusBar.
     */
    public void hideStatusBar() {
        TitleUtil.processingStatusTitle(getContentView());
    }

}
