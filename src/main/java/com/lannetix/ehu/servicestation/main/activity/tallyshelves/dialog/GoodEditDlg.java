/*
 * A dialog for editing one product's shelf data: its spec, sale price, added stock, production
 * date, shelf life, cost and remark. setModel stores the product and binds it to the layout once
 * the view exists. onStart sizes the window and builds the two pickers and the field listeners.
 * Pressing confirm runs confirm(), which checks the inputs, writes them into that same model
 * object, sends it with SetGoodsRequest and gives it to the GoodEditListener on success. A model
 * must be set before confirm is pressed.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.CustomProgressDialog;
import com.lannetix.ehu.servicestation.databinding.IdlgGoodEditBinding;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.SetGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.github.carecluse.superutil.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @brief 盘货编辑商品弹框
 *
 */
public class GoodEditDlg extends DialogFragment {
    /**
     * Created in onCreateView and shown only while the save request is running; both the success
     * and error callbacks hide it.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Shared with the caller: confirm writes each checked field into this object before sending
     * it. A submit rejected part way still leaves the fields checked before the rejection changed.
     */
    private MerchantGoodsInfoModel model;
    private Object oTag;
    private GoodEditListener listener;

    IdlgGoodEditBinding mBinding;
    //生产日期和保质期Picker
    private Pattern baozhiqiPattern = Pattern.compile("(\\d+)([\\u4E00-\\u9FFF]+)");
    /**
     * Shelf-life choices for the single-column picker; init refills it from a string array on
     * every start.
     */
    private List<String> baoZhiQis = new ArrayList<>();
    private List<String> yyyys = new ArrayList<>();
    private List<String> dds = new ArrayList<>();
    /**
     * Month values "1" to "12"; initAction preselects the current month by value from this list.
     */
    private List<String> mms;
    /**
     * Year-month-day picker opened from the production date field; its commit writes that field's
     * text.
     */
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog mmPicker;

