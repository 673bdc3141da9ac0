/*
 * Drives the sort drop-down of the store screen: a header view toggles a list of sort options
 * inside the overlay owned by StoreMenuModle, and picking an option stores its sort type and asks
 * the model to close the overlay and reload goods. The current choice lives in sortId, which both
 * row rendering and click handling compare against each option's sort type. Every show or hide
 * goes through hideGoodsMenuLay, which updates this menu's own views and then forwards to the
 * model, so the list and the overlay fade stay in step.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.purchase.StoreSortBean;

import java.util.ArrayList;

public class SortMenus {
    private StoreCotext context;
    private StoreMenuModle modle;
    private SortAdapter sortAdapter;
    protected View sort;
    protected TextView sortText;
    protected ListView sortLay;
    private ArrayList<StoreSortBean> datas;
    /**
     * Sort type of the chosen option; setData resets it to 0, and otherwise it changes only when a
     * pick closes the menu with a refresh.
     */
    protected int sortId;

    public SortMenus(StoreCotext context, StoreMenuModle modle) {
        this.context = context;
        this.modle = modle;
        sort = context.findView(R.id.sort);
        sortText = context.findView(R.id.sort_text);
        sortLay = context.findView(R.id.sort_menus);
        sortAdapter = new SortAdapter();
        sortLay.setAdapter(sortAdapter);
        sort.setOnClickListener(onChoiceClick);
    }

    public void setData(ArrayList<StoreSortBean> datas) {
        this.datas = datas;
        // Resetting to 0 marks the option whose sort type is 0 as chosen, such as the single
        // type-0 entry StoreActivity supplies.
        sortId = 0;
        sortAdapter.notifyDataSetChanged();
    }

    private View.OnClickListener onChoiceClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no options the header only closes the overlay, so an empty list is never
            // opened.
            if(sortAdapter.getCount()==0){ hideGoodsMenuLay(true, false, sortId);return;}
            // Tapping the header while its list is open closes it; otherwise, for example when the
            // type menu's grid is open, it opens the sort list.
            if (modle.isMenuShown() && sortLay.isShown()) {
                hideGoodsMenuLay(true, false, sortId);
            } else {
                hideGoodsMenuLay(false, false, sortId);
            }
        }
    };

    /**
     * Only a hide with refreshGoods true adopts the given sortId, so a plain close keeps the
     * current choice.
     */
    protected void hideGoodsMenuLay(boolean hide, Boolean refreshGoods, int sortId) {
        if (hide) {
            sortText.setSelected(false);
            sortLay.setVisibility(View.GONE);
            if (refreshGoods != null && refreshGoods == true) this.sortId = sortId;
        } else {
            sortText.setSelected(true);
            sortLay.setVisibility(View.VISIBLE);
            // Opening this list hides the type menu's grid and deselects its header, so only one
            // drop-down shows at a time.
            modle.setChlidViewGone(this);
        }
        modle.hideGoodsMenuLay(hide, refreshGoods);
    }

    class SortAdapter extends BaseAdapter {
        /**
         * One holder per inflated row, added only when a new row view is created, so a click can
         * clear the highlight on every row.
         */
        private ArrayList<ViewHolder> holderList = new ArrayList<>();

        public SortAdapter() {
            layoutInflater = LayoutInflater.from(context.getContext());
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public StoreSortBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder h;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_sortmenu_list, parent, false);
                h = new ViewHolder(convertView);
                // The shared click listener reads the position back from the holder in the view
                // tag.
                h.position = position;
                holderList.add(h);
                convertView.setTag(h);
            } else {
                h = (ViewHolder) convertView.getTag();
                h.position = position;
            }
            initHolderViews(getItem(position), h, position);
            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder h = (ViewHolder) v.getTag();
                if (h != null && h.position < datas.size())
                    onItemClick(v, getItem(h.position), h, h.position);
            }
        };

        private void initHolderViews(StoreSortBean item, ViewHolder h, int position) {
            // A sortId of -1 lets the first option's type become the choice when row 0 is bound.
            if (position == 0 && sortId == -1) sortId = item.getSortType();
            h.name.setText(item.getSortName());
            h.name.setSelected(item.getSortType() == sortId);
            h.tag.setVisibility(item.getSortType() == sortId ? View.VISIBLE : View.GONE);
        }

        private void onItemClick(View v, StoreSortBean item, ViewHolder h, int position) {
            // A pick is ignored while the overlay's fade-out runs or when it repeats the current
            // choice; both cases just close the menu without reloading.
            if (!modle.isMenuItemCanBeClick() || item.getSortType()==sortId) {
                hideGoodsMenuLay(true, false, sortId);
                return;
            }
            // Highlights are cleared on every holder and the clicked row is marked directly,
            // before hideGoodsMenuLay stores the new sort type and triggers a reload.
            for (ViewHolder vh : holderList) {
                selectHolder(vh, false);
            }
            selectHolder(h, true);
            sortText.setText(item.getSortName());
            hideGoodsMenuLay(true, true, item.getSortType());
        }

        private void selectHolder(ViewHolder vh, boolean select) {
            vh.name.setSelected(select);
            vh.tag.setVisibility(select ? View.VISIBLE : View.GONE);
        }

        private LayoutInflater layoutInflater;

        protected class ViewHolder {
            private TextView name;
            private ImageView tag;
            private LinearLayout itemLay;
            private int position;

            public ViewHolder(View v) {
                itemLay = (LinearLayout) v.findViewById(R.id.item_lay);
                name = (TextView) v.findViewById(R.id.name);
                tag = (ImageView) v.findViewById(R.id.tag);
            }
        }
    }
}
