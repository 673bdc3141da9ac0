/*
 * Adapter that binds each problem express item (ExpressesGetResult.DataBean) to an
 * item_express_wait row and wires its actions. Pick-up opens ExpressPickDialog and, on confirm,
 * sends a put request with the entered pick code, removing the item from the list on success.
 * Resend opens an AppDialog with an editable phone, writes the edited number back into the item
 * and posts a resend request. The ID pick button starts CardExpressAct with the item's expressId.
 * Requests go through the host activity's asyncHttp and its progress dialog, so the host must be a
 * BaseActivity.
 */
package com.lannetix.ehu.servicestation.main.activity.express.problem;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.EdittextTextDialogBinding;
import com.lannetix.ehu.servicestation.databinding.ItemExpressWaitBinding;
import com.lannetix.ehu.servicestation.main.activity.express.dialog.ExpressPickDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.put.ExpressesPutResult;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.ResendPostResult;

import java.util.Iterator;

public class ExpressProblemApt extends CTBaseAdapter<ExpressesGetResult.DataBean> {

    public ExpressProblemApt(SBaseActivity activity) {
        super(activity);
    }
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound; the
     * listeners capture the item, not this field.
     */
    private ItemExpressWaitBinding mBinding;
    /**
     * Inflated once and reused by every resend dialog from any row, so its phone field and its
     * parent change with each use.
     */
    private EdittextTextDialogBinding dialogView;

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // View-holder pattern: a fresh row stores its binding as the view tag, and recycled rows
        // read it back instead of inflating again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_express_wait, null,false);
            convertView=mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        mBinding = (ItemExpressWaitBinding) convertView.getTag();
        // The listeners below are set again on every bind so each captures the item now at this
        // position, not one from an earlier use of a recycled view.
        final ExpressesGetResult.DataBean  mode = getItem(position);
        // The label shows the expressId with a leading hash; for example, expressId 12 is shown as
        // "#12".
        mBinding.postion.setText("#"+mode.expressId);
        mBinding.reachTime.setText("到站:"+mode.arrivedTime);
        mBinding.expressNumber.setText(mode.expressNum);
        mBinding.expressCompany.setText(mode.expressCompany);
        mBinding.expressPhone.setText(mode.receiverPhone);
        mBinding.receiverName.setText(mode.receiverName);
        mBinding.pickExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The pick-up request is sent only when the dialog is confirmed, using the pick code
             // entered in it.
             final ExpressPickDialog pickDialog=  ExpressPickDialog.createInstance(mode);
             pickDialog.setListener(new ExpressPickDialog.OnClickListener() {
                 @Override
                 public void onDialogClick(boolean ensure, String pickCode) {
                  // A cancelled dialog (ensure false) sends nothing.
                  if(ensure){
                      sendTakeExpress(mode,pickCode);
                  }
                 }
             });
                // Shown through the activity's platform FragmentManager with an empty tag.
                pickDialog.show(getActivity().getFragmentManager(),"");

            }
        });
        mBinding.sendAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new AppDialog is built on each click, but it reuses the shared dialogView.
                final AppDialog dialog= AppDialog.createAppDialog(getActivity());
               if(dialogView==null) {
                   dialogView = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.edittext_text_dialog, null,false);
               }
                View dialogRoot = dialogView.getRoot();
                // An Android view can have only one parent, so the shared content view is detached
                // from the previous dialog before it joins this one; adding it while still
                // attached would throw.
                if (dialogRoot.getParent() instanceof ViewGroup) {
                    ((ViewGroup) dialogRoot.getParent()).removeView(dialogRoot);
                }
                if (dialog.getCustomContentView() == null) {
                    dialog.setCustomContentView(dialogRoot);
                }
                // Prefills the current receiver phone so the user can edit it.
                dialogView.phone.setText(mode.receiverPhone);
                dialog.addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // The edited number is stored in the item itself before sending,
                                // so the row shows it on the next bind whatever the request
                                // outcome.
                                mode.receiverPhone= dialogView.phone.getText().toString();
                               sendAgain(mode);
                            }
                        })
                        .show();
            }
        });
        // notifyStatus 1 shows the send-bad marker. For other values INVISIBLE, rather than GONE,
        // keeps its space so the row layout does not shift.
        if(mode.notifyStatus==1){
            mBinding.sendBad.setVisibility(View.VISIBLE);
        }else {
            mBinding.sendBad.setVisibility(View.INVISIBLE);
        }
        mBinding.idPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only expressId; CardExpressAct is started without a result request, so
                // nothing here refreshes after it returns.
                Intent intent=new Intent(getActivity(), CardExpressAct.class);
                intent.putExtra("expressId",mode.expressId);
                getActivity().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Sends the pick-up request for one item with the entered pick code; the casts to BaseActivity
     * for progress display mean the adapter's activity must be a BaseActivity.
     */
    private void sendTakeExpress(final ExpressesGetResult.DataBean mode, final String pickCode) {
        ((BaseActivity) getActivity()).showProgress(null);
        getActivity().asyncHttp.addRequest(ProtocolUtil.createExpressesPutRequest(mode.expressId, pickCode, new Response.Listener<ExpressesPutResult>() {
            @Override
            public void onResponse(ExpressesPutResult response) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("取件成功");
                // On success, every list entry whose expressId equals the picked one is removed
                // through the iterator, which allows removal during the walk, and the adapter is
                // told to redraw.
                Iterator<ExpressesGetResult.DataBean> iterator = getList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().expressId.equals(mode.expressId)) {
                        iterator.remove();
                    }
                    notifyDataSetChanged();
                }
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) getActivity()).dismissProgress();
                // The shared error handling runs first, then a pick-up failure toast; progress is
                // dismissed in both outcomes.
                super.onErrorResponse(error);
                AToast.Show("取件失败");
            }
        }));
    }

    /**
     * Posts the item's expressId with its current receiverPhone, which may have just been edited
     * in the resend dialog; the list itself is not changed.
     */
    private void sendAgain(ExpressesGetResult.DataBean mode) {
        ((BaseActivity) getActivity()).showProgress(null);
        getActivity().asyncHttp.addRequest(ProtocolUtil.ExpressesPostRequest(mode.expressId, mode.receiverPhone, new Response.Listener<ResendPostResult>() {
            @Override
            public void onResponse(ResendPostResult response) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("发送信息成功");
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

}
