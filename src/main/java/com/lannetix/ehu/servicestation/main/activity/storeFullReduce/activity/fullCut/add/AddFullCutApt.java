/*
 * List adapter for the goods rows of the promotion screen; each row shows its position, image,
 * name, price and a text built from its full-reduce tiers. Deleting a row depends on location: at
 * 0 the row is only removed from the in-memory list. Otherwise the goods entry is set to status 0
 * on the server and the host AddFullCutAct then reloads. Editing opens EditFullCutAct with request
 * code 100 and stores the row position in currentIndex, so the host's result handler can call
 * updateLocal to copy the edited tiers back.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.add;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullCutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit.EditFullCutAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddFullCutApt extends CTBaseAdapter<CheckStock> {

    /**
     * Binding of the row being bound; it is reassigned from the view tag on every getView call, so
     * it is valid only within that call.
     */
    ItemAddOfFullCutBinding mBinding;
    public int location;
    public String activityId;
    /**
     * Position of the row whose edit button was last pressed; updateLocal reads it when the edit
     * result comes back.
     */
    private int currentIndex=0;

    public AddFullCutApt(SBaseActivity activity) {
        super(activity);
    }


    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row view stores its binding as its tag, so recycled views are rebound without
            // inflating again.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_add_of_full_cut, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }

        mBinding = (ItemAddOfFullCutBinding) convertView.getTag();

        final CheckStock model = getItem(pos);
        // Shown numbering starts at 1, so position 0 displays "1".
        mBinding.number.setText("" + (pos + 1));
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic1, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.sgiName.setText(model.sgiName);
        mBinding.tvPrice.setText("¥" + MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(model.smgPrice), 1));
        CheckStock.Input input = model.getInputObject();
        List<CheckStock.Mode> list = input.fullReduce;
        String fullString = "";
        // Adds one "满…件减…元 " segment per tier in list order, each ending with a space; two tiers
        // give two segments, and an empty tier list leaves the text empty.
        for (int i = 0; i < list.size(); i++) {
            CheckStock.Mode mode = list.get(i);
            fullString += String.format("满%s件减%s元 ", mode.full, MathUtil.stringToDoubleByDecimal(StringUtil.getNotNullZero(mode.reduce), 1));
        }
        mBinding.tvFullCutValue.setText(fullString);

        if (input.type == 1) {
            mBinding.tvNoTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoTop.setVisibility(View.GONE);
        }

        mBinding.imgDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity()).addMessage("确定退出活动吗?")
                        .addButton(AlertDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AlertDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {

                            @Override
                            public void onDialogClick(AppDialog dialog) {

                                if (location == 0) {
                                    // At location 0 the promotion does not exist on the server
                                    // yet, so the row is only dropped locally.
                                    removeLoacalGoods(model);
                                } else
                                    sendDel(model);
                            }
                        }).show();
            }
        });


        mBinding.imgUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured by this row's listener, so it is the position the row had when
                // it was bound.
                currentIndex=pos;
                Intent intent = new Intent(getActivity(), EditFullCutAct.class);
                intent.putExtra("location", location);
                intent.putExtra("type", 1);
                // The row goes out as a one-element list, and the edit result comes back as a list
                // of which updateLocal uses only the first element.
                List<CheckStock> list = new ArrayList<>();
                list.add(model);
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("id", activityId);
                getActivity().startActivityForResult(intent, 100);
            }
        });
        return convertView;
    }


    /**
     * Copies input and inputObject from the first returned item into the row at currentIndex, then
     * redraws. currentIndex must still point at the edited row when this runs, and result must
     * hold at least one item.
     */
    public void updateLocal(List<CheckStock> result) {

        CheckStock checkStock=result.get(0);
        CheckStock current= getList().get(currentIndex);
        current.input=checkStock.input;
        current.inputObject=checkStock.inputObject;
        notifyDataSetChanged();
    }

    /**
     * Sends status "0" for this goods entry (agid) within the activity. On success the host
     * reloads from the first page, which requires the adapter's activity to be an AddFullCutAct.
     */
    private void sendDel(CheckStock model) {
        ((BaseActivity) getActivity()).showProgress(null);
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods request = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        request.agid = model.agid;
        request.activityId = activityId;
        request.status = "0";
        request.type = "8";
        getActivity().asyncHttp.addRequest(ProtocolUtil.createUpdatePromotionGoodsRequest(request, new Response.Listener<Result>() {

            @Override
            public void onResponse(Result r) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("退出活动成功");
                ((AddFullCutAct) getActivity()).sendRequest(false);
            }

        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Removes only the first row whose sgiid matches and stops there; equals is called on each
     * checked row's sgiid, so those must be non-null.
     */
    private void removeLoacalGoods(CheckStock model) {
        for (Iterator<CheckStock> it = getList().iterator(); it.hasNext(); ) {
            CheckStock m = it.next();
            if (m.sgiid.equals(model.sgiid)) {
                it.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }
}
