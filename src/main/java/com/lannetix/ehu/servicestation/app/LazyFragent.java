package com.lannetix.ehu.servicestation.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that loads its data (initData) only once its view exists and it is visible to the user,
 * e.g. when its ViewPager page is shown. It loads once per view, or every time it becomes visible when
 * force load is on.
 */
public abstract class LazyFragent extends Fragment {

    private boolean viewCreated;
    private boolean loaded;
    private boolean forceLoad;

    /**
     * Builds the fragment's view. The arguments have already gone to initVariables.
     */
    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Loads the data; runs on the main thread when the fragment is shown.
     */
    protected abstract void initData();

    /**
     * Receives the fragment's arguments, when there are any, before initViews.
     */
    protected void initVariables(Bundle bundle) {
    }

    public boolean getForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            initVariables(bundle);
        }
        return initViews(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        loaded = false;
        super.onDestroyView();
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && (!loaded || forceLoad)) {
            loaded = true;
            initData();
        }
    }
}
