/*
 * Stock check results for one check status, passed between screens as a Parcelable. checkStatus
 * selects the label resource, colour and hint resources through resetStatusData. The constructors
 * do not rerun it once the fields change, so it must be called after checkStatus is set. The text
 * getters build display strings from the totals. Only five fields go through the parcel: the goods
 * list, the display fields and isUnfold are not carried.
 */
package com.lannetix.ehu.servicestation.entry.stock;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;

import java.util.List;

/**
 * <p>
 * 实盘一个组里面的所有货物
 * PackageName : com.lannetix.ehu.servicestation.entry.stock
 */
public class CheckStockReportGroup implements Parcelable {

    public int name;
    public int nameColor;
    public SpannableString totalCountHintDif;

    public int totalStockHint;

    //成本
    public int totalOffsetMoneyHint;

    //商品种类数
    public int goodsTypeCount;

    //库存上报详情实际库存
    public String totalGoodsCount;

    //解析完毕后用于直接显示
    public String totalCountHint;

    //成本金额
    public String totalMoney;

    public boolean isUnfold = false;

    public int checkStatus;

    public String percent;

    public List<CheckStock> goodsInfoAndOrderDetails;

    public CheckStockReportGroup() {
        // checkStatus is still 0 here, so a new group always starts with the status-0 label and
        // colour.
        resetStatusData();
    }

    public void resetStatusData() {
        // Values outside 0 to 3 leave the previous label and colour. Cases 2 and 3 do not set
        // totalOffsetMoneyHint, so it keeps its earlier value (0 on a fresh object).
        switch (checkStatus) {
            case 0:
                name = R.string.no_check_stock_goods;
                nameColor = 0xFF494949;
                totalStockHint = R.string.total;
                totalOffsetMoneyHint = R.string.total;
                break;
            case 1:
                name = R.string.true_stock_goods;
                nameColor = 0xFFFEC520;
                totalStockHint = R.string.total;
                totalOffsetMoneyHint = R.string.total;
                break;
            case 2:
                name = R.string.real_lack_goods;
                nameColor = 0xFF00AAFF;
                totalStockHint = R.string.total_lack_stock;
                break;
            case 3:
                name = R.string.real_exceed_goods;
                nameColor = R.color.red;
                nameColor = 0xFFFF0000;
                totalStockHint = R.string.total_exceed_stock;
                break;
        }
    }

    public void setIsUnfold(boolean isUnfold) {
        this.isUnfold = isUnfold;
    }

    public String getTotalMoney() {
        // Null or empty text reads as "0".
        if (TextUtils.isEmpty(totalMoney))
            return "0";
        return totalMoney;
    }

    public String getTotalCountHint() {
        // Null or empty returns a bare "0" without the surrounding words; otherwise the text must
        // parse as a double, or parseDouble throws NumberFormatException.
        if (TextUtils.isEmpty(totalGoodsCount))
            return "0";
        return "共" + MoneyTextUtil.getText(Double.parseDouble(StringUtil.getNotNull(totalGoodsCount)), 2) + "件";
    }

    /**
     * 商品总数实现字体的不同处理
     */
    public SpannableString getTotalCountHintDif() {
        // For goodsTypeCount 12 the text is "共 12 件", which has length 6. Spans cover [0,2) "共 "
        // and [4,6) " 件" with the hint style, and [2,4) "12" with size and colour.
        SpannableString file = new SpannableString("共 " + goodsTypeCount + " 件");
        file.setSpan(new TextAppearanceSpan(BaseApplication.getInstance(), R.style.stock_hint_text),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        file.setSpan(new TextAppearanceSpan(BaseApplication.getInstance(), R.style.stock_hint_text),
                file.length() - 2,
                file.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The true flag makes the size 15dp rather than pixels; the end index follows the digit
        // count, so multi-digit counts are covered.
        file.setSpan(new AbsoluteSizeSpan(15, true),
                2,
                String.valueOf(goodsTypeCount).length() + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses nameColor as set by the last resetStatusData, so the count colour follows the
        // status.
        file.setSpan(new ForegroundColorSpan(nameColor),
                2,
                String.valueOf(goodsTypeCount).length() + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The result is also cached in totalCountHintDif; every call rebuilds it.
        totalCountHintDif = file;

        return totalCountHintDif;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly, or the fields
        // are restored shifted.
        dest.writeInt(this.checkStatus);
        dest.writeInt(this.goodsTypeCount);
        dest.writeString(this.totalGoodsCount);
        dest.writeString(this.totalMoney);
        dest.writeString(this.percent);
    }

    /**
     * Restores only the five written fields and does not call resetStatusData, so name, nameColor
     * and the hint ids stay 0 until it is called.
     */
    protected CheckStockReportGroup(Parcel in) {
        this.checkStatus = in.readInt();
        this.goodsTypeCount = in.readInt();
        this.totalGoodsCount = in.readString();
        this.totalMoney = in.readString();
        this.percent = in.readString();
    }

    /**
     * StockInfo uses this creator to rebuild its list of groups.
     */
    public static final Parcelable.Creator<CheckStockReportGroup> CREATOR = new Parcelable.Creator<CheckStockReportGroup>() {
        @Override
        public CheckStockReportGroup createFromParcel(Parcel source) {
            return new CheckStockReportGroup(source);
        }

        @Override
        public CheckStockReportGroup[] newArray(int size) {
            return new CheckStockReportGroup[size];
        }
    };
}
