/*
 * Shows a notice dialog that the user can turn off for good. At construction it reads the
 * "ValidityShow" preference; 0 means the dialog is shown. In that case it wires a toggle checkbox
 * and a confirm button. Confirming with the box selected stores 1, so later instances no longer
 * appear. For any other value the view is not wired and show does nothing.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.IdlgValidityBinding;
import com.github.carecluse.superutil.SPUtils;

public class ValidityDialog extends Dialog {

    private IdlgValidityBinding binding;
    private boolean isNextShow;

    public ValidityDialog(Context context) {
        super(context, R.style.CommonDialog);
        LayoutInflater mInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(mInflater, R.layout.idlg_validity, null, false);
        setContentView(binding.getRoot());

        // The flag is read once here, so opting out affects only dialogs built afterwards, not
        // this instance.
        isNextShow = SPUtils.getInt("ValidityShow", 0) == 0;
        if (isNextShow) {
            binding.check.setSelected(false);
            binding.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.check.setSelected(!binding.check.isSelected());
                }
            });

            binding.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.check.isSelected()) {
                        SPUtils.put("ValidityShow", 1);
                    }
                    dismiss();
                }
            });
        }

    }

    @Override
    public void show() {
        // Callers can call show unconditionally; the stored preference alone decides whether the
        // dialog appears.
        if (isNextShow) {
            super.show();
        }
    }
}
