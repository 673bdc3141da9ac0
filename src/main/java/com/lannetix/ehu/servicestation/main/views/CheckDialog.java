/*
 * Dialog for entering either a shortage quantity or a return quantity for one OrderDetail. The
 * caller passes in the row holder, the detail and the mode through show(). refreshUI fills the
 * labels and the current value, and the soft keyboard is toggled shortly afterwards. Confirm
 * parses and range-checks the number, writes it into the detail, calls the overridable onConfirm
 * hook and dismisses. Every dismissal posts a CheckOrderPriceChange event.
 */
package com.lannetix.ehu.servicestation.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.event.CheckOrderPriceChange;
import com.lannetix.ehu.servicestation.main.activity.purchase.CheckGoodsAdapter;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderDetail;

import org.greenrobot.eventbus.EventBus;

public class CheckDialog extends Dialog {
    private TextView name, goodsName;
    private TextView outName;
    private EditText outStockNumber;
    private boolean isLackGoods = false;
    private CheckGoodsAdapter.CheckViewHolder holder;
    /**
     * holder and detail are only stored here; holder is handed back unchanged to the onConfirm
     * hook.
     */
    private OrderDetail detail;

    public CheckDialog(Context context) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_out_of_stock);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        assignViews();
        // This fires on any dismissal, including Cancel, outside touch and a successful confirm,
        // so listeners recalculate the price each time.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().post(new CheckOrderPriceChange());
            }
        });
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        CheckDialog.this.dismiss();
                        break;
                    case R.id.confirm:
                        onConfirm();
                        break;
                }
            }
        };
        findViewById(R.id.cancel).setOnClickListener(onClickListener);
        findViewById(R.id.confirm).setOnClickListener(onClickListener);
    }

    private void assignViews() {
        name = (TextView) findViewById(R.id.name);
        goodsName = findViewById(R.id.goods_name);
        outName = findViewById(R.id.out_name);
        outStockNumber = findViewById(R.id.out_stock_number);
    }

    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void show(final CheckGoodsAdapter.CheckViewHolder holder, final OrderDetail detail, boolean isLackGoods) {
        this.holder = holder;
        this.detail = detail;
        this.isLackGoods = isLackGoods;
        refreshUI();
        super.show();
        // The keyboard toggle is delayed by 100 ms, posted through a view, so that it runs after
        // the dialog window has been shown.
        name.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethod();
            }
        }, 100);
    }

    private void refreshUI() {
        if (detail != null) {
            // Lack mode marks the title and input as selected and loads the shortage quantity;
            // return mode clears the selected state and loads the return quantity.
            if (isLackGoods) {
                name.setText("填写缺货数量");
                name.setSelected(true);
                outName.setText("缺货数量:");
                outStockNumber.setSelected(true);
                // A stored quantity of 0 shows as an empty field. A non-zero value is filled in
                // with the cursor placed at its end.
                if (detail.getLackQuantity() == 0) {
                    outStockNumber.setText("");
                } else {
                    outStockNumber.setText(String.valueOf(detail.getLackQuantity()));
                    outStockNumber.setSelection(outStockNumber.length());
                }
            } else {
                name.setText("填写退货数量");
                name.setSelected(false);
                outStockNumber.setSelected(false);
                outName.setText("退货数量:");
                if (detail.getReturnQuantity() == 0) {
                    outStockNumber.setText("");
                } else {
                    outStockNumber.setText(String.valueOf(detail.getReturnQuantity()));
                    outStockNumber.setSelection(outStockNumber.length());
                }
            }
            goodsName.setText(StringUtil.getNotNull(detail.getGoodsName()));
        }
    }

    private void onConfirm() {
        String s = outStockNumber.getText().toString();
        // An empty field counts as 0. Text that does not parse is rejected and nothing is saved.
        s = TextUtils.isEmpty(s) ? "0" : s;
        int num = 0;
        try {
            num = Integer.parseInt(s);
        } catch (Exception e) {
            Toast.makeText(getContext(), "请输入正确的数量", Toast.LENGTH_SHORT).show();
            return;
        }
        // numFlag is reset to 0 only when the entered value is 0 and the other quantity is also 0.
        // If the other quantity is non-zero, numFlag is left as it was.
        if (num == 0 && ((isLackGoods && detail.getReturnQuantity() == 0)
                || (!isLackGoods && detail.getLackQuantity() == 0))) {
            detail.setNumFlag(0);
        }
        // The new value replaces the edited quantity and the other one is kept. For example,
        // actual 10, lack 3 and a return entry of 8 give 10 - 3 - 8 = -1, so it is rejected with a
        // toast and the dialog stays open.
        if (detail.getActualQuantity() - (isLackGoods ? num : detail.getLackQuantity())
                - (!isLackGoods ? num : detail.getReturnQuantity()) < 0) {
            Toast.makeText(getContext(), "超出商品总量，请检测数据是否正确", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (num!=0 ){
                detail.setNumFlag(2);
            }
            if (isLackGoods) {
                // The detail is changed in place, so the caller's object sees the new quantity
                // before the hook runs.
                detail.setLackQuantity(num);
            } else {
                detail.setReturnQuantity(num);
            }
            onConfirm(holder, detail, isLackGoods);
            dismiss();
        }
    }

    /**
     * Does nothing here. It runs after the detail has been updated and before dismiss, so a
     * subclass can override it to refresh the given row holder.
     */
    public void onConfirm(CheckGoodsAdapter.CheckViewHolder holder, OrderDetail detail, boolean isLackGoods) {

    }
}
