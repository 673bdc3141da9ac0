package com.lannetix.ehu.servicestation.entry.purchase.goods;

import android.text.SpannableString;
import android.widget.Toast;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.app.BaseApplication;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <p>
 * PackageName : com.lannetix.ehu.servicestation.entry.purchase.goods
 */
@Table(name = "supply_unit")
public class SupplyUnit implements Serializable {

    @Column(name = "id", isId =  true, autoGen = true)
    public int unitAutoId;

    @Column(name = "smiid")
    public int smiid;

    @Column(name = "sgiid")
    public int sgiid;

    @Column(name = "unit_id")
    public int unitId;

    @Column(name = "unit")
    public String unit;

    @Column(name = "unit_price")
    public double unitPrice;

    @Column(name = "unit_num")
    public int unitNum;

    public int buyCount;

    public int index;

    public int maxCount;

    public int defaultUnitCount;

    public int getUnitAutoId(){
        return unitAutoId;
    }

    public void setUnitAutoId(int unitAutoId){
        this.unitAutoId = unitAutoId;
    }

    //使用xUtils时必须要有无参构造方法
    public SupplyUnit(){
    }

    public SupplyUnit(String unit, int unitNum, double unitPrice) {
        this.unit = unit;
        this.unitNum = unitNum;
        this.unitPrice = unitPrice;
    }

    /**
     * Must run before add: while maxCount is left at 0, the check in add never passes, so add
     * fails unless it wraps.
     */
    public void init(int smiid, int sgiid, int maxCount, int index, int defaultUnitCount, int currentCount) {
        this.smiid = smiid;
        this.sgiid = sgiid;
        this.maxCount = maxCount;
        this.index = index;
        this.defaultUnitCount = defaultUnitCount;
        this.buyCount = currentCount;
    }

    public boolean add(boolean circle) {
        // The highest reachable count is maxCount - 1; with maxCount 1000 it stops at 999.
        if (buyCount < maxCount - 1) {
            buyCount++;
            return true;
        } else {
            // In wrap mode, reaching the top resets to 0 and still reports success.
            if (circle) {
                this.buyCount = 0;
                return true;
            }
            // The limit toast is shown only for the first unit (index 0) when maxCount is exactly
            // 1000, and it uses the application context.
            if (index == 0 && maxCount == 1000)
                Toast.makeText(BaseApplication.getInstance(), "超过购买数量限制", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public boolean reduce() {
        if (buyCount > 0) {
            buyCount--;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof SupplyUnit) {
            SupplyUnit unit = (SupplyUnit) o;
            // Units compare equal by unitId alone; unitAutoId, smiid and sgiid are ignored.
            return unit.unitId == unitId;
        } else {
            return super.equals(o);
        }
    }
    public SpannableString getMoneyUnitPrice() {
        // Builds styled price text from unitPrice through MoneyTextUtil.
        return MoneyTextUtil.getMoneyText(unitPrice, 10, 14);
    }
}
