/*
 * Renders the discount activity list. Each outer row shows one activity's name, period, purchase
 * limit and status label, plus a nested ListView whose MyApt adapter lists that activity's
 * categories and their discounts. The nested adapter, header and footer are built once per
 * recycled row and cached in the inner list's R.id.ui_tag slot, then rebound whenever the row is
 * reused. When status is not 0, the header opens DiscountSettingAct for that activity, the footer
 * stops the whole activity, and each category row can quit it. Both requests go through the host's
 * asyncHttp queue, and on success they make the hosting DiscountAct reload its first page.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryFooterBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryHeaderBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.setting.DiscountSettingAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperReq;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperRes;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityDetailResponse;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityResponse;

import java.util.List;

public class DisCountApt extends CTBaseAdapter<DiscountActivityResponse> {

    /**
     * Indexed directly by DiscountActivityResponse.status, so status must be 0, 1 or 2. Status 0
     * picks the stopped label, and 0 is also the value that hides the edit header, the stop footer
     * and the quit buttons.
     */
    private static final String[] statusStr = {"已停止", "进行中", "即将开始"};
    /**
     * Format for the purchase limit line; a restrictCount of "3" renders as 每位顾客限购 3 件.
     */
    private static final String Limit_Buy = "每位顾客限购 %s 件";

    /**
     * Holds the binding of whichever row getView bound last; each call reassigns it before use,
     * either freshly inflated or read from the recycled view's tag.
     */
    ItemDiscountBinding mBinding;


    public DisCountApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Usual view recycling: the binding is kept as the row view's tag, so a reused convertView
        // skips inflation.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.item_discount, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemDiscountBinding) convertView.getTag();
        }
        // Declared final because the click listeners below capture it. They are registered again
        // on every bind, so a recycled row acts on the activity it now shows and not on the one it
        // first showed.
        final DiscountActivityResponse mode = getItem(position);
        mBinding.activityName.setText(mode.activityName);
        mBinding.time.setText(mode.activityPeriod);
        mBinding.limitBuy.setText(String.format(Limit_Buy, mode.restrictCount));
        // For example, status 1 shows 进行中; a status outside 0..2 throws
        // ArrayIndexOutOfBoundsException here.
        mBinding.status.setText(statusStr[mode.status]);
        // The inner list's tag is null only the first time this row view is bound; after that it
        // holds the Object[] cached at the end of the first branch.
        Object tag = mBinding.activityList.getTag(R.id.ui_tag);

        List<DiscountActivityDetailResponse> discountActivityDetailResponse = mode.discountActivityDetailResponse;
        if (tag == null) {
            MyApt adapter = new MyApt(getActivity());
            // activityid and status are set before setList so the category rows it renders know
            // their activity and whether to show the quit button.
            adapter.activityid = mode.activityid;
            adapter.status = mode.status;
            adapter.setList(discountActivityDetailResponse);
            mBinding.activityList.setAdapter(adapter);
            final ItemDiscountOneCategoryHeaderBinding headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.item_discount_one_category_header, null, false);
            final ItemDiscountOneCategoryFooterBinding footerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.item_discount_one_category_footer, null, false);

            // Stopped activities (status 0) keep the header's space but hide its edit button, and
            // they drop the footer entirely.
            if (mode.status == 0) {
                headerBinding.addUpdateCategory.setVisibility(View.INVISIBLE);
                footerBinding.getRoot().setVisibility(View.GONE);
            } else {
                footerBinding.getRoot().setVisibility(View.VISIBLE);
                headerBinding.addUpdateCategory.setVisibility(View.VISIBLE);
                headerBinding.addUpdateCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), DiscountSettingAct.class);
                        // Sends extra value 1 together with the activityid, whereas DiscountAct's
                        // toolbar button sends 0 with no id.
                        intent.putExtra(DiscountSettingAct.Tag, 1);
                        intent.putExtra("activityid", mode.activityid);
                        getActivity().startActivity(intent);
                    }
                });

                footerBinding.stopTheActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stopping is confirmed first; only the positive button sends the request.
                        AppDialog.createAppDialog(getActivity()).addMessage("确定停止活动吗?")
                                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog appDialog) {
                                        sendStopRequest(mode);
                                    }
                                }).show();

                    }
                });
            }

            // The header and footer are added here, once per inner ListView, and the reuse branch
            // never adds them again. Each addHeaderView or addFooterView call on a ListView adds
            // another view.
            mBinding.activityList.addFooterView(footerBinding.getRoot());

            mBinding.activityList.addHeaderView(headerBinding.getRoot());
            // cache the inner adapter, header and footer on the list for reuse
            Object[] obj = new Object[3];
            // The else branch reads these slots back by index: 0 is the adapter, 1 the header
            // binding and 2 the footer binding.
            obj[0] = adapter;
            obj[1] = headerBinding;
            obj[2] = footerBinding;
            mBinding.activityList.setTag(R.id.ui_tag, obj);
        } else {
            // Reuse path: the same visibility and listener setup as the first branch, applied to
            // the cached header and footer so they match the activity now in this row.
            Object[] obj = (Object[]) tag;
            MyApt adapter = (MyApt) obj[0];
            adapter.activityid = mode.activityid;
            adapter.status = mode.status;
            ItemDiscountOneCategoryHeaderBinding headerBinding = (ItemDiscountOneCategoryHeaderBinding) obj[1];
            ItemDiscountOneCategoryFooterBinding footerBinding = (ItemDiscountOneCategoryFooterBinding) obj[2];
            if (mode.status == 0) {
                headerBinding.addUpdateCategory.setVisibility(View.INVISIBLE);
                footerBinding.getRoot().setVisibility(View.GONE);
            } else {
                footerBinding.getRoot().setVisibility(View.VISIBLE);
                headerBinding.addUpdateCategory.setVisibility(View.VISIBLE);
                headerBinding.addUpdateCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), DiscountSettingAct.class);
                        intent.putExtra(DiscountSettingAct.Tag, 1);
                        intent.putExtra("activityid", mode.activityid);
                        getActivity().startActivity(intent);
                    }
                });

                footerBinding.stopTheActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppDialog.createAppDialog(getActivity()).addMessage("确定停止活动吗?")
                                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog appDialog) {
                                        sendStopRequest(mode);
                                    }
                                }).show();

                    }
                });
            }
            // The fields are updated before setList, so the reused adapter draws the new
            // activity's categories with that activity's status and id.
            adapter.setList(discountActivityDetailResponse);
        }


        // Called after both branches, once the inner adapter holds this row's categories and the
        // header and footer are attached.
        ViewsUtils.setListViewHeightBasedOnChildren(mBinding.activityList);
        return convertView;
    }

    /**
     * Shows progress, then sends an activity operation of type "2" with status "0" for the whole
     * activity; progress is dismissed on both success and error. On success the host is cast to
     * DiscountAct, so this adapter works only inside that activity, and sendRequest(false) reloads
     * from the first page.
     */
    private void sendStopRequest(DiscountActivityResponse res) {
        ((BaseActivity) getActivity()).showProgress(null);
        DiscountAvtivityOperReq.RequestArgs requestArgs = new DiscountAvtivityOperReq.RequestArgs();
        requestArgs.type = "2";
        requestArgs.activityid = res.activityid;
        requestArgs.status = "0";
        getActivity().asyncHttp.addRequest(ProtocolUtil.createDiscountAvtivityOperReq(requestArgs,
                new Response.Listener<DiscountAvtivityOperRes>() {
                    @Override
                    public void onResponse(DiscountAvtivityOperRes discountAvtivityOperRes) {
                        ((BaseActivity) getActivity()).dismissProgress();
                        AToast.Show("停止活动成功");
                        ((DiscountAct) getActivity()).sendRequest(false);
                    }
                }, new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ((BaseActivity) getActivity()).dismissProgress();
                        super.onErrorResponse(volleyError);
                    }
                }));
    }

    /**
     * Inner adapter for one activity's categories. The outer getView copies activityid and status
     * in before each setList, and status 0 hides the quit button on every row.
     */
    class MyApt extends CTBaseAdapter<DiscountActivityDetailResponse> {

        /**
         * Reassigned on each getView call, like the outer mBinding.
         */
        ItemDiscountOneCategoryBinding binding;
        private String activityid;
        private int status;

        public MyApt(SBaseActivity activity) {
            super(activity);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()), R.layout.item_discount_one_category, null, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (ItemDiscountOneCategoryBinding) view.getTag();
            }
            final DiscountActivityDetailResponse mode = getItem(i);
            binding.categoryName.setText(mode.sgmfName);
            // DiscountAct.sendRequest has already reshaped discount by passing the server value
            // through MathUtil.mul with "10" and formatting it to 1 decimal; here only the 折
            // suffix is appended.
            binding.categoryDiscount.setText(mode.discount + "折");
            if (status == 0)
                binding.quitButton.setVisibility(View.GONE);
            else {
                binding.quitButton.setVisibility(View.VISIBLE);
                binding.quitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppDialog.createAppDialog(getActivity()).addMessage("确定退出活动吗?")
                                .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                    @Override
                                    public void onDialogClick(AppDialog appDialog) {
                                        sendQuitRequest(mode);
                                    }
                                }).show();
                    }
                });
            }
            return view;
        }


        /**
         * Quits one category rather than the whole activity: operation type "3" carries the outer
         * activityid and a detail entry with this row's sdadid and status "0". Like the stop
         * request, it dismisses progress on either outcome and, on success, reloads DiscountAct
         * from the first page.
         */
        private void sendQuitRequest(DiscountActivityDetailResponse res) {
            ((BaseActivity) getActivity()).showProgress(null);
            DiscountAvtivityOperReq.RequestArgs requestArgs = new DiscountAvtivityOperReq.RequestArgs();
            DiscountAvtivityOperReq.DiscountActivityDetailRequest discountActivityDetailRequest = new DiscountAvtivityOperReq.DiscountActivityDetailRequest();
            discountActivityDetailRequest.sdadid = res.sdadid;
            discountActivityDetailRequest.status = "0";
            requestArgs.discountActivityDetailRequest = discountActivityDetailRequest;
            requestArgs.type = "3";
            requestArgs.activityid = activityid;
            getActivity().asyncHttp.addRequest(ProtocolUtil.createDiscountAvtivityOperReq(requestArgs,
                    new Response.Listener<DiscountAvtivityOperRes>() {
                        @Override
                        public void onResponse(DiscountAvtivityOperRes discountAvtivityOperRes) {
                            ((BaseActivity) getActivity()).dismissProgress();
                            AToast.Show("退出活动成功");
                            ((DiscountAct) getActivity()).sendRequest(false);
                        }
                    }, new CodeErrorListener(getActivity()) {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ((BaseActivity) getActivity()).dismissProgress();
                            super.onErrorResponse(volleyError);
                        }
                    }));
        }
    }
}
