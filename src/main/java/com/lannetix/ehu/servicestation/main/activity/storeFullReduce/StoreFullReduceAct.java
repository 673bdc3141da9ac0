/*
 * Hosts the store full-reduction screens in one activity that runs in one of two modes, chosen by
 * an int extra under the key Tag. SHOW_LIST shows GetStoreFullReduceFragment and ADD_ITEM shows
 * AddStoreFullReduceFragment; the mode picks both the fragment and the toolbar title. In list
 * mode, the toolbar's add button launches a second instance of this activity in add mode.
 * fetchData, delData and addData are public entry points that queue server requests; for fetch and
 * delete, the result is pushed into the list fragment's adapter.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid7StorefullreduceBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.fragment.AddStoreFullReduceFragment;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.fragment.GetStoreFullReduceFragment;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce.GetStoreFullReduceResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class StoreFullReduceAct extends BaseActivity {
    /**
     * The mode values double as indexes into fragments and titleRes, so a mode must be 0 or 1.
     */
    public static int SHOW_LIST = 0;
    public static int ADD_ITEM = 1;
    /**
     * Key under which the mode is passed in the launching intent and stored in the saved state.
     */
    public static String Tag = "StoreFullReduceAct";

    private int type;
    private Fragment[] fragments;
    /**
     * Toolbar title for each mode, indexed by type in the same order as fragments.
     */
    private int[] titleRes = {R.string.grid_7_title_arg0, R.string.grid_7_title_arg1};

    ActivityGrid7StorefullreduceBinding mBinding;
    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid7_storefullreduce);
        // After recreation the saved state is read; otherwise the launching intent's extras are
        // used. A missing key falls back to SHOW_LIST.
        Bundle args = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        type = args.getInt(StoreFullReduceAct.Tag, SHOW_LIST);
        // initToolbar reads type for the title and the add button, so it must run after type is
        // set.
        initToolbar();

        // Fragments are built for both modes on every creation, including recreation, but only
        // fragments[type] is ever attached by this class.
        fragments = new Fragment[]{
                new GetStoreFullReduceFragment(),
                new AddStoreFullReduceFragment(),
        };
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-commits the current mode's fragment on every resume. commitAllowingStateLoss avoids
        // the exception that a plain commit throws once state has been saved, at the cost that
        // such a transaction may not survive a restore.
        changeFragment();
    }

    private void changeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragments[type]);
        ft.commitAllowingStateLoss();
    }

    private void initToolbar() {
        ImageView back = new ImageView(this);
        back.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        back.setLayoutParams(mLp);

        ToolbarHelper helper = ToolbarHelper.build(this, mBinding.titleBar)
        .setTitle(titleRes[type])
        .setLeftCustomeView(back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only list mode gets the add button. It starts a new StoreFullReduceAct in ADD_ITEM mode
        // on top instead of switching this one, so finishing the add screen returns to the list,
        // which re-commits its fragment in onResume.
        if (type == SHOW_LIST) {
            helper.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mySelf, StoreFullReduceAct.class);
                    intent.putExtra(Tag, ADD_ITEM);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both onSaveInstanceState overloads store the mode under Tag so that onCreate can read it
        // back after recreation.
        outState.putInt(Tag, type);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(Tag, type);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the rules and hands storeFullReduces to the list fragment's adapter. It must only be
     * called in SHOW_LIST mode, because the cast expects fragments[type] to be the list fragment;
     * errors go to CodeErrorListener's own handling.
     */
    public void fetchData() {
        asyncHttp.addRequest(ProtocolUtil.createGetStoreFullReduceRequest(new Response.Listener<GetStoreFullReduceResult>() {
            @Override
            public void onResponse(GetStoreFullReduceResult response) {
                GetStoreFullReduceFragment frag = (GetStoreFullReduceFragment) fragments[type];
                frag.mAdapter.setList(response.storeFullReduces);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(CodeError codeError) {
                return super.onCodeError(codeError);
            }
        }));
    }

    /**
     * Deletes the rule identified by its full amount. The same amount is removed from the list
     * adapter only after the server reports success, so a failed request leaves the list
     * unchanged; this has the same list-mode requirement as fetchData.
     */
    public void delData(final double fullAmount) {
        asyncHttp.addRequest(ProtocolUtil.createDelStoreFullReduceRequest(
                fullAmount,
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result response) {
                        GetStoreFullReduceFragment frag = (GetStoreFullReduceFragment) fragments[type];
                        frag.mAdapter.delData(fullAmount);
                    }
                },
                new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                    }

                    @Override
                    public boolean onCodeError(CodeError codeError) {
                        return super.onCodeError(codeError);
                    }
                }
        ));
    }

    /**
     * Sends a new rule made of a full amount and a subtract amount, for example 100 and 10.
     * Success only shows a toast and touches no fragment, so this works from add mode.
     */
    public void addData(final double fullAmount, final double subtractAmount) {
        asyncHttp.addRequest(ProtocolUtil.createAddStoreFullReduceRequest(
                fullAmount,
                subtractAmount,
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result response) {
                        AToast.Show("新增优惠成功");
                    }
                },
                new CodeErrorListener(this) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                    }

                    @Override
                    public boolean onCodeError(CodeError codeError) {
                        return super.onCodeError(codeError);
                    }
                }
        ));
    }
}
