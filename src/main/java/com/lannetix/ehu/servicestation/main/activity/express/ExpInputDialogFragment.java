/*
 * Shows a dialog for entering or editing one parcel's tracking number, carrier, receiver phone and
 * receiver name, held in an InputExpress. A caller passes the record through show(InputExpress,
 * …). When the view is created, refreshUI copies the record into the fields and chooses where
 * focus starts. The carrier comes either from a bottom wheel popup over COMPANIES or, when nothing
 * or 其他 is chosen, from a free-text field whose visibility the text watcher toggles. Confirm
 * validates the input, writes it back into the same InputExpress, adds it to InputExpressCache and
 * sets validData before dismissing, so a dismiss listener can tell a save from a cancel.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.databinding.IdlgInputExpressBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class ExpInputDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Carrier names offered by the wheel. The wheel position is used directly as an index into
     * this array, and the last entry, 其他, means the name is typed into the manual field.
     */
    private static String COMPANIES[] = new String[] { "EMS",
            "申通快递", "圆通速递", "韵达速递","中通快递","宅急送", "顺丰速运","天天快递",
            "邮政小包", "百世快递","京东物流","如风达", "国通快递","佳吉快运","跨越速运",
            "快捷快递","全峰快递","速尔快递","万象物流","优速物流","中铁物流","其他"};

    private IdlgInputExpressBinding mBinding;
    /**
     * Record being edited. refreshUI creates an empty one when none was passed, and
     * checkAndConfirm updates it in place.
     */
    private InputExpress mExpress;
    private PopupWindow selectComPop;
    private DialogInterface.OnDismissListener listener;
    /**
     * Reset to false on every show and set true only after a successful confirm, so a dismiss
     * listener reading it can tell saving from cancelling.
     */
    public boolean validData = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.idlg_input_express, null, false);
        initView();
        // refreshUI must follow initView: setExpressCompany sets the selector text, which fires
        // the watcher registered in initView.
        refreshUI();
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    private void initView() {
        // requestWindowFeature only takes effect before the dialog's content is set, so it runs
        // here during view creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The listener is also forwarded from onDismiss, because DialogFragment replaces the
        // dialog's own dismiss listener after the view is created.
        if (listener != null) {
            getDialog().setOnDismissListener(listener);
        }
        mBinding.cancel.setOnClickListener(this);
        mBinding.confirm.setOnClickListener(this);
        mBinding.selectCompany.setOnClickListener(this);
        mBinding.selectCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 未选择或选择“其他”时需要手动输入公司名
                boolean isOtherCompany = TextUtils.isEmpty(s) || s.toString().equals("其他");
                // A listed carrier was picked. The manual field is hidden only if it currently has
                // focus and is shown, and then focus moves to the tracking number with the cursor
                // at its end. In other cases its visibility is left unchanged.
                if (!isOtherCompany && mBinding.company.hasFocus() && mBinding.company.isShown()) {
                    mBinding.company.setVisibility(View.GONE);
                    mBinding.code.requestFocus();
                    mBinding.code.setSelection(mBinding.code.length());
                } else if (isOtherCompany) {
                    mBinding.company.setVisibility(View.VISIBLE);
                }
            }
        });
        initPopWindow();
    }

    private void initPopWindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.ipop_sel_expcom, null);
        View cancel = popView.findViewById(R.id.cancel);
        View confirm = popView.findViewById(R.id.confirm);
        final WheelView pic = (WheelView) popView.findViewById(R.id.item);

        ArrayList<String> companies = new ArrayList<>();
        companies.addAll(Arrays.asList(COMPANIES));
        pic.setAdapter(new ArrayWheelAdapter(companies, 7));
        // Non-cyclic, so scrolling stops at the first and last carrier instead of wrapping around.
        pic.setCyclic(false);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectComPop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the manual field matters because checkAndConfirm prefers non-empty
                // manual text over the selector; without this, an earlier typed name would
                // override the new pick.
                mBinding.selectCompany.setText(COMPANIES[pic.getCurrentItem()]);
                mBinding.company.setText("");
                selectComPop.dismiss();
            }
        });

        selectComPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the background drawable below, let a
        // touch outside the popup or the back key close it without choosing.
        selectComPop.setFocusable(true);
        selectComPop.setOutsideTouchable(true);
        selectComPop.setAnimationStyle(R.style.DefaultBottomPopWindow);
        ColorDrawable dw = new ColorDrawable(0);       //弹出窗体的透明背景
        selectComPop.setBackgroundDrawable(dw);
        selectComPop.update();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Resetting after each show means a reused dialog instance starts every showing as
        // unsaved.
        validData = false;
    }

    /**
     * refreshUI writes to mBinding, which is only assigned in onCreateView, so the fields are
     * filled there once the view exists.
     */
    public void show(InputExpress mExpress, FragmentManager manager, String tag) {
        this.mExpress = mExpress;
        show(manager, tag);
    }

    private void refreshUI() {
        if (mExpress == null) {
            mExpress = new InputExpress();
        }
        // Shows the record's position as a label; for example, position 3 displays #3.
        mBinding.index.setText("#" + mExpress.position);
        mBinding.code.setText(StringUtil.getNotNull(mExpress.expressNum));
        mBinding.phone.setText(StringUtil.getNotNull(mExpress.receiverPhone));
        mBinding.name.setText(StringUtil.getNotNull(mExpress.receiverName));
        setExpressCompany();
        // Focus goes to the first item still missing: the tracking number, then the manual carrier
        // if it is shown, then the phone. With everything filled, focus returns to the tracking
        // number with the cursor at its end.
        if (TextUtils.isEmpty(mExpress.expressNum)) {
            mBinding.code.requestFocus();
        } else if (mBinding.company.getVisibility() == View.VISIBLE) {
            mBinding.company.requestFocus();
            mBinding.company.setSelection(mBinding.company.length());
        } else if (TextUtils.isEmpty(mExpress.receiverPhone)) {
            mBinding.phone.requestFocus();
        } else {
            mBinding.code.requestFocus();
            mBinding.code.setSelection(mBinding.code.length());
        }
    }

    private void setExpressCompany() {
        // index ends at the matching position, or at COMPANIES.length (22) when nothing matches,
        // including when expressCompany is null. For example, EMS gives 0, while a name typed by
        // hand gives 22, so isSelfCompany is true.
        int index = 0;
        for (int i = 0; i < COMPANIES.length; i++, index++) {
            if (COMPANIES[i].equals(mExpress.expressCompany)) {
                break;
            }
        }
        boolean isSelfCompany = index == COMPANIES.length;
        // An unlisted name, or none, is shown as 其他 on the selector, and the actual name is copied
        // into the manual field.
        if (isSelfCompany) {
            mBinding.selectCompany.setText("其他");
            mBinding.company.setText(StringUtil.getNotNull(mExpress.expressCompany));
        } else {
            mBinding.selectCompany.setText(StringUtil.getNotNull(mExpress.expressCompany));
        }
        // The manual field is visible for no carrier, an unlisted carrier or an explicit 其他.
        // isEmpty is checked first, so equals is never called on null.
        if (TextUtils.isEmpty(mExpress.expressCompany) || isSelfCompany || mExpress.expressCompany.equals("其他")) {
            mBinding.company.setVisibility(View.VISIBLE);
        } else {
            mBinding.company.setVisibility(View.GONE);
        }
    }

    public InputExpress getExpress() {
        return mExpress;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                checkAndConfirm();
                break;
            case R.id.select_company:
                showSelectCompany();
                break;
        }
    }

    private void checkAndConfirm() {
        // Checks run in the order tracking number, carrier, phone. The first failure marks its
        // field and returns, leaving mExpress untouched.
        if (mBinding.code.length() == 0) {
            ViewsUtils.editSetError(mBinding.code, R.string.error_exp_code);
            return;
        }
        // Fails only when both the selector and the manual field are empty. Selecting 其他 without
        // typing passes, and 其他 is stored as the carrier.
        if (TextUtils.isEmpty(mBinding.selectCompany.getText()) && mBinding.company.length() == 0) {
            ViewsUtils.editSetError(mBinding.company, R.string.error_exp_company);
            return;
        }
        // The phone pattern comes from a string resource and is compiled on each confirm.
        // matches() requires the whole text to fit the pattern.
        if (mBinding.phone.length() == 0 || !Pattern.compile(getActivity().getString(R.string.check_phone_number))
                    .matcher(mBinding.phone.getText()).matches()) {
            ViewsUtils.editSetError(mBinding.phone, R.string.error_exp_phone);
            return;
        }
        mExpress.expressNum = mBinding.code.getText().toString();
        // Typed carrier text wins over the selector whenever it is non-empty.
        if (mBinding.company.length() == 0) {
            mExpress.expressCompany = mBinding.selectCompany.getText().toString();
        } else {
            mExpress.expressCompany = mBinding.company.getText().toString();
        }
        mExpress.receiverPhone = mBinding.phone.getText().toString();
        mExpress.receiverName = mBinding.name.getText().toString();
        // The record is cached and validData is set before dismiss, so the dismiss listener
        // already sees both.
        InputExpressCache.getInstance().addToCacheList(mExpress);
        validData = true;
        dismiss();
    }

    private void showSelectCompany() {
        selectComPop.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM,0,0);
    }

    /**
     * Must be set before the view is created for initView to install it on the dialog; onDismiss
     * forwards to it whenever it is set.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }
}
