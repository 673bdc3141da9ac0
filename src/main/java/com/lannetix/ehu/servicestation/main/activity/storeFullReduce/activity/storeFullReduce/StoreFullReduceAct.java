/*
 * Runs the store discount screen in one of two modes, chosen by an int extra: a list of
 * full-amount/reduce-amount rules, or a form for adding one. The mode picks the toolbar title, the
 * fragment shown and whether an add button appears. The list mode's add button starts a second
 * instance of this activity in add mode. Both fragments call back into fetchData, delData and
 * addData. List results and deletions go to the list fragment's adapter, and a successful add
 * finishes the add-mode instance.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce;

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
     * The two mode values double as indexes into titleRes and fragments, so they must stay 0 and 1
     * in that order.
     */
    public static int SHOW_LIST = 0;
    public static int ADD_ITEM = 1;

    ActivityGrid7StorefullreduceBinding mBinding;

    /**
     * Indexed by type: slot 0 is the list title, slot 1 the add title.
     */
    private int[] titleRes = new int[]{
            R.string.grid_7_title_arg0
            , R.string.grid_7_title_arg1
    };

    /**
     * Indexed by type in the same order as titleRes: the list fragment at 0, the add fragment at
     * 1.
     */
    private Fragment[] fragments;

    /**
     * Key for the mode, both in the launch intent extras and in saved instance state.
     */
    public static String Tag = "StoreFullReduceAct";
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid7_storefullreduce);
        // On recreation the saved type wins over the intent. A first launch needs extras present;
        // if the key is missing, the default SHOW_LIST selects the list.
        Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        type = bundle.getInt(Tag,SHOW_LIST);
        // Must run after type and mBinding are set, since it reads titleRes[type] and binds to
        // mBinding.titleBar.
        initToolbar();
        // Both fragments are built on every onCreate, but only fragments[type] is ever shown by
        // this instance.
        fragments = new Fragment[]{new GetStoreFullReduceFragment(),
                new AddStoreFullReduceFragment()};
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment swap happens here rather than in onCreate, so it runs on every resume and
        // always targets fragments[type].
        changeFragment();
    }

    private void changeFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container,fragments[type]);
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds a 16dp back icon that finishes this activity, and sets the title for the current
     * mode.
     */
    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (ViewUtils.dipToPx(this,16), ViewUtils.dipToPx(this,16));
        imageView.setLayoutParams(params);
        ToolbarHelper moduleToolbar = ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle(titleRes[type])
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Only list mode gets the right-hand add button. It launches a new instance with ADD_ITEM,
        // which opens on top of the list instance.
        if(type == SHOW_LIST){
            moduleToolbar.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mySelf, StoreFullReduceAct.class);
                    intent.putExtra(Tag,ADD_ITEM);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both overloads store type, so a recreated activity restores the same mode through the
        // savedInstanceState branch in onCreate.
        outState.putInt(Tag,type);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(Tag,type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {

    }

    /**
     * Called from the list fragment's onStart. On success it replaces the list fragment's adapter
     * contents with the server's rules. The cast relies on type being SHOW_LIST here.
     */
    public void fetchData(){
        asyncHttp.addRequest(ProtocolUtil.createGetStoreFullReduceRequest(new Response.Listener<GetStoreFullReduceResult>() {
            @Override
            public void onResponse(GetStoreFullReduceResult response) {
                GetStoreFullReduceFragment fragment = (GetStoreFullReduceFragment) fragments[type];
                fragment.mAdapter.setList(response.storeFullReduces);
            }
        },new CodeErrorListener(this){
            // These overrides only forward to CodeErrorListener, which does all the error
            // handling.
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
     * Deletes a rule on the server by its full amount. On success the matching row is removed
     * locally through the adapter rather than by reloading the list.
     */
    public void delData(final double fullAmount){
        asyncHttp.addRequest(ProtocolUtil.createDelStoreFullReduceRequest(fullAmount, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                GetStoreFullReduceFragment fragment = (GetStoreFullReduceFragment) fragments[type];
                fragment.mAdapter.delData(fullAmount);
            }
        },new CodeErrorListener(this){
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
     * Sends a new rule to the server. On success it shows a toast and finishes this add-mode
     * instance, which returns to whatever screen launched it.
     */
    public void addData(double full , double reduce){
        asyncHttp.addRequest(ProtocolUtil.createAddStoreFullReduceRequest(full, reduce, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                AToast.Show("新增优惠成功");
                mySelf.finish();
            }
        }, new CodeErrorListener(this){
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
}
