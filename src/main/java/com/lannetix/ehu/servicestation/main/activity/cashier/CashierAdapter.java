/*
 * Backs the cashier and no-code cashier lists: each row shows one goods item with an editable
 * quantity, and every quantity change recomputes the cart total and pushes it to the
 * OnSumListener. Goods are keyed by sgiid in map, so adding an item already in the cart raises its
 * count instead of adding a row. mappingNeedFood is the one pass that both totals the cart and,
 * when given a list, turns each row with a positive count into an order line; getAllFoodPrice runs
 * that pass without the list. Row focus and backgrounds depend on whether the host activity is
 * CashierAct or NoCodeCashierAct.
 */
package com.lannetix.ehu.servicestation.main.activity.cashier;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemListOfShouyinBinding;
import com.lannetix.ehu.servicestation.request.protocol.generatorScanOrder.GoodsOrderDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.TextViewUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CashierAdapter extends CTBaseAdapter<GoodsInfoResponseModel> {
    /**
     * Reassigned on every getView call to the row being bound, so it only points at the latest
     * row; the listeners use the rowBinding copy instead.
     */
    ItemListOfShouyinBinding mBinding;

    public CashierAdapter(BaseActivity context) {
        super(context);
    }

    public interface OnSumListener {
        public void getSum(String sum);
    }

    private OnSumListener onSumListener;

    /**
     * Maps sgiid to the goods object shown in the list; addList uses it to merge repeats, so it
     * has to be cleared together with the list.
     */
    public Map<String, GoodsInfoResponseModel> map = new HashMap<String, GoodsInfoResponseModel>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row stores its binding in the view tag, and a reused row reads
        // it back.
        View view = convertView;
        if (view == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.item_list_of_shouyin,parent,false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            mBinding = (ItemListOfShouyinBinding) view.getTag();
        }

        final GoodsInfoResponseModel goods = getItem(position);
        ImageLoader.load(goods.sgiIcon, ImageLoader.Shrink.ORIGINAL,mBinding.icon,getActivity(), R.drawable.empty,ViewUtils.dipToPx(getActivity(), 60), ViewUtils.dipToPx(getActivity(), 60));
        mBinding.sgiName.setText(goods.sgiName);
        mBinding.smgDescribe.setText(goods.smgDescribe);
        TextViewUtil.setPriceTextView(mBinding.left, "", goods.sgiPrice);
        // In NoCodeCashierAct a row with a count above zero gets the yellow border; count must be
        // a numeric string for parseDouble.
        if (getActivity() instanceof NoCodeCashierAct) {
            view.setBackgroundResource(Double.parseDouble(goods.count) > 0 ? R.drawable.yellow_rect_border : R.drawable.null_border);
        }

        // 移除复用视图上旧的监听,避免重复回调
        if (mBinding.right.getTag() instanceof TextWatcher) {
            mBinding.right.removeTextChangedListener((TextWatcher) mBinding.right.getTag());
        }

        // The old watcher is already removed, so the text set here cannot be written into the
        // goods the recycled row showed before.
        mBinding.right.setText(MathUtil.stringToDouble(goods.count));
        // Only the row marked isFocus takes focus, with the cursor after the count text; any other
        // row drops focus, so a recycled view does not keep it.
        if (goods.isFocus) {// 焦点数量
            if (!mBinding.right.isFocused()) {
                mBinding.right.requestFocus();
            }
            CharSequence text = goods.count;
            mBinding.right.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
        } else {
            if (mBinding.right.isFocused()) {
                mBinding.right.clearFocus();
            }
        }
        // Final copy of this row's binding for the touch listener, because mBinding will point at
        // other rows by the time the touch happens.
        final ItemListOfShouyinBinding rowBinding = mBinding;
        mBinding.right.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // On release, check marks this row as the only focused one; if it was not focused
                // before, the EditText gets focus, and a lone "0" gets the cursor after it.
                // Returning false lets the EditText handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean isFocus = goods.isFocus;
                    check(position);
                    if (!isFocus) {
                        if (!rowBinding.right.isFocused()) {
                            rowBinding.right.requestFocus();
                            rowBinding.right.onWindowFocusChanged(true);
                            if (rowBinding.right.length() == 1 && rowBinding.right.getText().toString().equals("0")) {
                                rowBinding.right.setSelection(1);
                            }
                        }
                    }
                }
                return false;
            }
        });

        final View itemView = view;
        // On every edit the watcher writes the text back into goods.count, restyles the row and
        // pushes a new total.
        final EditTextWatcher watcher = new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets the count back to "0" and shows "0" with the cursor
                // after it, so the field is never left empty.
                if (TextUtils.isEmpty(s)) {
                    goods.count = "0";
                    editText.setText(goods.count);
                    editText.setSelection(1);
                    if (getActivity() instanceof NoCodeCashierAct && tag != null && tag instanceof View) {
                        ((View) tag).setBackgroundResource(R.drawable.null_border);
                    }
                } else {
                    goods.count = MathUtil.stringToDouble(String.valueOf(s));
                    // A leading zero not followed by a point, such as "05" from typing 5 behind a
                    // 0, is replaced by the count from MathUtil.stringToDouble; "0.5" is left as
                    // typed.
                    if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                        editText.setText(goods.count);
                        editText.setSelection(editText.length());
                    }
                    if (getActivity() instanceof NoCodeCashierAct && tag != null && tag instanceof View) {
                        ((View) tag).setBackgroundResource(R.drawable.yellow_rect_border);
                    }
                }
                // In CashierAct a null or zero quantity greys out the row, and any other quantity
                // keeps it white.
                if (getActivity() instanceof CashierAct) {
                    if(StringUtil.isNullOrZero(s.toString())){
                        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.transparent_black_light));
                    }else{
                        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
                    }
                }
                if (onSumListener != null) {
                    onSumListener.getSum(getAllFoodPrice());
                }
            }
        };
        // The EditText and the row root are handed to the watcher, which uses them as editText and
        // tag in afterTextChanged.
        watcher.setEditTextForWatcher(mBinding.right, mBinding.getRoot());

        // Stored in the tag so the next getView on this view can remove it.
        mBinding.right.setTag(watcher);
        return view;
    }

    /**
     * Keeps at most one goods item with isFocus set: all are cleared, then only the touched
     * position is marked.
     */
    private void check(int position) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).isFocus = false;
        }
        getItem(position).isFocus = true;
    }

    @Override
    public void addList(List<GoodsInfoResponseModel> foods) {
        // Each item whose count is "0" arrives with count 1, and others keep their count. An sgiid
        // already in map adds this count to the existing item instead of adding a row: scanning
        // one item twice gives "0" to "1", then 1 + 1 = 2 on that row. count must not be null.
        if (foods == null)
            return;
        for (int i = 0; i < foods.size(); i++) {
            GoodsInfoResponseModel food = foods.get(i);
            food.count = MathUtil.add(food.count, food.count.equals("0") ? "1" : "0");
            if (map.containsKey(food.sgiid)) {
                GoodsInfoResponseModel old = map.get(food.sgiid);
                old.count = MathUtil.add(old.count, food.count);
            } else {
                map.put(food.sgiid, food);
                add(food);
            }
        }
        if (onSumListener != null) {
            onSumListener.getSum(getAllFoodPrice());
        }
        // Also refreshes rows whose counts were merged, since those items were not added again.
        notifyDataSetChanged();
    }

    /**
     * Passing null makes mappingNeedFood total the cart without building order lines.
     */
    public String getAllFoodPrice() {
        return mappingNeedFood(null);
    }

    /**
     * Sums price times count over goods with a positive count and appends an order line for each
     * one when orderLists is given. For price 2.5 with count 3 and price 1 with count 2, the sum
     * is 7.5 + 2 = 9.5, which then goes through stringToDoubleByDecimal with 2 places.
     */
    public String mappingNeedFood(List<GoodsOrderDetailsRequest> orderLists) {
        List<GoodsInfoResponseModel> goods = getList();
        String sum = "0";
        for (int i = 0; i < goods.size(); i++) {
            GoodsInfoResponseModel goodsModel = goods.get(i);
            // Items at zero or below are skipped, so a row cleared to "0" stays listed but is
            // neither charged nor ordered.
            if (Double.parseDouble(goodsModel.count) > 0) {
                sum = MathUtil.add(getFoodTotalPrice(goodsModel), sum);
                if (orderLists != null) {
                    orderLists.add(new GoodsOrderDetailsRequest(goodsModel.sgiid,
                            goodsModel.sgiPrice, goodsModel.count));
                }
            }
        }
        return MathUtil.stringToDoubleByDecimal(sum, 2);
    }

    private String getFoodTotalPrice(GoodsInfoResponseModel goodsModel) {
        return MathUtil.mul(goodsModel.sgiPrice, goodsModel.count);
    }

    public void setOnSumListener(OnSumListener onSumListener) {
        this.onSumListener = onSumListener;
    }

    /**
     * Drops goods whose count is zero or below from the list getList returns, then returns that
     * list; map is left as it is and no data change is notified.
     */
    public List<GoodsInfoResponseModel> getNeedFoods() {
        Iterator<GoodsInfoResponseModel> iterator = getList().iterator();
        while (iterator.hasNext()) {
            GoodsInfoResponseModel next = iterator.next();
            if (Double.parseDouble(next.count) <= 0)
                iterator.remove();
        }
        return getList();
    }

}
