/*
 * Renders each recommended promotion as a row showing its name and a status line. A promotion with
 * no goods gets a "no such activity" text in the divide color; otherwise the row shows the goods
 * count and name in ehu_yellow.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.promotion.RecommendPromotionResult;

import java.util.Locale;

public class PromotionRecommendAdapter extends BaseQuickAdapter<RecommendPromotionResult.RecommendPromotion, BaseViewHolder> {
    /**
     * Used only to resolve color resources through ContextCompat in convert.
     */
    private Context context;


    public PromotionRecommendAdapter(Context context) {
        super(R.layout.item_promotion);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendPromotionResult.RecommendPromotion item) {
        helper.setText(R.id.tv_recommend_goods_label, item.getName());
        TextView infoTv = helper.getView(R.id.tv_recommend_goods_info);
        // Example: goodsCount 3 and name N give "当前有3件N商品", while goodsCount 0 gives "当前没有N活动".
        if(item.getGoodsCount() == 0){
            infoTv.setText(String.format(Locale.getDefault(), "当前没有%s活动", item.getName()));
            infoTv.setTextColor(ContextCompat.getColor(context, R.color.divide));
        }else{
            infoTv.setText(String.format(Locale.getDefault(), "当前有%d件%s商品", item.getGoodsCount(), item.getName()));
            infoTv.setTextColor(ContextCompat.getColor(context, R.color.ehu_yellow));
        }
    }
}
