/*
 * Hosts a three-part screen: a left menu list, a top bar and a content fragment placed into three
 * containers of its own layout. newInstance builds the left and top fragments and points them and
 * the given content fragment back at this MenuFgt, so they can reach each other's adapters and the
 * shared binding through it. onCreateView then inflates the layout and commits one transaction
 * that puts all three fragments into their containers.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FragmentPostBabyMainBinding;

public class MenuFgt extends BaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        useBinding = true;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_baby_main, container, false);

        super.onCreateView(inflater, container, savedInstanceState);

        initFragment();

        return binding.getRoot();
    }

    private void initFragment() {
        // A null leftFragment means this instance was not built by newInstance and lost its
        // fields. In that case the activity must already hold an IContentFgt in
        // fl_content_container, or the cast or the next line fails.
        if (leftFragment == null) {
            // Restored without newInstance: rebuild the menus and reuse the restored content fragment.
            leftFragment = LeftFragment.Companion.newInstance(this);
            topFragment = TopFragment.newInstance(this);
            rightFragment = (IContentFgt) getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_content_container);
            rightFragment.menuFgt = this;
        }
        // Uses the activity's fragment manager, so the three fragments belong to the activity, not
        // to this fragment.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fl_list_container, leftFragment);
        transaction.replace(R.id.fl_content_container, rightFragment);
        transaction.replace(R.id.top_container, topFragment);

        transaction.commit();
    }

    public FragmentPostBabyMainBinding binding;
    public LeftFragment leftFragment;
    public IContentFgt rightFragment ;
    public TopFragment topFragment ;

    public static MenuFgt newInstance(IContentFgt rightFragment) {
        Bundle bundle = new Bundle();
        MenuFgt fragment = new MenuFgt();
        fragment.setArguments(bundle);

        fragment.leftFragment = LeftFragment.Companion.newInstance(fragment);
        fragment.rightFragment = rightFragment;
        fragment.topFragment = TopFragment.newInstance(fragment);

        // Content fragments use this back-reference to reach the left list and top bar.
        rightFragment.menuFgt = fragment;

        return fragment;
    }
}
