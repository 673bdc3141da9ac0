/*
 * Turns the list of parcels awaiting pickup into rows and drives each row's actions against the
 * server. Every row shows the parcel's number, arrival time and receiver. Its buttons open a
 * pick-code dialog, a resend-notice dialog and a card-pickup screen. A successful pickup removes
 * that parcel from the adapter's list, while a resend only changes the stored receiver phone. The
 * server time, set by the fragment after each load, is compared with the arrival time to flag
 * parcels held three days or more.
 */
package com.lannetix.ehu.servicestation.main.activity.express.wait;

import android.app.Dialog;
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
import com.lannetix.ehu.servicestation.main.activity.express.problem.CardExpressAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.put.ExpressesPutResult;
import com.lannetix.ehu.servicestation.request.protocol.express.resend.ResendPostResult;
import com.lannetix.ehu.servicestation.utils.DateUtil;

import java.util.Iterator;

public class ExpressWaitApt extends CTBaseAdapter<ExpressesGetResult.DataBean>{
    /**
     * Holds the binding of whichever row getView handled last. Each call reloads it from the row's
     * tag before using it.
     */
    private ItemExpressWaitBinding mBinding;
    /**
     * Server clock string in the same format as arrivedTime. While it is null, no row is flagged
     * as overdue.
     */
    private String systemTime;
    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
    public ExpressWaitApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row gets a fresh binding stored as the view's tag. A recycled row reuses its tag,
        // so the layout is not inflated again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_express_wait
                    , null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        mBinding = (ItemExpressWaitBinding)convertView.getTag();
        // mode is final so that the click listeners created below keep the item bound by this
        // call.
        final ExpressesGetResult.DataBean mode = getItem(position);
        mBinding.postion.setText("#" + mode.expressId);
        mBinding.reachTime.setText("到站:" + mode.arrivedTime);
        mBinding.expressNumber.setText(mode.expressNum);
        mBinding.expressCompany.setText(mode.expressCompany);
        mBinding.expressPhone.setText(mode.receiverPhone);
        mBinding.pickExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpressPickDialog expressPickDialog = ExpressPickDialog.createInstance(mode);
                expressPickDialog.setListener(new ExpressPickDialog.OnClickListener(){
                    @Override
                    public void onDialogClick(boolean isSuccess, String pickCode) {
                        // When the dialog reports isSuccess as false, nothing is sent.
                        if (isSuccess) {
                            sendTakeExpress(mode, pickCode);
                        }
                    }
                });
                expressPickDialog.show(getActivity().getFragmentManager(), "");
            }
        });
        mBinding.receiverName.setText(mode.receiverName);
        // A new dialog and its phone-entry view are built on every bind, so each row's resend
        // button uses its own dialog.
        final AppDialog dialog  = AppDialog.createAppDialog(getActivity());
        final EdittextTextDialogBinding dialogView = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.edittext_text_dialog
                , null, false);
        dialog.setCustomContentView(dialogView.getRoot());

        mBinding.sendAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.phone.setText(mode.receiverPhone);
                dialog.addButton(Dialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // The edited phone is written back into the list item before the
                                // request is sent, so the item keeps the edited number whatever
                                // the request's outcome.
                                mode.receiverPhone = dialogView.phone.getText().toString();
                                sendAgain(mode);
                            }
                        }).show();
            }
        });
        // notifyStatus 1 shows the sendBad marker. Any other value makes it INVISIBLE, which still
        // keeps its space in the layout.
        if (mode.notifyStatus == 1) {
            mBinding.sendBad.setVisibility(View.VISIBLE);
        } else {
            mBinding.sendBad.setVisibility(View.INVISIBLE);
        }
        mBinding.idPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(getActivity(), CardExpressAct.class);
                intent.putExtra("expressId", mode.expressId);
                // This is started through the activity with request code 100, so its result
                // reaches ExpressWaitAct.onActivityResult, which reloads the list for result code
                // -3.
                getActivity().startActivityForResult(intent, 100);
            }
        });
        // Example: a parcel that arrived at 10:00, with a server time three days and five hours
        // later, gives 3, so timeOver is shown. Without systemTime, stayDays returns -1 and the
        // marker stays GONE.
        if (stayDays(mode.arrivedTime) >= 3) {
            mBinding.timeOver.setVisibility(View.VISIBLE);
        } else {
            mBinding.timeOver.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void sendTakeExpress(final ExpressesGetResult.DataBean mode, String pickCode){
        ((BaseActivity)getActivity()).showProgress(null);
        getActivity().asyncHttp.addRequest(ProtocolUtil.createExpressesPutRequest(mode.expressId
                , pickCode
                , new Response.Listener<ExpressesPutResult>() {
                    @Override
                    public void onResponse(ExpressesPutResult result) {
                        ((BaseActivity)getActivity()).dismissProgress();

                        AToast.Show("取件成功");
                        // Every item with the same expressId is removed from the backing list, and
                        // the adapter is told to redraw.
                        Iterator<ExpressesGetResult.DataBean> it = getList().iterator();
                        while(it.hasNext()){
                            ExpressesGetResult.DataBean item = it.next();
                            if(item.expressId.equals(mode.expressId)){
                                it.remove();
                            }
                            ExpressWaitApt.this.notifyDataSetChanged();
                        }
                    }
                }
                , new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ((BaseActivity)getActivity()).dismissProgress();
                        // The base listener handles the error first, and then the pickup-failed
                        // toast is shown.
                        super.onErrorResponse(error);
                        AToast.Show("取件失败");
                    }
                }));
    }
    private void sendAgain(final ExpressesGetResult.DataBean mode){
        ((BaseActivity)getActivity()).showProgress(null);
        // Sends the expressId with the possibly edited receiverPhone. On success only a toast is
        // shown, and the list is not reloaded.
        getActivity().asyncHttp.addRequest(ProtocolUtil.ExpressesPostRequest(mode.expressId
                , mode.receiverPhone
                , new Response.Listener<ResendPostResult>() {
                    @Override
                    public void onResponse(ResendPostResult result) {
                        ((BaseActivity)getActivity()).dismissProgress();
                        AToast.Show("发送信息成功");
                    }
                }
                , new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ((BaseActivity)getActivity()).dismissProgress();
                        super.onErrorResponse(error);
                    }
                }));
    }
    /**
     * Returns the whole days between arrival and server time. Both strings are parsed with the
     * same format, and the millisecond difference is divided by 86400000, which drops any partial
     * day.
     */
    private long stayDays(String arrivedTime) {
        if (systemTime == null) {
            return -1;
        }
       long ArrivedData = DateUtil.string2long(arrivedTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
        return (DateUtil.string2long(systemTime, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat()) - ArrivedData) / 86400000;
    }

}
