/*
 * Supplies the seven tile images for the tally grid and draws two badges on them. Tile 5 gets a
 * red dot whose visibility comes from the soonToExpire preference and later from
 * SoonToExpireEvent. Tile 3 gets a count read from StockCautionCache and refreshed on
 * StockCautionChange. The constructor registers on the application event bus, both subscribers run
 * on the main thread, and the owner must call unRegisterThis when it is finished.
 */
package com.lannetix.ehu.servicestation.main.activity.tally_shelves;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.cache.StockCautionCache;
import com.lannetix.ehu.servicestation.databinding.ItemGridviewTallyshelvesBinding;
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent;
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange;
import com.lannetix.ehu.smlibrary.views.BadgeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TallyShelvesAdapter extends BaseAdapter {

    private Activity activity;
    private BadgeView mark;
    private BadgeView cautionMark;
    /**
     * The array order fixes each tile's position, and TallyShelvesAct's click switch depends on
     * those indices; getCount returns its length, seven.
     */
    private int imgs[] = new int[]{
            R.drawable.lihuo_shangjia_cssphl2,
            R.drawable.lihuo_shangjia_cflzsj2,
            R.drawable.lihuo_shangjia_sjsqtjsp2,
            R.drawable.lihuo_shangjia_kcpd2,
            R.drawable.smlrspk,
            R.drawable.lihuo_shangjia_lbsp,
            R.drawable.lihuo_shangjia_ksbx2
    };

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public TallyShelvesAdapter(Activity activity) {
        this.activity = activity;
        BaseApplication.getDefault().register(this);
    }


    /**
     * Shared by all getView calls and holds the binding of whichever cell was bound most recently,
     * taken from the view's tag when a view is recycled.
     */
    ItemGridviewTallyshelvesBinding mBinding;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null){
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_gridview_tallyshelves, viewGroup, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        }else {
            mBinding = (ItemGridviewTallyshelvesBinding) view.getTag();
        }

        // Only positive resource ids are applied; any other value leaves the cell's background
        // unchanged.
        if(imgs[i]>0)
            mBinding.img.setBackgroundResource(imgs[i]);

        // Each bind of position 5 hides the previous badge and builds a new one on the current
        // image view, so mark always points at the newest badge, which onSoonToExpire toggles.
        if(i == 5){
            if(mark != null)
                mark.hide();
            mark = new BadgeView(activity,mBinding.img);
            mark.setBadgePosition(2);
            mark.setShowByText(false);
            mark.setTextSize(8);
            mark.setBadgeMargin(5);
            mark.setText("");
            mark.setBackgroundResource(R.drawable.sp_c_red);
            // Any nonzero stored value shows the dot; a missing key defaults to 0 and hides it.
            if(BaseApplication.getInstance().preferencesGetInt("soonToExpire",0) != 0)
                mark.show();
            else
                mark.hide();
        }
        if(i == 3){
            if(cautionMark != null)
                cautionMark.hide();
            cautionMark = new BadgeView(activity,mBinding.img);
            cautionMark.setBadgePosition(2);
            cautionMark.setTextSize(8);
            cautionMark.setBadgeMargin(5);
            // Badge text is the cache size as a string, for example 3 cautions show "3".
            cautionMark.setText(String.valueOf(StockCautionCache.getInstance().count()));
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockCaution(StockCautionChange cautionChange){
        // Stays null until tile 3 is first bound, so earlier events are ignored; the text is
        // re-read from the cache, not taken from the event.
        if(cautionMark != null)
            cautionMark.setText(String.valueOf(StockCautionCache.getInstance().count()));
    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onSoonToExpire(SoonToExpireEvent event){
        if(mark != null){
            // showHint alone decides visibility; events that arrive before tile 5 is bound are
            // dropped.
            if(event.showHint)
                mark.show();
            else mark.hide();
        }
    }

    /**
     * Must be called by the owner, as TallyShelvesAct does in onDestroy, to end the registration
     * made in the constructor.
     */
    public void unRegisterThis(){
        BaseApplication.getDefault().unregister(this);
    }
}
