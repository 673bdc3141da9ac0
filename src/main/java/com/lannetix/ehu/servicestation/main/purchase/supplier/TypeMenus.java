/*
 * Drives a two-level goods category picker, with a first-level list and a second-level grid inside
 * one scroll view. setGoodsMenus fills it, and getFmid and getSmid read the chosen ids back. Each
 * click in an adapter moves the pending selection (firstSelectPosition, secondSelectPosition) and
 * then calls hideGoodsMenuLay, which copies it into the committed pair (the Old fields) only when
 * its value flag is true. The id getters read only the committed pair. The all-types header
 * toggles the grid, every show or hide is passed on to the StoreMenuModle, and the model also
 * decides whether item clicks are accepted and whether the menu counts as shown.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.purchase.StoreGoodsMenuBean;
import com.lannetix.ehu.servicestation.entry.purchase.StoreGoodsMenuSecondBean;
import com.lannetix.ehu.servicestation.main.views.scollrright.ScrollRightGridView;
import com.lannetix.ehu.servicestation.main.views.scollrright.ScrollRightListView;
import com.lannetix.ehu.servicestation.main.views.scollrright.ScrollRightScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货物类型菜单显示隐藏
 */
public class TypeMenus {
    /**
     * Header label that is selected while the grid is open; its text follows the last picked
     * second-level item and is reset to the total_all string when a new first-level item is
     * chosen.
     */
    protected TextView allTypeText;
    protected View allType;

    protected ScrollRightGridView secondGridview;
    private ScrollRightListView firstListview;


    /**START**选择经营类型部分**/

    private StoreCotext cotext;
    private StoreMenuModle modle;
    protected FirstAdapter firstAdapter;
    protected SecondAdapter secondAdapter;
    private Handler handler;
    private AsyncHttp asyncHttp = AsyncHttp.getInstance();
    private ArrayList<StoreGoodsMenuBean> goodsMenus = new ArrayList<>();

    /**
     * Pending selection, moved by adapter clicks and drawn as the highlight; the Old pair below is
     * the committed selection that getFmid and getSmid read, and isValue compares the two pairs.
     * All four restart at 0 whenever non-empty data arrives.
     */
    protected int firstSelectPosition = 0;
    protected int firstOldSelectPosition = 0;
    protected int secondSelectPosition = 0;
    protected int secondOldSelectPosition = 0;


    public TypeMenus(StoreCotext cotext, StoreMenuModle modle) {
        this.cotext = cotext;
        this.modle = modle;
        // initViews must run first, because the adapters are attached to views it looks up and the
        // click listener is set on one of them. onChoiceClick is a field initializer, so it is
        // already assigned when the listener is set below.
        initViews();
        firstAdapter = new FirstAdapter();
        secondAdapter = new SecondAdapter();
        firstListview.setAdapter(firstAdapter);
        secondGridview.setAdapter(secondAdapter);
        allType.setOnClickListener(onChoiceClick);
    }

    private void initViews() {
        allTypeText = (TextView) cotext.findView(R.id.all_type_text);
        allType = cotext.findView(R.id.all_type);
        firstListview = (ScrollRightListView) cotext.findView(R.id.first_listview);
        secondGridview = (ScrollRightGridView) cotext.findView(R.id.all_type_grid);
        ScrollRightScrollView scrollView = (ScrollRightScrollView) cotext.findView(R.id.scrollView);
        firstListview.setScrollParent(scrollView);
        secondGridview.setScrollParent(scrollView);
    }

