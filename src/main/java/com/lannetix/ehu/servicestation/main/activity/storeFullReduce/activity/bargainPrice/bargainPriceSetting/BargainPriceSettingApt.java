/*
 * List adapter for the goods of one special-price promotion: each row shows a CheckStock's
 * picture, name, description, struck-through original price, special price and per-customer limit.
 * Edit opens BargainFoodEditAct with request code 200, which
 * BargainPriceSettingAct.onActivityResult handles. Quit asks for confirmation, sends a goods
 * update with status "0" and then has that activity reload its first page. activityid is written
 * by the activity on each list reply and is sent with both actions.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.bargainPriceSetting;

import android.content.Intent;
import android.graphics.Paint;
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
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceSettingBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood.BargainFoodEditAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BargainPriceSettingApt extends CTBaseAdapter<CheckStock> {
    /**
     * Holds the binding of whichever row getView built last; the click handlers capture the row's
     * item, not this field.
     */
    ItemBargainPriceSettingBinding mBinding;

    /**
     * Promotion id, set by BargainPriceSettingAct when a list reply arrives; null until then.
     */
    public String activityid;

    public BargainPriceSettingApt(SBaseActivity act) {
        super(act);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is given, and keeps its binding in the view
        // tag so reused rows skip inflation.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_bargain_price_setting, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else mBinding = (ItemBargainPriceSettingBinding) convertView.getTag();

        final CheckStock mode = getItem(position);
        // The special price and limit come from the item's input object, while the original price
        // comes from the item itself.
        final CheckStock.Input mInput = mode.getInputObject();

        ImageLoader.load(mode.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));

        mBinding.name.setText(mode.sgiName);
        mBinding.smgDescribe.setText(mode.smgDescribe);
        // Strike-through is added to the existing paint flags, keeping the others set.
        mBinding.price.getPaint().setFlags(mBinding.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.price.setText("原销售价:" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(mode.smgPrice), 1));

        mBinding.newPrice.setText("有效期内特价 " + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(mInput.specialPrice), 1));
        mBinding.count.setText("每位顾客限购 " + StringUtil.getNotNull(mInput.restrictCount));

        //编辑
        mBinding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the item over as a one-item list under BargainFoodEditAct.Tag, with Type 1
                // and the activity id; request code 200 is the code the activity's
                // onActivityResult checks.
                Intent intent = new Intent(getActivity(), BargainFoodEditAct.class);
                intent.putExtra("Type", 1);

                List<CheckStock> list = new ArrayList<>();
                list.add(mode);
                intent.putExtra(BargainFoodEditAct.Tag, (Serializable) list);
                intent.putExtra("activityid", activityid);
                getActivity().startActivityForResult(intent, 200);
            }
        });

        //退出
        mBinding.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity())
                        .addMessage("确定退出活动吗")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog sender) {
                                // Only the confirm button triggers the removal request.
                                sendDel(mode);
                            }
                        })
                        .show();
            }
        });

        return convertView;
    }

    /**
     * Takes one goods item out of the promotion by sending its agid with status "0" and type "1".
     * The host must be a BargainPriceSettingAct, because the success handler casts to it to reload
     * the list.
     */
    private void sendDel(final CheckStock mData) {
        ((BaseActivity) getActivity()).showProgress(null);
        final UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods goodsRequest = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();

        goodsRequest.agid = mData.agid;
        goodsRequest.activityId = activityid;
        goodsRequest.status = "0";
        goodsRequest.type = "1";

        getActivity().asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(goodsRequest, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity) getActivity()).dismissProgress();
                // After success the list reloads from page one, so it shows the server's current
                // goods.
                AToast.Show("退出活动成功");
                ((BargainPriceSettingAct) getActivity()).sendRequest(false);
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) BargainPriceSettingApt.this.getActivity()).dismissProgress();
                // Progress is dismissed before the shared error handling, and the list is left as
                // it was.
                super.onErrorResponse(error);
            }
        }));
    }
}
