/*
 * Shows a dialog where the user types a stock quantity and submits it as the stock caution
 * threshold through SetStockCautionRequest, queued under RequestCode.SET_STOCK_CAUTION. The
 * progress view doubles as an in-flight flag: confirm() ignores taps while it is visible, and both
 * the success and the error callback hide it again. Dismissing the dialog cancels any request
 * under that code, so closing it drops a submission that has not yet been answered. Callers set
 * the current threshold with setCurrentCaution() before show(), because the hint text is written
 * when the window attaches.
 */
package com.lannetix.ehu.servicestation.main.stock;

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
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.IdlgSetStockCautionBinding;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.stock.SetStockCautionRequest;

public class SetStockCautionDialog extends Dialog {
    private IdlgSetStockCautionBinding binding;
    /**
     * Threshold shown in the hint text; read only in onAttachedToWindow, so it must be set before
     * show().
     */
    private int currentCaution;

    public SetStockCautionDialog(Context context) {
        super(context, R.style.CommonDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idlg_set_stock_caution, null, false);
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // Runs on every dismissal, including the one after a successful save, so the progress view
        // is reset and a pending request is cancelled instead of reporting to a closed dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.progress.setVisibility(View.GONE);
                AsyncHttp.getInstance().cancelAll(RequestCode.SET_STOCK_CAUTION);
            }
        });
    }

    private void confirm() {
        String rStock = binding.rStock.getText().toString().trim();
        if (TextUtils.isEmpty(rStock)) {
            Toast.makeText(getContext(), "库存数量不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // A visible progress view means a submission is already pending, so a second tap is
        // ignored.
        if (binding.progress.isShown()) {
            return;
        }
        binding.progress.setVisibility(View.VISIBLE);
        // Drops any leftover request under the same code so only one submission is queued at a
        // time.
        if (AsyncHttp.getInstance().hasRequest(RequestCode.SET_STOCK_CAUTION)) {
            AsyncHttp.getInstance().cancelAll(RequestCode.SET_STOCK_CAUTION);
        }
        // The quantity goes out as the trimmed text, not parsed as a number; the first argument is
        // passed as null.
        AsyncHttp.getInstance().addRequest(RequestCode.SET_STOCK_CAUTION, new SetStockCautionRequest(null, rStock, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                binding.progress.setVisibility(View.GONE);
                // dismiss() runs before confirmSuccess(), so an override sees the dialog already
                // closed and its dismiss listener already run.
                dismiss();
                confirmSuccess();
            }
        }, new CodeErrorListener(getContext()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                binding.progress.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Empty hook called after a successful save; being public and non-final, it can be overridden
     * by a subclass to react to the new threshold.
     */
    public void confirmSuccess() {

    }

    public void setCurrentCaution(int currentCaution) {
        this.currentCaution = currentCaution;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs when the dialog's window attaches, that is on show(), writing the current threshold
        // into the hint.
        if (binding != null) {
            binding.currentCaution.setText("*默认低于" + currentCaution + "件时提醒");
        }
    }
}
