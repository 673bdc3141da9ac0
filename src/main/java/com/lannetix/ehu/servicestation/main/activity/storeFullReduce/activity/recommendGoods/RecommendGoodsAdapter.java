/*
 * Binds each CheckStock of the promotion to a row showing a 72dp image, the name and the formatted
 * price, and routes the row's quit button to the activity's child-click listener.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.github.carecluse.superutil.ConvertUtils;

class RecommendGoodsAdapter extends BaseQuickAdapter<CheckStock,BaseViewHolder> {

    private Activity activity;

    public RecommendGoodsAdapter(Activity activity) {
        super(R.layout.item_recommend_goods);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckStock item) {
        ImageLoader.load(item.getUrl(), ImageLoader.Shrink.ORIGINAL, (ImageView) helper.getView(R.id.iv_recommend_goods_pic),activity, R.drawable.empty, ConvertUtils.dp2px(72), ConvertUtils.dp2px(72));
        helper.setText(R.id.tv_recommend_goods_name,item.getName())
                .setText(R.id.tv_recommend_goods_price,"售价："+ MoneyTextUtil.getMoneyText(Double.parseDouble(item.smgPrice)));
        // Registers the quit button so that RecommendGoodsActivity's OnItemChildClickListener
        // receives its clicks with this row's position.
        helper.addOnClickListener(R.id.btn_recommend_goods_quit);
    }
}
