/*
 * Dialog for entering a counted quantity for one CheckStock and sending it to the server. setStock
 * binds the item. confirm writes the rounded count and a check status into that same stock object
 * and queues an UPDATE_STOCK request; on success that request calls the confirmSuccess hook and
 * closes the dialog. The progress view marks a request in flight, and dismissing the dialog clears
 * the input and cancels any pending UPDATE_STOCK request.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.databinding.IdlgChangeStockBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.entry.stock.StockBlock;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.stock.UpdateStockRequest;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ChangeStockDialog extends Dialog {
    private CheckStock stock;
    private IdlgChangeStockBinding binding;
    private Activity activity;
    private Object tag;

    public ChangeStockDialog(Context context) {
        super(context, R.style.CommonDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idlg_change_stock, null, false);
        setContentView(binding.getRoot());
        // A StockBlock must be stored under "stockBlock" in the application's shortData when the
        // dialog is built, because its name goes into the header text.
        binding.tvChangeStockGoodsCount.setText(context.getString(R.string.goods_count_in_stock_block, ((StockBlock) BaseApplication.getInstance().shortData.get("stockBlock")).getBlockName()));
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only input that is non-empty and parses as a BigDecimal reaches confirm.
                if (verifyData()) {
                    confirm();
                } else {
                    Toast.makeText(activity, "请输入商品数量", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Whatever closes the dialog, this resets the form and cancels any outstanding update
        // request.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.progress.setVisibility(View.GONE);
                binding.rStock.setText("");
                AsyncHttp.getInstance().cancelAll(RequestCode.UPDATE_STOCK);
            }
        });
        activity = (Activity) context;
    }

    private boolean verifyData() {
        String stockStr = binding.rStock.getText().toString().trim();
        if (TextUtils.isEmpty(stockStr)) {
            return false;
        }
        try {
            new BigDecimal(stockStr);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void confirm() {
        // A visible progress view means a request is already running, so repeated taps are
        // ignored.
        if (binding.progress.isShown()) {
            return;
        }
        binding.progress.setVisibility(View.VISIBLE);
        if (AsyncHttp.getInstance().hasRequest(RequestCode.UPDATE_STOCK))
            AsyncHttp.getInstance().cancelAll(RequestCode.UPDATE_STOCK);
        String input = binding.rStock.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            stock.afterStock = stock.beforeStock;
        } else {
            // The count is rounded to two places, half up: input 3.145 becomes 3.15.
            stock.afterStock = new BigDecimal(input).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        // Null counts compare as 0. Equal values give checkStatus 1, lower gives 2 and higher
        // gives 3; e.g. a before count of 10 and input 8.5 give 2.
        int result = new BigDecimal(stock.afterStock == null ? 0 : stock.afterStock).compareTo(new BigDecimal(stock.beforeStock == null ? 0 : stock.beforeStock));
        if (result == 0) {
            stock.checkStatus = 1;
        }
        if (result < 0) {
            stock.checkStatus = 2;
        }
        if (result > 0) {
            stock.checkStatus = 3;
        }
        // stock is changed in place before the request is sent, so the caller's object already
        // holds the new values even if the request fails.
        AsyncHttp.getInstance().addRequest(RequestCode.UPDATE_STOCK, new UpdateStockRequest(stock, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                confirmSuccess(stock);
                binding.progress.setVisibility(View.GONE);
                binding.rStock.setText("");
                dismiss();
            }
        }, new CodeErrorListener(getContext()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the dialog stays open and keeps the input, so the user can retry.
                super.onErrorResponse(error);
                binding.progress.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Must be called before confirm is tapped, because confirm writes into this object.
     */
    public void setStock(CheckStock stock) {
        this.stock = stock;
        binding.setStock(stock);
        ImageLoader.load(stock.sgiIcon, ImageLoader.Shrink.ORIGINAL,
                binding.icon, activity, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Called with the updated stock after a successful update and before dismiss; it is empty
     * here, so an override can act on the result.
     */
    public void confirmSuccess(CheckStock stock) {

    }
}
