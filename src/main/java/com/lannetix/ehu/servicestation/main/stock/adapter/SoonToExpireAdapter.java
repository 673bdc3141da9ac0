/*
 * Feeds a ListView with rows for goods close to expiry. Each row is built from the
 * item_out_of_date layout and filled from one GoodsInfoAndOrderDetail. getView inflates a row only
 * when no recycled view is given, and keeps the row's ViewHolder in the view tag. initHolderViews
 * then copies the image, name, description, price, sale count, production date, shelf life and
 * remaining stock into that holder. All rows share one click listener, which finds each row's item
 * through the position stored in its holder.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.GoodsInfoAndOrderDetail;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 即将过期商品
 */
public class SoonToExpireAdapter extends BaseAdapter {

    /**
     * Starts as an empty list so that getCount and the click bounds check work before any data is
     * set. setDatas and the second constructor replace it with the caller's list reference, which
     * may be null.
     */
    private List<GoodsInfoAndOrderDetail> datas = new ArrayList<>();

    private LayoutInflater layoutInflater;
    private Activity context;


    public SoonToExpireAdapter(Activity context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public SoonToExpireAdapter(Activity context, List<GoodsInfoAndOrderDetail> datas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Swaps in the new list and asks the attached list to redraw. A null list shows as zero rows.
     */
    public void setDatas(List<GoodsInfoAndOrderDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public GoodsInfoAndOrderDetail getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (contentView == null) {
            // The parent is passed for layout params but the row is not attached, because the
            // ListView adds the row itself.
            contentView = layoutInflater.inflate(R.layout.item_out_of_date, viewGroup, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        // Rewritten on every bind because a recycled view may have shown another position. The
        // shared click listener relies on this value.
        viewHolder.position = i;
        initHolderViews(getItem(i), viewHolder, i);
        contentView.setOnClickListener(onItemClickListener);
        return contentView;
    }

    /**
     * 初始化控件
     *
     * @param bean          数据对象
     * @param viewHolder    ViewHolder
     * @param position      位置
     */
    private void initHolderViews(GoodsInfoAndOrderDetail bean, ViewHolder viewHolder, int position) {
        // Loads the icon at 75dp square, converted to pixels for this screen, and shows
        // R.drawable.empty as the placeholder.
        ImageLoader.load(bean.sgiIcon, ImageLoader.Shrink.ORIGINAL, viewHolder.goodsImg, context, R.drawable.empty, ViewUtils.dipToPx(context, 75), ViewUtils.dipToPx(context, 75));

        viewHolder.mainTitle.setText(bean.sgiName);
        viewHolder.subtitle.setText(bean.smgDescribe);
        viewHolder.countBefore.setText(MoneyTextUtil.getMoneyText(bean.smgPrice));
        viewHolder.monthSale.setText(StringUtil.getNotNullZero(bean.smgSaleCount));


        viewHolder.productionDate.setText(bean.productionDate);
        viewHolder.shelfLife.setText(bean.shelfLife);
        viewHolder.inventory.setText(MoneyTextUtil.getText(bean.surplus, 2));
    }

    /**
     * 每项Item点击事件
     *
     * @param view
     */
    private void onItemClick(View view, GoodsInfoAndOrderDetail bean, ViewHolder viewHolder, int position) {

    }

    protected class ViewHolder {
        private int position;
        private RelativeLayout goodsImgLay;
        private ImageView goodsImg;
        private TextView mainTitle;
        private TextView subtitle;
        private TextView reportBefore;
        private TextView countBefore;

        private TextView productionDate;
        private TextView shelfLife;
        private TextView monthSale;
        private TextView inventory;

        public ViewHolder(View view) {
            goodsImgLay = (RelativeLayout) view.findViewById(R.id.goods_img_lay);
            goodsImg = (ImageView) view.findViewById(R.id.goods_img);
            mainTitle = (TextView) view.findViewById(R.id.main_title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
            reportBefore = (TextView) view.findViewById(R.id.report_before);
            countBefore = (TextView) view.findViewById(R.id.count_before);
            productionDate = view.findViewById(R.id.production_date);
            shelfLife = view.findViewById(R.id.shelf_life);
            monthSale = view.findViewById(R.id.month_sale);
            inventory = view.findViewById(R.id.inventory);

        }
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            // Checks the stored position against the current list size, because setDatas may have
            // put in a shorter list after this row was bound.
            if (viewHolder != null && viewHolder.position < datas.size()) {
                onItemClick(view, datas.get(viewHolder.position), viewHolder, viewHolder.position);
            }
        }
    };


}
