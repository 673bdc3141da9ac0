/*
 * Lists a merchant's goods with up to four action buttons per row and carries out those actions.
 * getView fills a row from its MerchantGoodsInfoModel and picks a label row from choiceStr by
 * status or image-goods flag. setTextView turns those labels into buttons whose clicks map back to
 * an action through findIndex and buttons. Status changes are confirmed in a dialog, then
 * fetchSetStatus sends the request, writes the new status into the model and drops the row when
 * isShow says the status no longer fits the current list type. getView assigns the shared mBinding
 * that setTextView reads, so they must run in that order.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ItemMarketBinding;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.goodEditAct.GoodEditAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.XingXiangShangPingAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

/**
 * 右边
 */
public class ContentAdapter extends CTBaseAdapter<MerchantGoodsInfoModel> {
    /**
     * getView and setTextView share this field; it points at the row being bound at that moment,
     * not at any fixed position.
     */
    private ItemMarketBinding mBinding;//绑定类
    /**
     * Each row holds exactly four labels, one per text view, and null hides that button. Rows 0 to
     * 2 are chosen by smgStatus + 1, so smgStatus must lie in -1..1 for ordinary goods. Rows 3 and
     * 4 are only for image goods, and they also offer changing the image goods.
     */
    private String[][] choiceStr = {{"编辑", "重新上架", null, null}, {"编辑", "恢复销售", "下架", null}, {"编辑", "设置为补货中", "下架", null}, {"编辑", "设置为补货中", "更改形象商品", null}, {"编辑", "恢复销售", "更改形象商品", null}};//四个按钮类型
    /**
     * findIndex turns a clicked label into its index here, and the click switch acts on that
     * index: 0 edit, 1 change image goods, 2 restocking, 3 take down, 5 resume sale, 6 relist.
     * Labels in choiceStr must match these strings exactly.
     */
    private String[] buttons = {"编辑", "更改形象商品", "设置为补货中", "下架", "删除", "恢复销售", "重新上架"};//按钮
    /**
     * Indexed by the list type plus one, each row lists the statuses that keep goods in the list
     * under that type; isShow reads it, so the type must lie in -1..2.
     */
    private int[][] types = {
            {MarketManagerAct.Companion.getStore()},
            {MarketManagerAct.Companion.getNothing()},
            {MarketManagerAct.Companion.getShow(), MarketManagerAct.Companion.getNothing()},
            {MarketManagerAct.Companion.getShow(), MarketManagerAct.Companion.getNothing(), MarketManagerAct.Companion.getStore()}
    };