    /**
     * Header click: with an empty grid, or with the menu and grid both shown, it closes and
     * commits only if the pending selection changed; in every other case it opens the grid.
     */
    private View.OnClickListener onChoiceClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (secondAdapter.getCount() == 0) {
                hideGoodsMenuLay(true, isValue());
            } else if (modle.isMenuShown() && secondGridview.isShown()) {
                hideGoodsMenuLay(true, isValue());
            } else {
                hideGoodsMenuLay(false, false);
            }
        }
    };

    /**
     * 隐藏或显示菜单列表
     * hide TRUE 隐藏
     *
     * @param hide
     * @param value
     */
    protected void hideGoodsMenuLay(boolean hide, boolean value) {
        if (hide) {
            allTypeText.setSelected(false);
            secondGridview.setVisibility(View.GONE);
            // Pending positions are committed only on request; a close with value false leaves
            // getFmid and getSmid reporting the earlier choice, and isValue then stays true until
            // a later commit.
            if (value) {
                firstOldSelectPosition = firstSelectPosition;
                secondOldSelectPosition = secondSelectPosition;
            }
        } else {
            allTypeText.setSelected(true);
            secondGridview.setVisibility(View.VISIBLE);
            modle.setChlidViewGone(this);
            // On show, both adapters redraw so the highlights match the pending positions, and the
            // first-level list scrolls to the pending item.
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            firstListview.smoothScrollToPosition(firstSelectPosition);
        }
        // Both branches end by handing the same two flags to the model.
        modle.hideGoodsMenuLay(hide, value);

    }

    /**
     * 更新菜单数据
     *
     * @param gmbs
     */
    public void setGoodsMenus(List<StoreGoodsMenuBean> gmbs) {
        // The list is cleared before the null or empty check, so empty input leaves both adapters
        // with zero rows; positions are not reset in that case, but both id getters return 0 for
        // an empty list.
        goodsMenus.clear();
        if (gmbs == null || gmbs.isEmpty()) {
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            return;
        }
        goodsMenus.addAll(gmbs);
        firstOldSelectPosition = 0;
        firstSelectPosition = 0;
        secondSelectPosition = 0;
        secondOldSelectPosition = 0;
        // Each non-empty second-level list returned by getSeconds() gets a 全部 entry, built with 0,
        // inserted at index 0, so second position 0 then refers to that entry. A first-level item
        // with null or empty seconds gets no entry, and its grid stays empty.
        for (int i = 0; i < gmbs.size(); i++) {
            List<StoreGoodsMenuSecondBean> secondBeans = gmbs.get(i).getSeconds();
            if (secondBeans == null || secondBeans.isEmpty()) {
                continue;
            }
            //添加全部类型
            secondBeans.add(0, new StoreGoodsMenuSecondBean("全部", 0));
        }
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * @return 返回经营类型一级菜单id
     */
    public int getFmid() {
        if (goodsMenus == null || goodsMenus.isEmpty()) {
            return 0;
        }
        // Reads the committed first position: after first item 2 is picked and committed, this
        // returns goodsMenus.get(2).getFirstMenuId().
        return goodsMenus.get(firstOldSelectPosition).getFirstMenuId();
    }

    /**
     * @return 返回经营类型二级菜单id
     */
    public int getSmid() {
        if (goodsMenus == null || goodsMenus.isEmpty()) {
            return 0;
        }
        // Returns 0 when the committed first item has no second-level list; otherwise it returns
        // the sgmsid at the committed second position, which is index 0, the inserted 全部 entry,
        // right after a first-level change.
        List<StoreGoodsMenuSecondBean> secondBeans = goodsMenus.get(firstOldSelectPosition).getSeconds();
        if (secondBeans == null || secondBeans.isEmpty()) {
            return 0;
        }
        return secondBeans.get(secondOldSelectPosition).getSgmsid();
    }

    /**
     * 判断是否有菜单项被选中
     *
     * @return
     */
    protected boolean isValue() {
        // True when the pending pair differs from the committed one, e.g. pending (2,0) against
        // committed (0,0).
        if (firstSelectPosition == firstOldSelectPosition && secondSelectPosition == secondOldSelectPosition) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 根据id返回测色
     *
     * @param colorId
     * @return int
     */
    private int getColor(int colorId) {
        return cotext.getContext().getResources().getColor(colorId);
    }

    /**
     * 二级菜单数据适配
     *
     * @ClassName: SecondAdapter
     */
    protected class SecondAdapter extends BaseAdapter {
        /**
         * Holds the content view of every row ever inflated. Recycled rows are not added again, so
         * a click can clear the highlight on all existing rows before marking its own.
         */
        private ArrayList<View> selectViewList = new ArrayList<>();

        @Override
        public int getCount() {
            // The row count comes from the pending first-level item, so changing
            // firstSelectPosition and notifying redraws the grid with that item's children.
            if (!goodsMenus.isEmpty() && goodsMenus.get(firstSelectPosition).getSeconds() != null) {
                return goodsMenus.get(firstSelectPosition).getSeconds().size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int index, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(cotext.getContext());
                convertView = inflater.inflate(R.layout.item_store_sec_menu, parent, false);
                selectViewList.add(convertView.findViewById(R.id.content));
            }
            final TextView tv = (TextView) convertView.findViewById(R.id.content);
            // The highlight is recomputed on every bind because convertView may be a recycled row
            // last drawn for another index.
            selectViewHolder(tv, secondSelectPosition == index);
            final StoreGoodsMenuSecondBean bean = goodsMenus.get(firstSelectPosition).getSeconds().get(index);
            tv.setText(bean.getSgmsName());
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //判断菜单可点击
                    if (!modle.isMenuItemCanBeClick()) {
                        return;
                    }
                    //当前选中的一级菜单已经展开的，则重复点击收起
                    if (firstOldSelectPosition == firstSelectPosition && secondSelectPosition == index) {
                        // Passing false here leaves the committed pair unchanged.
                        hideGoodsMenuLay(true, false);
                        return;
                    }
                    //改变保存的二级菜单的选中ID
                    for (View view : selectViewList) {
                        selectViewHolder((TextView) view, false);
                    }
                    selectViewHolder((TextView) v, true);
                    // The position changes before the close call so that the commit copies the new
                    // index.
                    secondSelectPosition = index;
                    allTypeText.setText(bean.getSgmsName());
                    //显示隐藏
                    hideGoodsMenuLay(true, true);
                }
            });
            return convertView;
        }

        private void selectViewHolder(TextView tv, Boolean isSelect) {
            if (tv != null) {
                if (isSelect) {
                    tv.setBackgroundResource(R.drawable.sdfrac_lightyellow_15dp);
                    tv.setTextColor(getColor(R.color.c_630));
                } else if (!isSelect) {
                    tv.setBackgroundResource(R.drawable.sdfrac_white_15dp);

                    tv.setTextColor(getColor(R.color.middle_gray));
                }
            }
        }
    }

    /**
     * 一级菜单数据适配
     *
     * @ClassName: FirstAdapter
     */
    protected class FirstAdapter extends BaseAdapter {
        private ArrayList<View> selectViewList = new ArrayList<>();

        @Override
        public int getCount() {
            // One row per first-level entry; 0 after empty data.
            return goodsMenus.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int index, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(cotext.getContext());
                convertView = inflater.inflate(R.layout.item_store_first_menu, parent, false);
                selectViewList.add(convertView.findViewById(R.id.content));
            }
            final TextView tv = (TextView) convertView.findViewById(R.id.content);
            selectViewHolder(tv, firstSelectPosition == index);
            tv.setText(goodsMenus.get(index).getSgmfName());
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //判断菜单可点击
                    if (!modle.isMenuItemCanBeClick()) {
                        return;
                    }
                    // Tapping the first item that is already pending only toggles the grid, and
                    // closing commits only if isValue reports a change.
                    if (firstSelectPosition == index) {
                        if (modle.isMenuShown()) {
                            //收起二级菜单
                            hideGoodsMenuLay(true, isValue());
                        } else {
                            //显示二级菜单
                            hideGoodsMenuLay(false, false);
                        }
                        return;
                    }
                    //改变保存的一级菜单的选中ID
                    firstSelectPosition = index;
                    //重置二级菜单的选中id
                    secondSelectPosition = 0;
                    // Choosing a new first item resets the second position to 0 and commits at
                    // once, so getSmid then reports the 全部 entry where that item has children.
                    allTypeText.setText(R.string.total_all);
                    //改变选中状态
                    for (View view : selectViewList) {
                        selectViewHolder((TextView) view, false);
                    }
                    selectViewHolder((TextView) v, true);
                    //显示隐藏
                    hideGoodsMenuLay(true, true);

                }
            });
            return convertView;
        }

        private void selectViewHolder(TextView tv, Boolean isSelect) {
            if (tv != null) {
                if (isSelect) {
                    // The current text color stands for the row's state: a row already in the main
                    // color (or in middle_gray when clearing) is left untouched, which skips
                    // resetting its background.
                    if (tv.getCurrentTextColor() == getColor(R.color.main)) {
                        return;
                    }
                    tv.setBackgroundResource(R.drawable.sp_biz_list_selt);
                    tv.setTextColor(getColor(R.color.main));
                } else if (!isSelect) {
                    if (tv.getCurrentTextColor() == getColor(R.color.middle_gray)) {
                        return;
                    }
                    tv.setBackgroundColor(Color.TRANSPARENT);
                    tv.setTextColor(getColor(R.color.middle_gray));
                }
            }
        }
    }

    /**END**选择经营类型部分**/
}
