/*
 * A dialog fragment for editing one goods item's cost, price, stock, description, production date
 * and shelf life, which then saves the item with SetGoodsRequest. Callers create it with
 * createInstance, pass the item with setModel (before or after the view exists) and a
 * GoodEditListener, then open or close it with showDlg. Each onStart widens the window to screen
 * width and rebuilds the shelf-life list, pickers and click handlers. confirm copies the inputs
 * into the model, checks them, converts shelf life to days and sends the request. The listener
 * receives the model after a successful save and null on every dismiss.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.CustomProgressDialog;
import com.lannetix.ehu.servicestation.databinding.IdlgGoodEditBinding;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.SetGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.EditTextUtil;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.smlibrary.api.AsyncHttp;
import com.lannetix.ehu.smlibrary.request.Result;
import com.lannetix.ehu.smlibrary.utils.ScreenUtils;
import com.lannetix.ehu.smlibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodEditDlg extends DialogFragment {

    IdlgGoodEditBinding mBinding;
    private GoodEditListener listener;
    private MerchantGoodsInfoModel model;
    private Object oTag;
    private CustomProgressDialog progressDialog;
    /**
     * Group 1 is a run of digits and group 2 is the CJK unit that follows it; confirm uses both to
     * compute days.
     */
    private Pattern baozhiqiPattern = Pattern.compile("(\\d+)([\\u4E00-\\u9FFF]+)");
    private List<String> baoZhiQis = new ArrayList<>();
    private PickerDialog yyyyMMDDPicker;
    private PickerDialog mmPicker;
    private List<String> yyyys = new ArrayList<>();
    private List<String> dds = new ArrayList<>();
    private List<String> mms;

    /**
     * Fills the picker lists once: years from 1970 to the current year, months 1 to 12, and days
     * from 1 up to the length of the month current at construction, for example 1 to 30 when built
     * in a 30-day month.
     */
    public GoodEditDlg() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int daySize = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int i;
        for (i = 1970; i <= year; i++) {
            yyyys.add(String.valueOf(i));
        }
        for (i = 1; i <= daySize; i++) {
            dds.add(String.valueOf(i));
        }
        mms = new ArrayList<>();
        for(i=1;i<=12;i++){
            mms.add(String.valueOf(i));
        }
    }

    public static GoodEditDlg createInstance() {
        GoodEditDlg dialog = new GoodEditDlg();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return d;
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
        // Width becomes the full screen width in pixels, while height keeps whatever the window
        // attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // Runs on every onStart, so the pickers and click listeners are rebuilt each time the
        // dialog becomes visible.
        init();
        initAction();


        super.onStart();
    }

    private void init() {

        String[] baozhiqis = getResources().getStringArray(R.array.baozhiqi);
        // onStart may run more than once, so avoid duplicate entries
        baoZhiQis.clear();
        baoZhiQis.addAll(Arrays.asList(baozhiqis));
    }

    private void initAction() {
        // Covers a model set through setModel before the binding existed.
        if (model != null)
            refreshDataUI();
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

        yyyyMMDDPicker = new PickerDialog.Builder(mBinding.yyyymmdd).setTitle("选择该商品生产日期").setCommit("核对无误,确认选好").setLeft(yyyys).setCenter(mms).setRight(dds).setLeftLabel("年").setCenterLabel("月").setRightLabel("日").build();
        yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String extra1, String extra2) {
                if (isSure) {
                    // Month and day pass through StringUtil.getAddZeroString before being joined
                    // with hyphens in year-month-day order.
                    mBinding.shengcairiqi.setText(year + "-" + StringUtil.getAddZeroString(month) + "-" + StringUtil.getAddZeroString(day));
                }
            }
        });
        yyyyMMDDPicker.setYearMmDd(true);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why the center index below adds 1 to match the 1
        // to 12 entries in mms.
        int mm = c.get(Calendar.MONTH);
        int dd = c.get(Calendar.DAY_OF_MONTH);
        yyyyMMDDPicker.setLeftIndex(String.valueOf(year));
        yyyyMMDDPicker.setCenterIndex(String.valueOf(mm + 1));
        yyyyMMDDPicker.setRightIndex(String.valueOf(dd));
        // This picker fills only its center column from baoZhiQis, so the chosen entry arrives as
        // the month argument in the listener below.
        mmPicker = new PickerDialog.Builder(mBinding.mm).setTitle("选择该商品保质期限").setCommit("核对无误,确认选好").setCenter(baoZhiQis).build();
        mmPicker.setListener(new PickerDialog.OnPickerDialogListener() {
            @Override
            public void OnPickerDialogSelected(boolean isSure, String year, String month, String day, String extra1, String extra2) {
                if (isSure) {
                    mBinding.baozhiqi.setText(month);
                }
            }
        });

        mBinding.shengcairiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yyyyMMDDPicker.show();
            }
        });

        mBinding.baozhiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mmPicker.show();
            }
        });

        EditTextUtil.controlTwoDecimal(mBinding.etChengben, mBinding.price, mBinding.kucunliang);
    }

    private void refreshDataUI() {
        mBinding.setModle(model);
        // The image loads only while the fragment is attached to an activity, because setModel may
        // run before that.
        if (getActivity() != null)
            ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.pic, getActivity(), R.drawable.empty,
                ScreenUtils.dpToPx(138), ScreenUtils.dpToPx(138));
    }

    private void confirm() {
        // The inputs are written into the model before validation, so the model keeps them even
        // when checkArgs returns true and the save is aborted.
        model.costPrice = mBinding.etChengben.getText().toString();
        model.smgPrice = mBinding.price.getText().toString();
        model.inventory = mBinding.kucunliang.getText().toString();
        if (EditTextUtil.checkArgs(model, -1))
            return;

        String productionDate = mBinding.shengcairiqi.getText().toString();
        // An empty production-date field is stored as null, not as an empty string.
        model.productionDate = (TextUtils.isEmpty(productionDate) ? null : productionDate);
        String shelfLife = mBinding.baozhiqi.getText().toString();
        Matcher matcher = baozhiqiPattern.matcher(shelfLife);
        // If the unit contains 月, the number counts as months of 30 days, so "3月…" gives 90; any
        // other unit keeps the number unchanged, so "15天" gives 15. Text with no match sets
        // shelfLifeDays to null.
        if (matcher.find()) {
            MatchResult mr = matcher.toMatchResult();
            String num = mr.group(1);
            int baozhiqiDay;
            if(mr.group(2).contains("月")){
                baozhiqiDay = Integer.parseInt(num)*30;
            }else{
                baozhiqiDay = Integer.parseInt(num);
            }
            model.shelfLifeDays = String.valueOf(baozhiqiDay);
        } else {
            model.shelfLifeDays = null;
        }

        // Exactly one of the two being set shows a toast and stops; setting both or neither goes
        // ahead.
        if((model.productionDate == null && model.shelfLifeDays != null) || (model.productionDate != null && model.shelfLifeDays == null)){
            Toast.makeText(getActivity(),"生产日期和保质期必须同时填或同时不填",Toast.LENGTH_SHORT).show();
            return;
        }

        model.smgDescribe = mBinding.subTitle.getText().toString();

        // The progress dialog is closed in both callbacks; on success the fragment is dismissed
        // too.
        progressDialog.show();
        AsyncHttp.getInstance().addRequest(new SetGoodsRequest(model, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                // The listener gets the edited model first; dismiss() then triggers onDismiss,
                // which calls it again with null.
                if(listener != null)
                    listener.confirmSuccess(model);
                progressDialog.dismiss();
                dismiss();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                progressDialog.dismiss();
            }
        }));

    }

    /**
     * Refreshes the views right away only once the binding exists; otherwise initAction renders
     * the model during onStart.
     */
    public void setModel(MerchantGoodsInfoModel model) {
        this.model = model;
        if (mBinding != null) {
            refreshDataUI();
        }
    }

    /**
     * Holds an arbitrary caller tag that this class never reads.
     */
    public Object getoTag() {
        return oTag;
    }

    public void setoTag(Object oTag) {
        this.oTag = oTag;
    }

    public void setListener(GoodEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every close (cancel, a successful save, or the showDlg toggle) and reports null,
        // so a successful save reaches the listener as the model followed by null.
        if(listener !=null)
            listener.confirmSuccess(null);
    }

    /**
     * Acts as a toggle: if the fragment is already added it is dismissed, otherwise it is shown
     * under the given tag.
     */
    public void showDlg(FragmentManager fragmentManager, String tag) {
        if(isAdded())
            dismiss();
        else
            show(fragmentManager, tag);
    }
}
