/*
 * Lists buy-and-give rows. Each row has a sold-goods slot and a given-goods slot, and each slot
 * shows either the item or an add placeholder. Editing a row starts AddGoodsAct from the host
 * activity with request code 100 and stores the row index in currentIndex, so the returned data
 * can be written back through updateUI. Deleting removes the row locally in add mode. In other
 * modes it sends a status "0" goods update and then asks the host, which must be a SaleGiveAddAct,
 * to reload the first page.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ViewScrollLinearlayoutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods.AddGoodsAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

public class SaleGiveAddApt extends CTBaseAdapter<CheckStock> {

    /**
     * Holds the binding of the row being bound right now. getView sets it before updateItem reads
     * it, so updateItem only works during a getView call.
     */
    ViewScrollLinearlayoutBinding mBinding;
    public int location;
    public String activityId;
    /**
     * The position of the row whose edit was opened last. updateUI writes into this row.
     */
    private int currentIndex = 0;
    public SaleGiveAddApt(SBaseActivity activity) {
        super(activity);
    }


    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        // Recycled views keep their binding in the view tag, so inflation happens only for new
        // views.
        if (view == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_scroll_linearlayout, null, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        }
        mBinding = (ViewScrollLinearlayoutBinding) view.getTag();
        CheckStock checkStock = getItem(pos);
        updateItem(checkStock);
        // Row numbers are 1-based, so position 0 shows "1".
        mBinding.number.setText(""+(pos + 1));
        // Both listeners capture the position and item at bind time. After a local delete,
        // notifyDataSetChanged rebinds the rows, so the captured positions are refreshed.
        mBinding.delItem.setOnClickListener(view1 -> delDialog(pos, checkStock));
        mBinding.update.setOnClickListener(view2 -> {
            currentIndex = pos;
            Intent intent = new Intent(getActivity(), AddGoodsAct.class);
            intent.putExtra("location", location);
            intent.putExtra("type", 1);
            intent.putExtra("data", checkStock);
            intent.putExtra("id", activityId);
            getActivity().startActivityForResult(intent,100);
        });
        return view;
    }
    private void updateItem(CheckStock checkStock) {
        // Index 0 is the sold-goods slot and index 1 is the given-goods slot, in both arrays.
        RelativeLayout[] addSaleIconRls = new RelativeLayout[]{mBinding.addSaleIconRl,mBinding.addGiveIconRl};
        RelativeLayout[] itemRls = new RelativeLayout[]{mBinding.item1, mBinding.item2};

        // All four buttons are hidden on every bind but keep their layout space.
        mBinding.leftButton1.setVisibility(View.INVISIBLE);
        mBinding.rightButton1.setVisibility(View.INVISIBLE);
        mBinding.leftButton2.setVisibility(View.INVISIBLE);
        mBinding.rightButton2.setVisibility(View.INVISIBLE);

        // A slot counts as filled when its id is non-null. A null id shows the add placeholder and
        // hides the item view.
        if(checkStock.sgiid != null){
            addSaleIconRls[0].setVisibility(View.GONE);
            itemRls[0].setVisibility(View.VISIBLE);

            ImageLoader.load(checkStock.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.sgiIcon1, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(100), ScreenUtils.dpToPx(100));

            mBinding.count1.setText(""+ checkStock.quantity);
            mBinding.text1.setText(checkStock.sgiName);
        } else {
            addSaleIconRls[0].setVisibility(View.VISIBLE);
            itemRls[0].setVisibility(View.GONE);
        }

        if(checkStock.sendSgiid != null){
            addSaleIconRls[1].setVisibility(View.GONE);
            itemRls[1].setVisibility(View.VISIBLE);

            ImageLoader.load(checkStock.sendSgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.sgiIcon2, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(100), ScreenUtils.dpToPx(100));

            mBinding.count2.setText(""+ checkStock.sendQuantity);
            mBinding.text2.setText(checkStock.sendSgiName);
        } else {
            addSaleIconRls[1].setVisibility(View.VISIBLE);
            itemRls[1].setVisibility(View.GONE);
        }

    }

    private void delDialog(final int pos, final CheckStock checkStock) {
        AppDialog.createAppDialog(getActivity()).addMessage("确定删除吗?")
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        // In add mode nothing is on the server yet, so removing by position is
                        // enough.
                        if(location == 0){
                            getList().remove(pos);
                            notifyDataSetChanged();
                        } else {
                            sendDel(checkStock, pos);
                        }
                    }
                }).show();
    }

    /**
     * Copies the returned fields into the existing row object instead of replacing it. agid is not
     * copied, so the row keeps its server id. A null result is ignored.
     */
    public void updateUI(CheckStock checkStock) {
        if(checkStock == null){
            return;
        }
        CheckStock data = getList().get(currentIndex);
        data.sgiid = checkStock.sgiid;
        data.quantity = checkStock.quantity;
        data.sgiIcon = checkStock.sgiIcon;
        data.sgiName = checkStock.sgiName;
        data.sendSgiName = checkStock.sendSgiName;
        data.sendQuantity = checkStock.sendQuantity;
        data.sendSgiIcon = checkStock.sendSgiIcon;
        data.sendSgiid = checkStock.sendSgiid;

        notifyDataSetChanged();
    }

    /**
     * Marks the goods row with status "0" for this activity under type "4". On success the row is
     * not removed locally; instead the whole list is reloaded from the first page.
     */
    private void sendDel(CheckStock checkStock, final int pos) {
        ((BaseActivity) getActivity()).showProgress(null);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods request = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        request.agid = checkStock.agid;
        request.activityId = activityId;
        request.status = "0";
        request.type = "4";
        getActivity().asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(request, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("退出活动成功");
                ((SaleGiveAddAct)getActivity()).sendRequestUpdateUI(false);
            }

        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) SaleGiveAddApt.this.getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }
}