    /**
     * The year list is fixed when the dialog is constructed. The day list starts with the length of
     * the construction month; the picker, in year-month-day mode, rebuilds it for each year or month
     * that is picked.
     */
    public GoodEditDlg() {
        //生产日期年份从1970到今年,月从1到12,日从1到当月天数
        Calendar c = Calendar.getInstance();
        int yyyyNow = c.get(Calendar.YEAR);
        // Length of the current month, for example 28 in a non-leap February, so the first day
        // list matches today's month.
        int daysOfCurMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Years from 1970 up to and including the current year, oldest first.
        for (int i = 1970; i <= yyyyNow; i++) {
            yyyys.add(String.valueOf(i));
        }
        for (int i = 1; i <= daysOfCurMonth; i++) {
            dds.add(String.valueOf(i));
        }
        mms = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            mms.add(String.valueOf(i));
        }
    }

    public static GoodEditDlg createInstance() {
        GoodEditDlg dlg = new GoodEditDlg();
        //设置弹框无标题样式
        dlg.setStyle(STYLE_NO_TITLE,R.style.FragmentDialog);
        return dlg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg= super.onCreateDialog(savedInstanceState);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Starts as wrap-content with no title; onStart then widens the window.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dlg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.idlg_good_edit, container, false);
        progressDialog = new CustomProgressDialog(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置弹框显示大小
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        // init must run first, because the shelf-life picker built in initAction takes baoZhiQis
        // as its column. Both run on every start, not just the first.
        init();
	    initAction();
        super.onStart();
    }

    private void init() {
        String[] options = getResources().getStringArray(R.array.baozhiqi);
        // Cleared before refilling so repeated starts do not duplicate the options.
        baoZhiQis.clear();
        baoZhiQis.addAll(Arrays.asList(options));
    }

    private void initAction() {
        // Covers a setModel call made before the view existed, when the binding could not yet be
        // filled.
        if (model != null) {
            refreshDataUI();    //如果已经设置了商品信息,就要刷新一下数据
        }
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        yyyyMMDDPicker = new PickerDialog.Builder(mBinding.yyyymmdd)
                .setTitle("选择该商品生产日期")
                .setCommit("核对无误,确认选好")
                .setLeft(yyyys).setCenter(mms).setRight(dds)
                .setLeftLabel("年").setCenterLabel("月").setRightLabel("日").build();
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isTrue, String yyyy, String mm, String dd, String leftValue2, String rightValue2) {
                // Only a committed selection (isTrue) changes the text. The date is joined as
                // year-month-day with hyphens, and month and day first pass through
                // StringUtil.getAddZeroString.
                if(isTrue){
                    mBinding.shengcairiqi.setText(yyyy + "-" + StringUtil.getAddZeroString(mm) + "-" + StringUtil.getAddZeroString(dd));
                }
            }
        });
        yyyyMMDDPicker.setYearMmDd(true);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        yyyyMMDDPicker.setLeftIndex(String.valueOf(year));
        // Calendar.MONTH counts from 0, so one is added to match the "1" to "12" values in mms;
        // the picker opens on today's date.
        yyyyMMDDPicker.setCenterIndex(String.valueOf(month + 1));
        yyyyMMDDPicker.setRightIndex(String.valueOf(day));

        mmPicker = new PickerDialog.Builder(mBinding.mm)
                .setTitle("选择该商品保质期限")
                .setCommit("核对无误,确认选好")
                .setCenter(baoZhiQis).build();
        mmPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isTrue, String yyyy, String mm, String dd, String leftValue2, String rightValue2) {
                // Only the center column was set, so the chosen shelf-life option arrives in the
                // mm parameter.
                if (isTrue) {
                    mBinding.baozhiqi.setText(mm);
                }
            }
        });

        mBinding.shengcairiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yyyyMMDDPicker.show();
            }
        });

        mBinding.baozhiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mmPicker.show();
            }
        });

        // Each clear icon is visible only while its field has text; tapping it empties the field,
        // and the watcher then hides the icon again.
        mBinding.baozhiqi.addTextChangedListener(new MTextWatcher(mBinding.ivClearExpiration));
        mBinding.shengcairiqi.addTextChangedListener(new MTextWatcher(mBinding.ivClearProduce));
        mBinding.ivClearExpiration.setOnClickListener(new MOnClickListener(mBinding.baozhiqi));
        mBinding.ivClearProduce.setOnClickListener(new MOnClickListener(mBinding.shengcairiqi));
        EditTextUtil.controlTwoDecimal(mBinding.etChengben, mBinding.price, mBinding.kucunliang);
        EditTextUtil.control_0_1000(mBinding.price, null);
    }

    private void refreshDataUI() {
        mBinding.setModle(model);
        if (getActivity() != null) {
            // Uses sgiIcon when present and falls back to sgiImg, loaded as a 138dp thumbnail with
            // a placeholder drawable.
            String url = TextUtils.isEmpty(model.sgiIcon) ? model.sgiImg : model.sgiIcon;
            ImageLoader.load(url, ImageLoader.Shrink.THUMBNAIL, mBinding.pic, getActivity(), R.drawable.empty,
                    ScreenUtils.dpToPx(138), ScreenUtils.dpToPx(138));

            // The spec color depends on whether the product has a barcode, which matches confirm:
            // it reads the spec input only when barCode is empty.
            mBinding.etStandard.setTextColor(ContextCompat.getColor(getActivity(),
                    TextUtils.isEmpty(model.barCode) ? R.color.c_0093ff : R.color.c_343434));
        }
    }

    /**
     * 校验输入并提交商品修改
     */
    private void confirm() {
        //商品规格
        if (TextUtils.isEmpty(model.barCode)) {
            // Products with a barcode keep their existing smgStandard; only barcode-less products
            // take the spec from the input, and then it must not be empty.
            model.smgStandard = mBinding.etStandard.getText().toString();
            if (TextUtils.isEmpty(model.smgStandard)) {
                ToastUtils.showShortToast("请输入正确的商品规格");
                return;
            }
        }

        //商品售价
        model.smgPrice = mBinding.price.getText().toString();
        // The price is stored on the model first, then rejected if StringUtil reports it as null
        // or zero.
        if (StringUtil.isNullOrZero(model.smgPrice)) {
            ToastUtils.showShortToast("请输入正确的商品售价");
            return;
        }

        if (TextUtils.isEmpty(mBinding.kucunliang.getText().toString())) {
            ToastUtils.showShortToast("请输入新增的商品库存");
            return;
        }
        // The stock text is parsed as a double, for example "2.5" gives 2.5; zero and negative
        // values are rejected below.
        model.inventory = Double.parseDouble(mBinding.kucunliang.getText().toString());
        if(model.inventory.compareTo(0d) <= 0){
            ToastUtils.showShortToast("请输入大于0的新增商品库存");
            return;
        }

        //生产日期和保质期校验
        String productionDate = mBinding.shengcairiqi.getText().toString();
        // An empty date becomes null so that the pairing checks below can compare it with the
        // shelf life.
        model.productionDate = TextUtils.isEmpty(productionDate) ? null : productionDate;
        String shelfLifeDays = mBinding.baozhiqi.getText().toString();
        // find() looks for digits followed by CJK characters anywhere in the text. "3月" gives 90
        // days, "15天" gives 15, and text with no such match sets the shelf life to null.
        Matcher m = baozhiqiPattern.matcher(shelfLifeDays);
        if (m.find()) {
            MatchResult m2 = m.toMatchResult();
            String front = m2.group(1);
            String back = m2.group(2);
            int shelfLifeDays2 = Integer.parseInt(front);
            // Any unit containing 月 counts as 30 days per unit.
            shelfLifeDays2 = back.contains("月") ? shelfLifeDays2 * 30 : shelfLifeDays2;
            model.shelfLifeDays = String.valueOf(shelfLifeDays2);
        } else {
            model.shelfLifeDays = null;
        }

        //商户类型为1时,生产日期和保质期必须填写
        if (UserCache.getInstance().getEntry().getMctType() == 1) {
            if (model.productionDate == null || model.shelfLifeDays == null) {
                Toast.makeText(getActivity(), "生产日期和保质期必须同时填写", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            //其他店生产日期和保质期要么同时填写,要么同时不填写
            if ((model.productionDate == null && model.shelfLifeDays != null)
                    || (model.productionDate != null && model.shelfLifeDays == null)) {
                Toast.makeText(getActivity(), "生产日期和保质期必须同时填或同时不填", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //商品成本
        model.costPrice = mBinding.etChengben.getText().toString();
        //备注信息
        model.smgDescribe = mBinding.subTitle.getText().toString();

        // The spinner stays up until either callback runs.
        progressDialog.show();
        AsyncHttp.getInstance().addRequest(new SetGoodsRequest(model, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // dismiss() below then triggers onDismiss, which calls the listener again with
                // null. So on success the listener sees the saved model first and then null.
                if (listener != null) {
                    listener.confirmSuccess(model);
                }
                progressDialog.dismiss();
                dismiss();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After the base listener handles the error, only the spinner is hidden; the
                // dialog stays open with the entered values for another try.
                super.onErrorResponse(error);
                progressDialog.dismiss();
            }
        }));
    }

    /**
     * 设置商品信息
     * @param model
     */
    public void setModel(MerchantGoodsInfoModel model) {
        // If the view does not exist yet, binding waits until onStart runs initAction.
        this.model = model;
        if (mBinding != null) {
            refreshDataUI();
        }
    }

    public Object getoTag() {
        return oTag;
    }

    public void setoTag(Object oTag) {
        // Kept as given for the caller.
        this.oTag = oTag;
    }

    /**
     * 设置编辑商品弹框监听
     * @param listener
     */
    public void setListener(GoodEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal (cancel, success or otherwise) and reports null, so callers must
        // tell null apart from a saved model.
        if (listener != null) {
            listener.confirmSuccess(null);
        }
    }

    public void showDlg(FragmentManager fragmentManager,String tag){
        // Works as a toggle: it closes the dialog if it is already added and shows it otherwise.
        if(isAdded()){
            dismiss();
        }else{
            show(fragmentManager,tag);
        }
    }

    /**
     * 文本为空时隐藏清除按钮,否则显示
     */
    private class MTextWatcher implements TextWatcher{
        private ImageView imageView;

        MTextWatcher(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text hides the clear icon with GONE; any text shows it.
            imageView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    }

    private class MOnClickListener implements View.OnClickListener{
        private TextView textView;

        public MOnClickListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            // Emptying the shelf-life or date field makes confirm treat that value as null.
            textView.setText("");
        }
    }
}
