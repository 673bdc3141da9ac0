/*
 * Shows each enrolled good as a list row with its picture, name, description, original price and
 * half of that price. Each row's quit button asks for confirmation and then sends an update with
 * status "0" for that good's agid under activityid. After a successful update, the adapter reloads
 * the whole list from the first page through the hosting HalfPriceSettingAct.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.setting;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceSettingBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HalfPriceSettingApt extends CTBaseAdapter<CheckStock> {
    /**
     * Reassigned on every getView call, so it always holds the binding of the row bound most
     * recently.
     */
    private ItemHalfPriceSettingBinding mBinding;
    /**
     * Set by HalfPriceSettingAct on each detail response, so it stays null until the first page
     * arrives.
     */
    public String activityid;
    List<CheckStock> list=new ArrayList<>();
    public HalfPriceSettingApt(SBaseActivity context) {
        super(context);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // Reuses recycled rows by storing the binding in the view tag; a new row is inflated only
        // when no view is passed in.
        if (contentView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_half_price_setting, null, false);
            contentView = mBinding.getRoot();
            contentView.setTag(mBinding);
        } else {
            mBinding = (ItemHalfPriceSettingBinding) contentView.getTag();
        }
        // Final, so the quit listener below captures this row's own item rather than whatever the
        // view shows later.
        final CheckStock mode = getItem(position);
        ImageLoader.load(mode.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.name.setText(mode.sgiName);
        mBinding.smgDescribe.setText(mode.smgDescribe);
        // A null price counts as zero, and the price is shown with one decimal.
        mBinding.price.setText("原销售价:" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(mode.smgPrice), 1));
        // The second-item price is smgPrice divided by 2, rounded to one decimal; for example, a
        // price of 25 shows 12.5.
        mBinding.halfPrice.setText("第二件价格 ¥" + MathUtil.stringToDoubleByDecimal(MathUtil.div(StringUtil.getNotNullZero(mode.smgPrice), "2"), 1));
        mBinding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity())
                        .addMessage("确定退出活动吗")
                        .addButton(Dialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(Dialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                sendDel(mode);
                            }
                        }).show();
            }
        });
        return contentView;
    }


    /**
     * Sends the update for one good; getActivity must be a BaseActivity for the progress calls and
     * a HalfPriceSettingAct for the reload below.
     */
    private void sendDel(CheckStock stock) {
         ((BaseActivity)getActivity()).showProgress(null);
        list.clear();
        // Copies dataId into id on the passed item itself, and keeps that item as the single entry
        // of list.
        stock.id=stock.dataId;
        list.add(stock);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods requestOfUpdatePromotionGoods = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        // The good is identified by agid, and activityid marks its promotion; status "0" with type
        // "3" matches the screen's own stop request.
        requestOfUpdatePromotionGoods.agid=stock.agid;
        requestOfUpdatePromotionGoods.activityId=activityid;
        requestOfUpdatePromotionGoods.status="0";
        requestOfUpdatePromotionGoods.type="3";
        getActivity().asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(requestOfUpdatePromotionGoods, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity)getActivity()).dismissProgress();
                AToast.Show("退出活动成功");
                ((HalfPriceSettingAct)getActivity()).sendRequest(false);

            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity)getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }
}
