/*
 * Shows a bottom sheet where the user picks the default withdrawal account, Alipay or bank card.
 * newInstance passes both account strings as arguments, and onCreate reads them back.
 * onCreateDialog builds a full-width dialog at the bottom of the window and fills its rows. The
 * choice is stored through SPUtils under WithdrawActivity's DEFAULT_WITHDRAW key, which defaults
 * to the Alipay type. Tapping either row stores that type and closes the dialog.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannetix.ehu.servicestation.R;
import com.github.carecluse.superutil.SPUtils;

/**
 * 选择提现账号的dialog
 */
public class ChooseWithdrawDialog extends DialogFragment implements View.OnClickListener{

    /**
     * These views are found in initView and filled by updateUI; both require the ids in
     * dialog_choose_withdraw.
     */
    private TextView tvAlipayLabel, tvAlipayValue;
    private ImageView ivAlipaySelected;
    private TextView tvUnionLabel, tvUnionValue;
    private ImageView ivUnionSelected;
    private LinearLayout llAlipay, llUnion;

    /**
     * The %s placeholder is replaced by the account type name in getText.
     */
    private String withdrawStr = "%s账号:";
    private String alipayAccount;
    private String unionAccount;

    /**
     * 默认选择的类型
     */
    public static final String WITHDRAW_TYPE_ALIPAY = "alipay";
    public static final String WITHDRAW_TYPE_UNION = "union";

    /**
     * The argument keys must match the ones read in onCreate; a null account leaves its value row
     * empty.
     */
    public static ChooseWithdrawDialog newInstance(String alipayAccount, String unionAccount) {
        ChooseWithdrawDialog fragment = new ChooseWithdrawDialog();
        Bundle bundle  = new Bundle();
        bundle.putString("alipay_account", alipayAccount);
        bundle.putString("union_account", unionAccount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            alipayAccount = getArguments().getString("alipay_account");
            unionAccount = getArguments().getString("union_account");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // BottomDialog style plus the window changes below make the dialog span the width and
        // slide in from the bottom.
        final Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_withdraw);//定义布局文件
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        tvAlipayLabel = dialog.findViewById(R.id.tv_choose_withdraw_alipay_label);
        tvAlipayValue = dialog.findViewById(R.id.tv_choose_withdraw_alipay_value);
        ivAlipaySelected = dialog.findViewById(R.id.iv_choose_withdraw_alipay_selected);
        llAlipay = dialog.findViewById(R.id.ll_choose_withdraw_alipay);

        tvUnionLabel = dialog.findViewById(R.id.tv_choose_withdraw_union_label);
        tvUnionValue = dialog.findViewById(R.id.tv_choose_withdraw_union_value);
        ivUnionSelected = dialog.findViewById(R.id.iv_choose_withdraw_union_selected);
        llUnion = dialog.findViewById(R.id.ll_choose_withdraw_union);

        llUnion.setOnClickListener(this);
        llAlipay.setOnClickListener(this);

        updateUI();
    }

    private void updateUI() {
        tvAlipayLabel.setText(getText(withdrawStr, "支付宝", R.color.c_0093ff));
        tvUnionLabel.setText(getText(withdrawStr, "银行卡", R.color.cyan));

        tvAlipayValue.setText(alipayAccount);
        tvUnionValue.setText(unionAccount);

        // Because selectWithdraw writes the value back, just opening the dialog stores the Alipay
        // default when nothing was saved yet.
        String defaultWithdrawType = SPUtils.getString(WithdrawActivity.Companion.getDEFAULT_WITHDRAW(), WITHDRAW_TYPE_ALIPAY);
        selectWithdraw(defaultWithdrawType);
    }

    /**
     * The colored span starts at the position of '%' in the template and runs for the length of
     * the type name. With "%s账号:" the placeholder is at index 0, so a three-character type name
     * colors characters 0 to 3.
     */
    private SpannableString getText(String label, String type, int color) {
        String text = String.format(label, type);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)),
                label.indexOf('%'), label.indexOf('%') + type.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Only the Alipay constant is compared, so any other stored value, including an unknown one,
     * shows the bank card mark.
     */
    private void selectWithdraw(String type) {
        ivAlipaySelected.setVisibility(WITHDRAW_TYPE_ALIPAY.equalsIgnoreCase(type) ? View.VISIBLE : View.INVISIBLE);
        ivUnionSelected.setVisibility(WITHDRAW_TYPE_ALIPAY.equalsIgnoreCase(type) ? View.INVISIBLE : View.VISIBLE);
        SPUtils.put(WithdrawActivity.Companion.getDEFAULT_WITHDRAW(), type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_withdraw_alipay:
                selectWithdraw(WITHDRAW_TYPE_ALIPAY);
                break;
            case R.id.ll_choose_withdraw_union:
                selectWithdraw(WITHDRAW_TYPE_UNION);
                break;
        }
        // Any click reaches here after a row is chosen, so the dialog closes immediately after
        // saving the choice.
        dismiss();
    }
}
