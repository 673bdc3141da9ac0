/*
 * Shows the shopping-cart contents in a bottom popup, with a badge for the number of cart entries,
 * a row per cart entry with add and reduce buttons, and buttons that clear the cart or confirm it.
 * The popup and its views are built lazily on the first show call, and every refresh after that
 * reads the entries from the shared ShopCartCache. Row clicks, the clear button and the confirm
 * button all change that cache and then redraw or dismiss the popup. The outer listener hears
 * show, confirm and dismiss, and dismiss reaches it on every path that closes the popup.
 */
package com.lannetix.ehu.servicestation.main.purchase.shopcart;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType;

import java.util.ArrayList;

public class ShopCartPop {
    private ShopCartContent content;
    private ShopCartCache shopCartCache;

    /**
     * Screen size is measured once here. maxHeight is the screen height minus 200dp in pixels, so
     * a 1920px screen where 200dp is 600px gives 1320.
     */
    public ShopCartPop(ShopCartContent content, ShopCartCache shopCartCache) {
        this.content = content;
        this.shopCartCache = shopCartCache;

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

        maxHeight = screenHeight - ScreenUtils.dpToPx(200);
    }

    /**
     * Later refreshes and clicks use the new cache, but an open popup keeps showing the old
     * goodsList until refreshUI runs again.
     */
    public void setShopCartCache(ShopCartCache shopCartCache) {
        this.shopCartCache = shopCartCache;
    }

    /**
     * ===================================简易购物车---------------------------------------------------------------------------
     */
    private ArrayList<ShopCartGoods> goodsList = new ArrayList<>();
    private ShowType goodsType = new ShowType(false, true, true);

    private View confirm;
    private View deleteAll;
    private ListView shopCartList;
    private ImageView popShopIcon;
    private BadgeView popShopMark;
    private int screenWidth;
    private int screenHeight;
    private int maxHeight;

    /**
     * Holds whatever setListViewHeightBasedOnChildren returned on the latest refreshUI.
     */
    private int contentHeight;

    /**
     * Needs the views and adapter that initPopView creates, so it can run only after the first
     * show. Rows are rebuilt by pointing goodsList at the cache's current list before notifying
     * the adapter, because the adapter reads goodsList directly. After that, the list and
     * maxHeight go to setListViewHeightBasedOnChildren.
     */
    private void refreshUI() {
        refreshPopIcon();
        goodsList = (ArrayList<ShopCartGoods>) shopCartCache.getList();
        adapter.notifyDataSetChanged();
        contentHeight = ViewsUtils.setListViewHeightBasedOnChildren(shopCartList, null, maxHeight);
    }

    private void refreshPopIcon() {
        // The badge is left alone when it already shows the current count, for example text "3"
        // with three entries in the cache. An empty badge text skips the number parse entirely.
        if (popShopMark.getText().length() != 0 && Integer.parseInt(popShopMark.getText().toString()) == shopCartCache.getList().size()) {
            return;
        }
        // With no entries, the icon is deselected and the badge hidden. Otherwise the icon is
        // selected and the badge shows the entry count.
        if (shopCartCache.getList().isEmpty()) {
            popShopIcon.setSelected(false);
            popShopMark.hide();
        } else {
            popShopIcon.setSelected(true);
            popShopMark.show();
            popShopMark.setText(String.valueOf(shopCartCache.getList().size()));
        }
    }

    private PopupWindow shopPop;

    /**
     * The popup is shown first and then filled, so refreshUI always finds the views that
     * initPopView has just created.
     */
    protected void show(View parent) {
        if (shopPop == null) {
            initPopView();
        }
        shopPop.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        refreshUI();
        if (listener != null) {
            listener.show();
        }
    }

    /**
     * The popup calls back here. show runs after each display, confirm runs before the dismissal
     * it causes, and dismiss runs on every close.
     */
    protected interface onPopViewChangeListener {
        void show();

        void dismiss();

        void confirm();
    }

    private onPopViewChangeListener listener;

