/*
 * Full-screen dialog for entering one parcel's number, courier company, receiver phone and
 * optional receiver name. show(InputExpress) loads a record into the fields, and refreshUI picks
 * which field gets focus. The company comes either from a wheel popup over COMPANIES or from the
 * company field, which is shown only for "其他" or a name not in the list. Confirm validates the
 * fields, writes them back into the same InputExpress object, adds it to InputExpressCache and
 * sets validData. Callers can then read getExpress. Opening the popup lifts the input card above
 * it, and a delayed task centres the card again after the popup closes.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.databinding.IdlgInputExpressBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class ExpInputDialog extends Dialog implements View.OnClickListener {
    /**
     * The wheel shows these in this order, so the wheel index read at confirm maps straight back
     * into this array.
     */
    private static String[] COMPANIES = {"EMS", "申通快递", "圆通速递", "韵达快运", "中通快递", "宅急送", "顺丰速运",
            "天天快递", "邮政小包", "百世快运", "京东快递", "如风达快递", "国通快递", "佳吉物流",
            "跨越快递", "快捷速递", "全峰快递", "速尔物流", "万象物流", "优速快递", "中铁快运 ", "其他"};
    private InputExpress mExpress;
    /**
     * Reset to false by every show and set to true only after checkAndConfirm has stored the
     * record.
     */
    public boolean validData = false;
    // 上半屏空间
    private int half = (ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(240) - ScreenUtils.getStatusHeight()) / 2 ;

    /**
     * Left null unless the dialog was built with an Activity context.
     */
    private Context actContext;

    private IdlgInputExpressBinding mBinding;

    public ExpInputDialog(Context context) {
        super(context, R.style.ExpInputDialog);
        if(context instanceof Activity){
            actContext = context;
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idlg_input_express,
                null, false);
        // The cast assumes inputContent sits in a FrameLayout, and the same cast is repeated
        // wherever the margins change.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.inputContent.getLayoutParams();
        params.topMargin = params.bottomMargin = half;
        mBinding.inputContent.requestLayout();

        setContentView(mBinding.getRoot());
        // The window fills the screen, so taps around the card reach the root view, whose click
        // falls to the default branch of onClick and dismisses.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        mBinding.inputContent.setOnClickListener(this);
        mBinding.getRoot().setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        mBinding.confirm.setOnClickListener(this);
        mBinding.selectCompany.setOnClickListener(this);

        // 当快递公司改变时：如果有选中，则隐藏Edittext，否则显示
        mBinding.selectCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "顺丰速运" hides the typed-company field, while "" or "其他" shows it.
                // Focus moves to the code field before the company field is hidden, so focus is
                // not left on a view that is gone.
                boolean hide = !TextUtils.isEmpty(s) && !s.toString().equals("其他");
                if (hide) {
                    if (mBinding.company.hasFocus() && mBinding.company.isShown()) {
                        mBinding.code.requestFocus();
                        mBinding.code.setSelection(mBinding.code.length());
                    }
                    mBinding.company.setVisibility(View.GONE);
                } else {
                    mBinding.company.setVisibility(View.VISIBLE);
                }
            }
        });
        initPopWindow();
    }

    private PopupWindow selectComPop;
    /**
     * 初始化选择快递公司的PopWindow
     */
    private void initPopWindow() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.ipop_sel_expcom, null);
        View cancel = popView.findViewById(R.id.cancel);
        View confirm = popView.findViewById(R.id.confirm);
        WheelView pic = (popView.findViewById(R.id.pic));
        ArrayList<String> coms = new ArrayList<>();
        coms.addAll(Arrays.asList(COMPANIES));
        pic.setAdapter(new ArrayWheelAdapter<>(coms));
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
                // pic.getCurrentItem() indexes COMPANIES directly because coms is an in-order copy
                // of it.
                mBinding.selectCompany.setText(COMPANIES[pic.getCurrentItem()]);
                // The typed company is cleared so that checkAndConfirm, which prefers typed text,
                // saves the chosen name.
                mBinding.company.setText("");
                selectComPop.dismiss();
            }
        });

        selectComPop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        selectComPop.setFocusable(true);
        selectComPop.setOutsideTouchable(true);

        selectComPop.setAnimationStyle(R.style.DefaultBottomPopWindow);
        selectComPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 刷新状态
        selectComPop.update();
        // popwindow消失时的回调
        selectComPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the centred margins that showSelectCompany changed, after a 400 ms
                // delay.
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.inputContent
                                .getLayoutParams();
                        params.topMargin = params.bottomMargin = half;
                        mBinding.inputContent.requestLayout();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs for both direct calls and calls through show(InputExpress), so every showing starts
        // with validData false.
        validData = false;
    }

    public void show(InputExpress mExpress){
        this.mExpress = mExpress;
        // mExpress must be non-null here, because its phone is read before refreshUI's null guard.
        // Outside taps cancel only when a phone is already on record.
        if(!TextUtils.isEmpty(mExpress.receiverPhone))
            setCanceledOnTouchOutside(true);
        else
            setCanceledOnTouchOutside(false);
        refreshUI();
        show();
    }

    private void refreshUI() {
        if(mExpress == null) mExpress = new InputExpress();
        mBinding.index.setText("#"+mExpress.position);
        mBinding.code.setText(StringUtil.getNotNull(mExpress.expressNum));
        mBinding.phone.setText(StringUtil.getNotNull(mExpress.receiverPhone));
        mBinding.name.setText(StringUtil.getNotNull(mExpress.receiverName));

        setExpressCompany();

        // 有快递单号，则焦点应该在第二个需要输入的地方
        if(TextUtils.isEmpty(mExpress.expressNum))
            mBinding.code.requestFocus();
        else {
            // With a number already present, focus goes to the visible company field, then to an
            // empty phone field, and otherwise back to the end of the code field.
            if(mBinding.company.getVisibility() == View.VISIBLE){
                mBinding.company.requestFocus();
                mBinding.company.setSelection(mBinding.company.length());
            }else if(TextUtils.isEmpty(mExpress.receiverPhone))
                mBinding.phone.requestFocus();
            else {
                mBinding.code.requestFocus();
                mBinding.code.setSelection(mBinding.code.length());
            }
        }
    }

    private void setExpressCompany(){
        int index = 0;
        // index counts mismatches until a match stops the loop. For example, "圆通速递" fails at 0 and
        // 1 and matches at 2, so index = 2. A null or unlisted company never matches, so index
        // reaches COMPANIES.length. "其他" matches the last entry, so it does not count as other.
        for(int i = 0; i < COMPANIES.length && !COMPANIES[i++].equals(mExpress.expressCompany); index++);
        boolean other = index == COMPANIES.length;

        if(other){
            mBinding.selectCompany.setText("其他");
            mBinding.company.setText(StringUtil.getNotNull(mExpress.expressCompany));
        }else {
            mBinding.selectCompany.setText(StringUtil.getNotNull(mExpress.expressCompany));
            mBinding.company.setText("");
        }

        // The typed-company field stays visible for an empty company, an unlisted one, or "其他".
        if (TextUtils.isEmpty(mExpress.expressCompany) || other || mExpress.expressCompany.equals("其他")){
            mBinding.company.setVisibility(View.VISIBLE);
        }else {
            // A known company is saved as shown, not as text typed for an earlier parcel.
            mBinding.company.setText("");
            mBinding.company.setVisibility(View.GONE);
        }
    }

    public InputExpress getExpress(){
        return mExpress;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the card itself are swallowed. The only other registered view that reaches the
        // default branch is the root backdrop, and a click there dismisses.
        switch (v.getId()){
            case R.id.input_content:
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                checkAndConfirm();
                break;
            case R.id.select_company:
                showSelectCompany();
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * 检查数据并缓存
     */
    private void checkAndConfirm(){
        // Checks stop at the first failure and mark that field with an error. The receiver name
        // may be empty.
        if(mBinding.code.length() == 0) {
            ViewsUtils.editSetError(mBinding.code, R.string.error_exp_code);
            return;
        }
        if(TextUtils.isEmpty(mBinding.selectCompany.getText()) && mBinding.company.length() == 0) {
            ViewsUtils.editSetError(mBinding.company, R.string.error_exp_company);
            return;
        }
        if(mBinding.phone.length() == 0) {
            ViewsUtils.editSetError(mBinding.phone, R.string.error_exp_phone);
            return;
        }
        mExpress.expressNum = mBinding.code.getText().toString();
        // Typed text wins. "其他" plus a typed "X" saves "X", while a picked "顺丰速运" with the field
        // hidden and empty saves "顺丰速运".
        if(mBinding.company.length() == 0)
            mExpress.expressCompany = mBinding.selectCompany.getText().toString();
        else
            mExpress.expressCompany = mBinding.company.getText().toString();
        mExpress.receiverPhone = mBinding.phone.getText().toString();
        mExpress.receiverName = mBinding.name.getText().toString();

        InputExpressCache.getInstance().addToCacheList(mExpress);
        // The object passed to show is changed in place and cached, and validData is already true
        // when the dialog dismisses.
        validData = true;
        dismiss();
    }

    private void showSelectCompany(){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.inputContent.getLayoutParams();
        // The bottom margin is at least 220dp to leave room for the popup, and the top margin
        // takes the rest. With half = 564 and 220dp = 660 px, bottom = 660 and top = 1920 - 660 -
        // 720 - 72 = 468.
        params.bottomMargin = Math.max(ScreenUtils.dpToPx(220), half);
        params.topMargin = ScreenUtils.getScreenHeight() - params.bottomMargin
                - ScreenUtils.dpToPx(240) - ScreenUtils.getStatusHeight();
        mBinding.inputContent.requestLayout();
        //隐藏输入法
        ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        selectComPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
