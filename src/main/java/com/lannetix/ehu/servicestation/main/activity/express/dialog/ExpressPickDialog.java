/*
 * Shows a pickup confirmation dialog for one express parcel and lets the clerk type a take number.
 * The parcel's company, tracking number, receiver name and phone come from the DataBean passed to
 * createInstance. The caller builds the dialog with createInstance, registers an OnClickListener
 * with setListener, and then shows it. The pick button reports true with the typed text, the
 * cancel button reports false with null, and both then dismiss the dialog.
 */
package com.lannetix.ehu.servicestation.main.activity.express.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.DialogExpressWaitBinding;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

public class ExpressPickDialog extends DialogFragment {

    DialogExpressWaitBinding mBinding;
    public ExpressesGetResult.DataBean mode;

    /**
     * Optional; when it is unset, either button only dismisses the dialog.
     */
    OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * createInstance is the only place in this class that sets mode and, with setListener, the
     * listener. A dialog that the system re-creates has neither, so it closes at once.
     */
    public static ExpressPickDialog createInstance(ExpressesGetResult.DataBean mode) {
        ExpressPickDialog dialog = new ExpressPickDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog2);
        dialog.mode = mode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature must be requested before the window gets its content, so it is done
        // here rather than in onCreateView; the window is then sized to its content instead of
        // filling the screen.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a mode there is nothing to bind. Turning showsDialog off before dismissing keeps
        // the fragment from putting a dialog window around the null view.
        if (mode == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_express_wait, container, false);

        mBinding.expressCompany.setText(mode.expressCompany);
        mBinding.expressNumber.setText(mode.expressNum);
        mBinding.expressPeople.setText(mode.receiverName);
        mBinding.expressPhone.setText(mode.receiverPhone);

        initAction();

        return mBinding.getRoot();
    }

    private void initAction() {
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDialogClick(false, null);
                }

                dismiss();
            }
        });

        mBinding.pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the button is tapped, so it is an empty string if nothing was typed;
                // it is passed on as is.
                String takeNumber = mBinding.expressTakeNumber.getText().toString();

                if (listener != null) {
                    listener.onDialogClick(true, takeNumber);
                }

                dismiss();
            }
        });
    }

    /**
     * isPicked is true only from the pick button, and s then carries the take number text; on
     * cancel s is null.
     */
    public interface OnClickListener {
        void onDialogClick(boolean isPicked, String s);
    }
}