    protected void setListener(onPopViewChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the popup layout and finds its views. It also attaches the badge to the cart icon,
     * raising it by 2dp on Lollipop and later, and then wires the buttons and the adapter through
     * initAction. The PopupWindow is created last.
     */
    private void initPopView() {
        View contentView = LayoutInflater.from(content.getContext()).inflate(R.layout.ipop_shopcart, null);

        shopCartList = (ListView) contentView.findViewById(R.id.shop_cart_list);
        popShopIcon = (ImageView) contentView.findViewById(R.id.shop_cart_icon);
        deleteAll = contentView.findViewById(R.id.delete_all);
        confirm = contentView.findViewById(R.id.confirm);

        popShopMark = new BadgeView(content.getContext(), popShopIcon);
        popShopMark.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        popShopMark.setTextSize(8);
        popShopMark.setBadgeMargin(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popShopMark.setElevation(ScreenUtils.dpToPx(2));
        }

        initAction();

        // A tap on the content view that no child consumes closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopPop.dismiss();
            }
        });

        shopPop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable window with a background drawable closes when the user
        // touches outside it. The transparent ColorDrawable supplies that background without
        // showing any color.
        shopPop.setFocusable(true);
        shopPop.setOutsideTouchable(true);
        shopPop.setAnimationStyle(R.style.DefaultBottomPopWindow);
        shopPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        shopPop.update();

        // Every close path reaches this one listener: clear, confirm, reducing the cart to zero, a
        // tap on the content, and an outside touch.
        shopPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    private void initAction() {
        deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes right after the cache is cleared, so the list is not redrawn.
                shopCartCache.clearCurrentCache();
                shopPop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener.confirm runs before dismiss, so the confirm callback always comes
                // before the dismiss callback.
                if (listener != null) {
                    listener.confirm();
                }
                shopPop.dismiss();
            }
        });

        // The adapter exists only after initPopView, which is one more reason refreshUI must wait
        // for the first show.
        adapter = new ShopCartAdapter();
        shopCartList.setAdapter(adapter);
    }

    private ShopCartAdapter adapter;

    /**
     * Reads the outer goodsList field on every call. Replacing that field and then notifying is
     * enough to change the rows.
     */
    private class ShopCartAdapter extends BaseAdapter {
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final ViewHolder holder = (ViewHolder) view.getTag();
                // The position check skips clicks whose stored position is beyond the current
                // list, for example a holder still marked 4 after the list shrank to 3.
                if (holder != null && holder.position < goodsList.size()) {
                    onItemClick(view, getItem(holder.position), holder, holder.position);
                }
            }
        };
        private LayoutInflater layoutInflater;

        public ShopCartAdapter() {
            layoutInflater = LayoutInflater.from(content.getContext());
        }

        @Override
        public int getCount() {
            return goodsList == null ? 0 : goodsList.size();
        }

        @Override
        public ShopCartGoods getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_shopcart_pop_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Views are recycled, so the position is rewritten on every bind. Clicks use it to
            // find the item they act on.
            holder.position = position;

            initHolderViews(getItem(position), holder, position);
            // A click on the row itself also goes to onItemClickListener. Its view id matches
            // neither case in onItemClick, so nothing changes.
            convertView.setOnClickListener(onItemClickListener);

            return convertView;
        }

        private void initHolderViews(ShopCartGoods item, final ViewHolder holder, int position) {
            holder.count.setText(String.valueOf(item.getCount()));
            holder.name.setText(getName(item));
            // A full bind uses getTotalPrice(true) with sizes 12 and 16. The in-place updates
            // after add or reduce use getTotalPrice(false) with sizes 10 and 14.
            holder.price.setText(MoneyTextUtil.getMoneyText(item.getTotalPrice(true), 12, 16));
        }

        /**
         * The name is built from the standard and its value in parentheses, followed by the name,
         * with only the parenthesised part colored. For example, standard "kg", value "5" and name
         * "Rice" give "(kg5)Rice", with the first five characters colored.
         */
        private CharSequence getName(ShopCartGoods item) {
            String prefix = "(" + StringUtil.getNotNull(item.getStandard()) + item.getStandardValue() + ")";
            SpannableString string = new SpannableString(prefix + item.getSgiName());
            string.setSpan(new ForegroundColorSpan(0xfffec520), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return string;
        }

        private void onItemClick(View view, ShopCartGoods item, ViewHolder holder, int position) {
            switch (view.getId()) {
                case R.id.add:
                    // The row and badge are updated only when addCount reports true. Otherwise the
                    // row stays as it was.
                    if (shopCartCache.addCount(item)) {
                        holder.count.setText(String.valueOf(item.getCount()));
                        holder.price.setText(MoneyTextUtil.getMoneyText(item.getTotalPrice(false), 10, 14));
                        refreshPopIcon();
                    }
                    break;
                case R.id.reduce:
                    shopCartCache.deleteCount(item);
                    // When the cache total reaches zero, the popup closes and the break skips any
                    // row update.
                    if (shopCartCache.getTotalCount() == 0) {
                        shopPop.dismiss();
                        break;
                    }
                    // An item at count zero is rebuilt from the cache with refreshUI, because its
                    // row may no longer belong in the list. Any other count just updates this row
                    // in place.
                    if (item.getCount() == 0) {
                        refreshUI();
                    } else {
                        holder.count.setText(String.valueOf(item.getCount()));
                        holder.price.setText(MoneyTextUtil.getMoneyText(item.getTotalPrice(false), 10, 14));
                        refreshPopIcon();
                    }
                    break;
            }
        }

        protected class ViewHolder {
            private ImageView add;
            private ImageView reduce;

            private TextView name;
            private TextView price;
            private TextView count;

            private int position;

            /**
             * Both buttons carry this holder as their tag, so the shared click listener can
             * recover the holder and its current position from whichever button was tapped.
             */
            public ViewHolder(View itemView) {
                name = (TextView) itemView.findViewById(R.id.name);
                price = (TextView) itemView.findViewById(R.id.price);
                reduce = (ImageView) itemView.findViewById(R.id.reduce);
                count = (TextView) itemView.findViewById(R.id.count);
                add = (ImageView) itemView.findViewById(R.id.add);

                if (add != null) {
                    add.setTag(this);
                }
                if (reduce != null) {
                    reduce.setTag(this);
                }

                add.setOnClickListener(onItemClickListener);
                reduce.setOnClickListener(onItemClickListener);
            }
        }
    }

}