    public ContentAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MerchantGoodsInfoModel item = getItem(position);
        // A fresh view keeps its binding as its tag, so a recycled view reuses that binding
        // instead of inflating again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_market, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemMarketBinding) convertView.getTag();
        }
        // The icon loads at 70dp square, with the empty drawable as placeholder.
        ImageLoader.load(item.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.image, getActivity(), R.drawable.empty, ViewUtils.dipToPx(getActivity(), 70.0F), ViewUtils.dipToPx(getActivity(), 70.0F));
        mBinding.title.setText(item.sgiName);//商品的名称
        mBinding.subTitle.setText(item.smgDescribe);//描述
        mBinding.price.setText("¥ " + item.smgPrice);//价格
        mBinding.sell.setText("月售: " + item.smgSaleCount);//销售
        // All three markers are hidden first because a recycled view keeps the visibility of the
        // row it showed before; the checks below turn the needed ones back on.
        mBinding.xingxiangIcon.setVisibility(View.INVISIBLE);
        mBinding.buhuoTip.setVisibility(View.INVISIBLE);
        mBinding.inventoryLl.setVisibility(View.INVISIBLE);
        // For ordinary goods the status picks the row directly; for example, smgStatus 1 gives
        // index 2: edit, set restocking, take down.
        int choiceIndex = item.smgStatus.intValue() + 1;
        // Image goods ignore the status mapping. Status "nothing" gives row 4 (edit, resume sale,
        // change image goods), and any other status gives row 3 (edit, set restocking, change
        // image goods).
        if (XingXiangModel.isXingXiang(item.sgiid)) {
            choiceIndex = item.smgStatus.intValue() == MarketManagerAct.Companion.getNothing() ? 4 : 3;
            mBinding.xingxiangIcon.setVisibility(View.VISIBLE);
        }
        // Status nothing shows the restocking tip; any other status shows the inventory block,
        // whose text is written only when inventory is present.
        if (item.smgStatus.intValue() == MarketManagerAct.Companion.getNothing()) {
            mBinding.buhuoTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.inventoryLl.setVisibility(View.VISIBLE);
            if (item.inventory != null)
                mBinding.inventory.setText(Double.toString(item.inventory.doubleValue()));//库存
        }
        // Runs after mBinding points at this row, because setTextView reads the four text views
        // from it.
        setTextView(choiceStr[choiceIndex], position);//自适应布局
        // Tapping the whole row opens the edit screen with a plain startActivity, while the edit
        // button below asks for a result with code 10.
        mBinding.item.setOnClickListener(new View.OnClickListener() {//跳转编辑商品
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodEditAct.class);
                // The captured position is looked up again at click time, so the click reads
                // whatever item sits there then.
                intent.putExtra("GoodEditAct", getItem(position).sgiid);
                getActivity().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Label i drives text view i: a null label hides the view, and any other label shows it with a
     * fresh click listener that acts on the label text. This way a visible recycled button never
     * keeps the action of its earlier row.
     */
    private void setTextView(String[] strings, final int position) {
        TextView[] textViews = {mBinding.text1, mBinding.text2, mBinding.text3, mBinding.text4};
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] == null) {
                textViews[i].setVisibility(View.GONE);
            } else {
                textViews[i].setVisibility(View.VISIBLE);
                textViews[i].setText(strings[i]);
                final String text = strings[i];
                textViews[i].setOnClickListener(new View.OnClickListener() {//监听
                    @Override
                    public void onClick(View view) {
                        // An unknown label gives -1, which matches no case, so the click does
                        // nothing.
                        switch (findIndex(text)) {
                            case 0:
                                Intent intent = new Intent(getActivity(), GoodEditAct.class);
                                intent.putExtra("GoodEditAct", getItem(position).sgiid);
                                // Code 10 is the request code that
                                // ContentFragment.onActivityResult checks before it swaps in the
                                // edited goods.
                                getActivity().startActivityForResult(intent, 10);
                                break;
                            case 1:
                                Intent intentXingxiang = new Intent(getActivity(), XingXiangShangPingAct.class);
                                getActivity().startActivity(intentXingxiang);
                                break;
                            case 2://设置为补货中
                                // Cancel has no listener, so only the positive button sends the
                                // status request.
                                AppDialog.createAppDialog(getActivity())
                                        .addMessage("是否将该商品设置为补货中?")
                                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                            @Override
                                            public void onDialogClick(AppDialog dialog) {
                                                fetchSetStatus(MarketManagerAct.Companion.getNothing(), position);
                                            }
                                        })
                                        .show();
                                break;
                            case 3:
                                AppDialog.createAppDialog(getActivity())
                                        .addMessage("是否将该商品设置为下架?")
                                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                            @Override
                                            public void onDialogClick(AppDialog dialog) {
                                                // Taking goods down requests status store.
                                                fetchSetStatus(MarketManagerAct.Companion.getStore(), position);
                                            }
                                        })
                                        .show();
                                break;
                            case 5:
                                AppDialog.createAppDialog(getActivity())
                                        .addMessage("是否将该商品设置为恢复销售?")
                                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                            @Override
                                            public void onDialogClick(AppDialog dialog) {
                                                fetchSetStatus(MarketManagerAct.Companion.getShow(), position);
                                            }
                                        })
                                        .show();
                                break;
                            // Relisting and resuming sale both request status show; only the
                            // confirmation message differs.
                            case 6:
                                AppDialog.createAppDialog(getActivity())
                                        .addMessage("是否将该商品设置为重新上架?")
                                        .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                                        .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                                            @Override
                                            public void onDialogClick(AppDialog dialog) {
                                                fetchSetStatus(MarketManagerAct.Companion.getShow(), position);
                                            }
                                        })
                                        .show();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * The model is captured before the request, so the response updates that same object even if
     * positions shift meanwhile. The progress indicator is dismissed on both success and error.
     */
    private void fetchSetStatus(final int status, final int position) {
        final MerchantGoodsInfoModel model = getItem(position);
        String sgiid = model.sgiid;
        ((BaseActivity) getActivity()).showProgress(null);
        getActivity().asyncHttp.addRequest(ProtocolUtil.createSetMctGoodsStatusRequest(sgiid, status, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                ((BaseActivity) getActivity()).dismissProgress();
                AToast.Show("修改成功");
                // Writing the status into the model lets the next bind choose buttons from it
                // without reloading.
                model.smgStatus = status;
                // Example: taking goods down under list type 0 checks types[1], which holds only
                // nothing; store is not there, so the row is removed.
                if (!isShow(status)) {
                    // Removes the captured model itself, so a changed list keeps its other rows.
                    getList().remove(model);
                }
                notifyDataSetChanged();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) getActivity()).dismissProgress();
                // Progress is dismissed before CodeErrorListener handles the error.
                super.onErrorResponse(error);
            }
        }));
    }

    /**
     * Returns true when the status appears in the types row for the current list type, and false
     * otherwise.
     */
    private boolean isShow(int status) {
        // Outside MarketManagerAct the type defaults to 2, which selects the last row, holding
        // show, nothing and store.
        int type = 2;
        if (getActivity() instanceof MarketManagerAct) {
            type = ((MarketManagerAct) getActivity()).getType();
        }
        int[] status1 = types[type + 1];
        for (int i = 0; i < status1.length; i++) {
            if (status1[i] == status) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first equal label in buttons, or -1 when none matches; text is
     * never null because only non-null labels get listeners.
     */
    private int findIndex(String text) {
        for (int i = 0; i < buttons.length; i++) {
            if (text.equals(buttons[i])) {
                return i;
            }
        }
        return -1;
    }
}
