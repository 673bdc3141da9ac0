/*
 * Shows the goods found for a scanned code in a BaseQuickAdapter list, one row per
 * MerchantGoodsInfoModel with text fields and a 120dp square icon. When more than one row is
 * present, each row shows its chosen state from the selectStatus array indexed by layout position,
 * and a single row hides the markers. chosePosition is only stored and returned through its setter
 * and getter.
 */
package com.lannetix.ehu.servicestation.main.bd;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.List;

public class CheckScanAdapter extends BaseQuickAdapter<MerchantGoodsInfoModel, BaseViewHolder> {

    /**
     * One flag per row, sized once from the list passed to the constructor and read by layout
     * position in convert.
     */
    boolean[] selectStatus;
    /**
     * -1 means no row chosen yet.
     */
    private int chosePosition = -1;

    public CheckScanAdapter(List<MerchantGoodsInfoModel> goods1) {
        super(R.layout.item_scan_goods_info, goods1);

        if (goods1 != null) {
            selectStatus = new boolean[goods1.size()];
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, MerchantGoodsInfoModel data) {
        // The type line joins the two category names with " —— "; unlike the other fields, these
        // are not passed through getNotNull.
        holder.setText(R.id.bar_code, StringUtil.getNotNull(data.barCode))
                .setText(R.id.type, data.sgmfName + " —— " + data.sgmsName)
                .setText(R.id.intro, StringUtil.getNotNull(data.sgiName))
                .setText(R.id.brand, StringUtil.getNotNull(data.sgiBrand))
                .setText(R.id.standard, StringUtil.getNotNull(data.sgiStandard));

        ImageView img = holder.getView(R.id.icon);
        // mContext is cast to Activity, so the adapter must be attached in an Activity context.
        ImageLoader.load(data.sgiIcon, ImageLoader.Shrink.ORIGINAL, img, (Activity) mContext, R.drawable.empty,
                ScreenUtils.dpToPx(120), ScreenUtils.dpToPx(120));

        // With one result there is nothing to choose between, so both markers are hidden.
        if (getItemCount() <= 1) {
            holder.setVisible(R.id.has_chose, false)
                    .setVisible(R.id.chose, false);
        } else {
            holder.setVisible(R.id.has_chose, selectStatus[holder.getLayoutPosition()]);
            holder.getView(R.id.chose).setSelected(selectStatus[holder.getLayoutPosition()]);
        }
    }


    public int getChosePosition() {
        return chosePosition;
    }

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
    }
}
