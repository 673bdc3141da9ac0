/*
 * Low-stock warning record stored in the xUtils table "stock_caution" with sgiid as the key, and
 * observable for data binding. The noClick state is not read from its field. getNoClick checks
 * whether StockCautionCache's list contains this item, and that check depends on equals comparing
 * sgiid. setNoClick stores the flag and notifies BR.noClick so that bound views query getNoClick
 * again.
 */
package com.lannetix.ehu.servicestation.entry.stock;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.BR;
import com.lannetix.ehu.servicestation.cache.StockCautionCache;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 库存预警的实体类
 */
@Table(name = "stock_caution")
public class StockCaution extends BaseObservable {
    public String sgiIcon;
    public String sgiName;

    @Column(isId = true, autoGen = false, name = "sgiid")
    public int sgiid;

    public double inventory;
    public String smgDescribe;
    public String latestMonthSaleAmt;

    @Bindable
    public boolean noClick;

    @Override
    public boolean equals(Object o) {
        // Equality by sgiid alone, which is what the cache lookup in getNoClick relies on.
        if (o instanceof StockCaution) {
            return this.sgiid == ((StockCaution) o).sgiid;
        } else return super.equals(o);
    }

    public String getInventory(){
        return MoneyTextUtil.getText(inventory, 2);
    }

    public String getLatestMonthSaleAmt(){
        return "该商品最近一个月卖了" + StringUtil.getNotNullZero(latestMonthSaleAmt) + "件";
    }

    public boolean getNoClick(){
        // List.contains uses equals, so any cached entry with the same sgiid counts, whatever the
        // noClick field holds.
        return StockCautionCache.getInstance().getList().contains(this);
    }

    public void setNoClick(boolean boo){
        noClick = boo;
        // Notifying BR.noClick makes bound views call getNoClick, which reads the cache, not the
        // value just stored.
        notifyPropertyChanged(BR.noClick);
    }
}
