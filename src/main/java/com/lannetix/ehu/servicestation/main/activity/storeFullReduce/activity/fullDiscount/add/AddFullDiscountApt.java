/*
 * Adapter for the goods rows of AddFullDiscountAct. Each row shows a 1-based index, an image, a
 * name, a price with one decimal and the "item N at discount X" rule read from the row's input
 * object. Delete removes the row locally when creating, or otherwise asks the server to take the
 * goods out of the activity and then reloads the host's first page. Edit remembers the row in
 * currentIndex and opens EditFullDiscountAct through the host with request code 100; the host then
 * passes the returned item to updateLocal, which writes it back into that row.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.add;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullDiscountBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit.EditFullDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddFullDiscountApt extends CTBaseAdapter<CheckStock> {
    /**
     * Reassigned on every getView call; the listeners capture position and model, not this
     * binding, so later rows do not change what an earlier row's buttons act on.
     */
    ItemAddOfFullDiscountBinding mBinding;
    /**
     * Position of the row last opened for editing, read later by updateLocal.
     */
    private int currentIndex = 0;
    /**
     * Set by the host: 0 means deletes stay local, any other value sends them to the server.
     */
    public int location;
    public String activityId;

    public AddFullDiscountApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The binding is stored as the view's tag so a recycled convertView reuses it instead
            // of inflating again.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_add_of_full_discount, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        mBinding = (ItemAddOfFullDiscountBinding) convertView.getTag();
        final CheckStock model = getItem(position);
        // Shows a 1-based index: position 0 displays "1".
        mBinding.number.setText(position + 1 + "");
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic1,
                getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.sgiName.setText(model.sgiName);
        // The price goes through getNotNullZero and is then rounded to one decimal, with a yen
        // sign in front.
        String format = "\u00a5" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(model.smgPrice),
                1);
        mBinding.tvPrice.setText(format);
        CheckStock.Input inputObject = model.getInputObject();
        String s0 = StringUtil.getNotNullZero(inputObject.discount);
        // Fills the rule text with the item number first and the discount, rounded to one decimal,
        // second.
        String s = String.format("第%s件打%s折 ", inputObject.number, MathUtil.stringToDoubleByDecimal(s0, 1));
        mBinding.tvFullCutValue.setText(s);

        mBinding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity())
                        .addMessage("确定退出活动吗?")
                        .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // location 0 means the activity is not saved yet, so the row is
                                // removed only from memory.
                                if (location == 0) {
                                    removeLoacalGoods(model);
                                } else {
                                    sendDel(model);
                                }
                            }
                        }).show();
            }
        });

        mBinding.imgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is recorded before launching; if the list changes before the result
                // returns, updateLocal writes into whatever row is now at that index.
                currentIndex = position;
                Intent intent = new Intent(getActivity(), EditFullDiscountAct.class);
                intent.putExtra("location", location);
                intent.putExtra("type", 1);
                // The row is wrapped in a one-item list because the editor's "data" extra is a
                // list, and updateLocal reads item 0.
                List<CheckStock> temp = new ArrayList<>();
                temp.add(model);
                intent.putExtra("data", (Serializable) temp);
                intent.putExtra("id", activityId);
                getActivity().startActivityForResult(intent, 100);
            }
        });

        return convertView;
    }


    /**
     * Copies only input and inputObject from the first returned item into the remembered row; the
     * row's other fields stay as they were.
     */
    public void updateLocal(List<CheckStock> data) {
        CheckStock checkStock = data.get(0);
        CheckStock checkStock1 = getList().get(currentIndex);
        checkStock1.input = checkStock.input;
        checkStock1.inputObject = checkStock.inputObject;
        notifyDataSetChanged();
    }


    /**
     * Sends status "0" for this goods agid under type "7". On success the host reloads the first
     * page, which needs the host to be AddFullDiscountAct.
     */
    private void sendDel(final CheckStock stock) {
        ((BaseActivity) getActivity()).showProgress(null);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods data = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        data.agid = stock.agid;
        data.activityId = activityId;
        data.status = "0";
        data.type = "7";
        getActivity().asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(data, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("退出活动成功");
                ((AddFullDiscountAct) getActivity()).sendRequest(false);
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) AddFullDiscountApt.this.getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Removes the first row whose sgiid matches and then stops, so any further duplicates stay in
     * the list.
     */
    private void removeLoacalGoods(CheckStock stock) {
        Iterator<CheckStock> iterator = getList().iterator();
        while (iterator.hasNext()) {
            CheckStock checkStock = iterator.next();
            if (checkStock.sgiid.equals(stock.sgiid)) {
                iterator.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }
}
