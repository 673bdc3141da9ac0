/*
 * Shows the problem-express screen: a toolbar with two filter tabs, a bottom bar with resend-all
 * and search buttons, and an ExpressProblemFgt that holds the list. The activity owns the fragment
 * instance and steers it by writing its public isProblem and dayBeforeToday fields and then
 * calling sendRequest(false), which reloads page one. Tab clicks, each onStart and a matching
 * search result all trigger that reload. The search button reads dayBeforeToday back to decide
 * which search type to open, so the tab state lives only in the fragment's fields.
 */
package com.lannetix.ehu.servicestation.main.activity.express.problem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActExpressWaitBinding;
import com.lannetix.ehu.servicestation.databinding.ExpressTitleItemBinding;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.all.ResendAllPostResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ExpressProblemAct extends BaseActivity{
    private ActExpressWaitBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set through data binding, with useBinding flagged first, before the
        // base onCreate runs.
        useBinding=true;
        mBinding  = DataBindingUtil.setContentView(this, R.layout.act_express_wait);
        super.onCreate(savedInstanceState);
        // initToolbar dereferences fragment, so it relies on initFragment (reached from initView)
        // having run before this point; calling it earlier would throw a NullPointerException.
        initToolbar();

    }


    @Override
    protected void onStart() {
        // Reloads page one with the current filter every time the activity becomes visible.
        fragment.sendRequest(false);
        super.onStart();
    }

    /**
     * Created in initFragment and shared by the toolbar tabs, the search button and
     * onActivityResult, which all read or write its filter fields.
     */
    private ExpressProblemFgt fragment;

    private  void initToolbar(){
        ImageView backImage = new ImageView(this);
        backImage.setBackgroundResource(R.drawable.market_back);
        // The back icon is 16dp square, converted to pixels for the current screen density.
        backImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16)));
        ToolbarHelper toolbarHelper = ToolbarHelper.build(this,mBinding.titleBar)
                .setLeftCustomeView(backImage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The two-tab title view is inflated with the toolbar's centre region as layout parent but
        // not attached; setCenterCustomView adds it at the end of this method.
        final ExpressTitleItemBinding searchBinding= DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.express_title_item,toolbarHelper.getCenterRegion(),false);
        // The send-error tab starts selected: the selected tab gets white text and the other
        // c_343434. The fragment filter starts as isProblem "1" with dayBeforeToday "0", the same
        // values the sendError click sets.
        searchBinding.sendError.setSelected(true);
        searchBinding.threeDay.setSelected(false);
        searchBinding.sendError.setTextColor(getResources().getColor(R.color.white));
        searchBinding.threeDay.setTextColor(getResources().getColor(R.color.c_343434));
        fragment.isProblem="1";
        fragment.dayBeforeToday="0";
        // Each tab click swaps selection and colours, sets the filter pair and reloads page one:
        // sendError gives ("1","0"), threeDay gives ("0","3").
        searchBinding.sendError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBinding.sendError.setSelected(true);
                searchBinding.sendError.setTextColor(getResources().getColor(R.color.white));
                searchBinding.threeDay.setSelected(false);
                searchBinding.threeDay.setTextColor(getResources().getColor(R.color.c_343434));
                fragment.isProblem="1";
                fragment.dayBeforeToday="0";
                fragment.sendRequest(false);
            }
        });
        searchBinding.threeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBinding.sendError.setSelected(false);
                searchBinding.sendError.setTextColor(getResources().getColor(R.color.c_343434));
                searchBinding.threeDay.setSelected(true);
                searchBinding.threeDay.setTextColor(getResources().getColor(R.color.white));
                fragment.isProblem="0";
                fragment.dayBeforeToday="3";
                fragment.sendRequest(false);
            }
        });
        toolbarHelper.setCenterCustomView(searchBinding.getRoot());
    }

    @Override
    protected void initView() {
        mBinding.bottom.setVisibility(View.VISIBLE);
        initFragment();
    }

    @Override
    protected void initAction() {
        // Bottom button that resends messages in bulk after a confirmation dialog.
        mBinding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sure button calls sendAll; cancel has no listener and only closes
                // the dialog.
                AppDialog.createAppDialog(mySelf)
                        .addMessage("确定全部重发短信吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                               sendAll();
                            }
                        })
                        .show();
            }
        });

        mBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search type follows the active tab through dayBeforeToday. "3" means the
                // three-day tab; anything else, including the initial "0", opens the send-bad
                // search. Both use request code 100 so onActivityResult can match the reply.
                if(fragment.dayBeforeToday.equals("3")){
                    Intent intent=new Intent(mySelf, SearchAct.class);
                    intent.putExtra("SearchAct",SearchAct.Type_Express_Problem_Three_Day);
                    startActivityForResult(intent,100);
                }else {

                    Intent intent=new Intent(mySelf, SearchAct.class);
                    intent.putExtra("SearchAct",SearchAct.Type_Express_Problem_Send_Bad);
                    startActivityForResult(intent,100);
                }
            }
        });
    }

    private void sendAll() {
        // The progress indicator is dismissed on both the success and error paths; the list is not
        // reloaded after a bulk resend.
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createResendAllPostRequest(new Response.Listener<ResendAllPostResult>() {
            @Override
            public void onResponse(ResendAllPostResult response) {
                dismissProgress();
                AToast.Show("发送全部信息成功");
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                // Progress is dismissed before the shared CodeErrorListener handling runs.
                super.onErrorResponse(error);
            }
        }));
    }

    private void initFragment(){
        // A new fragment replaces whatever sits in R.id.container; the instance is kept in the
        // field because the activity drives it directly rather than looking it up.
        fragment = new ExpressProblemFgt();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commit() only schedules the transaction, so the fragment's view is created later on the
        // main thread, not within this call.
        fragmentTransaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a reply to the search request (code 100) with result code -3 reloads page one; any
        // other result leaves the list unchanged.
        if(requestCode==100 && resultCode==-3) {
            fragment.sendRequest(false);
        }
    }

}
