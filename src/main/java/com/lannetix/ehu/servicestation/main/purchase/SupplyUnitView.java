/*
 * Renders a vertical stack of data-bound rows for a supply goods item, one row per entry in the
 * units list. Callers set the show type first, then pass goods through setSupplyGoods or
 * setShopCartGoods. Both paths end in refreshUnitLay, which rebinds existing child rows by index,
 * inflates new rows past the current child count and hides any rows left over. Rows keep their
 * binding objects, so show type, goods and unit are bound again on each refresh. A goods object
 * that is not equal to the current one resets the unit list and looks up the cart cache for that
 * goods' supplier.
 */
package com.lannetix.ehu.servicestation.main.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ItemPurGoodsUnitBinding;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShowType;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyUnit;

import java.util.ArrayList;

public class SupplyUnitView extends LinearLayout {

    /**
     * Row i of this layout shows units.get(i); children past the list's size are hidden rather
     * than removed.
     */
    private ArrayList<SupplyUnit> units = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Pixels per dp, read once and used to turn the per-row indent into pixels.
     */
    private float density;

    private ShopCartCache shopCartCache;
    private ShopCartGoods cartGoods;
    private SupplyGoods goods;
    private ShowType showType;

    public SupplyUnitView(Context context) {
        super(context);
        init();
    }

    public SupplyUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SupplyUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    /**
     * All three constructors share this, so the inflater and density are ready before any goods
     * arrive, and rows stack top to bottom.
     */
    private void init() {
        inflater = LayoutInflater.from(getContext());
        density = getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /**
     * Keeps the cart entry so setControlAction can wire the add and reduce buttons, then renders
     * the entry as ordinary supply goods.
     */
    public void setShopCartGoods(ShopCartGoods goods) {
        this.cartGoods = goods;
        setSupplyGoods(goods);
    }

    /**
     * Does nothing until setShowType has been called. Null goods empties the list and hides the
     * view. Goods equal to the current ones only rebind the rows. New goods replace the list and
     * switch shopCartCache to the cache of the goods' supplier.
     */
    public void setSupplyGoods(SupplyGoods goods) {
        if (showType == null) return;
        if (goods == null) {
            units.clear();
            refreshUnitLay();
            return;
        }
        if (goods.equals(this.goods)) {
            refreshUnitLay();
            return;
        }
        this.goods = goods;
        units = new ArrayList<>();
        shopCartCache = ShopCartCache.getInstance( new StoreMerchant(goods.supplierId));
        refreshUnitLay();
    }

    /**
     * Matches children to units by index. With 3 units and 5 children, rows 0-2 are rebound and
     * rows 3-4 are set GONE. With 3 units and 1 child, row 0 is rebound and rows 1-2 are inflated.
     * Children are never removed, so later refreshes can reuse them.
     */
    public void refreshUnitLay() {
        if (units == null || units.isEmpty()) setVisibility(LinearLayout.GONE);
        else setVisibility(LinearLayout.VISIBLE);
        for (int i = 0; i < units.size(); i++) {
            if (i < getChildCount()) refreshUnitLine(i);
            else addUnitLine(i);
        }
        for (int i = units.size(); i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * Called in ascending order with position equal to the child count, so adding the root at the
     * end puts it at the same index as its unit.
     */
    private void addUnitLine(int position) {
        ItemPurGoodsUnitBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pur_goods_unit, this, false);
        SupplyUnit unit = units.get(position);
        binding.setShowType(showType);
        binding.setUnit(unit);
        binding.setGoods(goods);
        binding.buyCount.setText(String.valueOf(unit.buyCount));
        ((RelativeLayout.LayoutParams)binding.left.getLayoutParams()).leftMargin = (int) (position * 8 * density);

        addView(binding.getRoot());
        // Click handlers are attached only here, when a row is first created, not when it is
        // rebound.
        setControlAction(binding, position);
    }

    private void setControlAction(ItemPurGoodsUnitBinding binding, int position) {
        // Buttons get listeners only when the show type allows controls and a cart entry was
        // given. The position tag tells the shared listener which unit's row was tapped.
        if (showType.getShowControl() && cartGoods != null) {
            binding.add.setTag(position);
            binding.add.setOnClickListener(addClick);
            binding.reduce.setTag(position);
            binding.reduce.setOnClickListener(reduceClick);
        }
    }

    private void refreshUnitLine(int position) {
        View unitView = getChildAt(position);
        unitView.setVisibility(VISIBLE);
        // Reads back the binding that addUnitLine created for this child instead of inflating
        // again.
        ItemPurGoodsUnitBinding binding = DataBindingUtil.getBinding(unitView);
        SupplyUnit unit = units.get(position);
        binding.setShowType(showType);
        binding.setGoods(goods);
        binding.setUnit(unit);
        binding.buyCount.setText(String.valueOf(unit.buyCount));
    }

    private View.OnClickListener addClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private View.OnClickListener reduceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    private AddGoodsSuccessListener addGoodsListener;

    public void setAddListener(AddGoodsSuccessListener listener) {
        this.addGoodsListener = listener;
    }

    /**
     * Callback contract that receives this view and the cart entry; setAddListener keeps a single
     * listener and replaces any earlier one.
     */
    public interface AddGoodsSuccessListener {
        public void addGoods(SupplyUnitView unitView, ShopCartGoods cartGoods);
    }

}
