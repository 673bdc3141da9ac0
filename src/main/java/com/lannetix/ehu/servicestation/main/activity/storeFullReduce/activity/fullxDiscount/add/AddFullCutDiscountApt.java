/*
 * Shows each goods entry of the promotion as a numbered row with its icon, name, price and
 * discount tiers, and lets the user remove or edit it. Removal depends on location: in create mode
 * the row is only dropped from the list; otherwise a status-0 request is sent first, then the host
 * activity reloads and the row is dropped. Editing remembers the row index and opens the edit
 * screen from the host activity, whose -4 result comes back through updateLocal to overwrite that
 * row's settings. The adapter casts its activity to AddFullCutDiscountAct, so it only works inside
 * that screen.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.add;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullCutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.edit.EditFullCutDiscountAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put.UpdatePromotionGoodsRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddFullCutDiscountApt extends CTBaseAdapter<CheckStock> {

    /**
     * 0：新增（本地移除）     1：更新（请求服务端删除）
     */
    public int location;
    /**
     * This id is sent with delete requests and passed to the edit screen. It stays null in create
     * mode.
     */
    public String activityId;

    /**
     * This holds the index of the row whose edit button was pressed last, which is read later by
     * updateLocal. It defaults to 0.
     */
    private int currentIndex = 0;
    /**
     * One field is shared by all rows, and each getView reloads it from the row's tag before use,
     * so it only ever refers to the row currently being bound.
     */
    ItemAddOfFullCutBinding mBinding;

    public AddFullCutDiscountApt(SBaseActivity context) {
        super(context);
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_add_of_full_cut, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        mBinding = (ItemAddOfFullCutBinding) convertView.getTag();

        final CheckStock model = getItem(pos);
        // The row number is 1-based, so position 0 shows "1".
        mBinding.number.setText((pos + 1) + "");
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic1, getActivity(), R.drawable.empty, ScreenUtils.dpToPx(71), ScreenUtils.dpToPx(71));
        mBinding.sgiName.setText(model.sgiName);
        mBinding.tvPrice.setText("¥" + StringUtil.getNotNull(model.smgPrice));
        CheckStock.Input inputObject = model.getInputObject();
        List<CheckStock.Mode> modes = inputObject.fullReduce;
        String fullCutValue = "";
        // All tiers are joined into one line. For example, tiers (2, 8) and (3, 7) give "满2件打8折
        // 满3件打7折  ".
        for (int i = 0; i < modes.size(); i++) {
            CheckStock.Mode mode = modes.get(i);
            String value = String.format("满%s件打%s折  ", mode.full, mode.reduce);
            fullCutValue += value;
        }
        mBinding.tvFullCutValue.setText(fullCutValue);
        // Input type 1 shows the tvNoTop label; any other type hides it, so a recycled row does
        // not keep a stale label.
        if (inputObject.type == 1) {
            mBinding.tvNoTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoTop.setVisibility(View.GONE);
        }

        mBinding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialog.createAppDialog(getActivity()).addMessage("确定退出活动吗?")
                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                // Create mode has nothing on the server yet, so only the local
                                // list changes.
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
                // The position is stored before launching, since the edit result carries only the
                // edited item and not its row.
                currentIndex = pos;
                Intent intent = new Intent(getActivity(), EditFullCutDiscountAct.class);
                intent.putExtra("location", location);
                intent.putExtra("type", 1);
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
     * Only the first returned item is used. Its input and inputObject replace those of the row at
     * currentIndex, and the rest of that row is kept.
     */
    public void updateLocal(List<CheckStock> bean) {
        CheckStock fromHttp = bean.get(0);
        CheckStock fromlocal = getList().get(currentIndex);
        fromlocal.input = fromHttp.input;
        fromlocal.inputObject = fromHttp.inputObject;
        notifyDataSetChanged();
    }


    //删除商品
    private void sendDel(final CheckStock goods) {
        ((BaseActivity) getActivity()).showProgress(null);
        // The status "0" request removes this goods entry from the activity on the server. The
        // local row is only touched after the server reply.
        UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods request = new UpdatePromotionGoodsRequest.RequestOfUpdatePromotionGoods();
        request.agid = goods.agid;
        request.activityId = activityId;
        request.status = "0";
        request.type = "9";
        getActivity().asyncHttp.addRequest(
                ProtocolUtil.createUpdatePromotionGoodsRequest(request,
                        new Response.Listener<Result>() {
                            @Override
                            public void onResponse(Result result) {
                                ((BaseActivity) getActivity()).dismissProgress();
                                // The host reloads the first page, which replaces the list when
                                // its reply arrives. The row is also removed locally right away so
                                // it disappears before that reply.
                                AToast.Show("退出活动成功");
                                //更新活动
                                ((AddFullCutDiscountAct) getActivity()).sendRequest(false);
                                //刷新页面
                                removeLoacalGoods(goods);
                            }
                        }, new CodeErrorListener(getActivity()) {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                ((BaseActivity) getActivity()).dismissProgress();
                                super.onErrorResponse(error);
                            }
                        }
                ));
    }

    /**
     * Rows are matched by sgiid, not by object identity, so a copy of the item still matches. Only
     * the first match is removed, and the view is notified only when something was removed.
     */
    private void removeLoacalGoods(CheckStock goods) {
        Iterator<CheckStock> iterator = getList().iterator();
        while (iterator.hasNext()) {
            CheckStock s = iterator.next();
            if (s.sgiid.equals(goods.sgiid)) {
                iterator.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

}
