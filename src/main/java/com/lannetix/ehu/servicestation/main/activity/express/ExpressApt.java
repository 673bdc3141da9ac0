/*
 * Drives a six-tile grid of express-station entries, one tile per drawable in resIcons. The
 * drawable at a position, not the position itself, chooses the tile's label, its count and the
 * screen opened on tap. Counts come from the CountGetResult.DataBean given to setDataBean, except
 * the scan-in tile, which shows the size of the InputExpressCache list. getView reuses the binding
 * stored as the view tag, fills it through init and attaches a tap listener that calls goActivity.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;
import com.lannetix.ehu.servicestation.databinding.ItemHomeGridviewBinding;
import com.lannetix.ehu.servicestation.main.activity.express.done.ExpressDoneAct;
import com.lannetix.ehu.servicestation.main.activity.express.problem.ExpressProblemAct;
import com.lannetix.ehu.servicestation.main.activity.express.wait.ExpressWaitAct;
import com.lannetix.ehu.servicestation.request.protocol.express.count.CountGetResult;

public class ExpressApt extends BaseAdapter {

    private Activity activity;
    /**
     * Grid order follows this array, and getCount returns its length. A new drawable therefore
     * adds a tile, but it needs matching cases in init and goActivity to show content or react to
     * taps.
     */
    private int[] resIcons = {R.drawable.express_smrk, R.drawable.express_dlqkt,
            R.drawable.express_wtj, R.drawable.express_ylkdjl,
            R.drawable.express_yzdfj, R.drawable.express_yzfjjl};
    /**
     * Holds the binding of the view most recently handled by getView. init writes into it, so init
     * has to run right after getView sets it and before any other view is bound.
     */
    private ItemHomeGridviewBinding mBinding;
    /**
     * Starts as an empty bean so init can read count fields before the first setDataBean call.
     */
    private CountGetResult.DataBean dataBean = new CountGetResult.DataBean();

    public ExpressApt(Activity activity) {
        this.activity = activity;
    }

    public void setDataBean(CountGetResult.DataBean dataBean) {
        this.dataBean = dataBean;
        // Makes the grid rebind its visible tiles so they show the new counts.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resIcons.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_home_gridview, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemHomeGridviewBinding) convertView.getTag();
        }
        // A new listener is attached on every bind because a recycled view may now stand for a
        // different position, and the final position is captured per call.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(position);
            }
        });
        init(position);
        return convertView;
    }

    private void init(int position) {
        int res = resIcons[position];
        String text = null;
        // The count color is set again on every bind, so a recycled view never keeps another
        // color.
        mBinding.data.setTextColor(mBinding.data.getResources().getColor(R.color.ehu_yellow));

        switch (res) {
            case R.drawable.express_smrk:
                text = "扫码入库";
                // This count is the number of locally cached scans, not a server figure.
                mBinding.data.setText(String.valueOf(InputExpressCache.getInstance().getList().size()));
                break;
            case R.drawable.express_dlqkt:
                text = "待领取快递";
                mBinding.data.setText(StringUtil.getNotNullZero(dataBean.unpickedCount));
                break;
            case R.drawable.express_wtj:
                text = "问题件";
                mBinding.data.setText(StringUtil.getNotNullZero(dataBean.problemCount));
                break;
            case R.drawable.express_ylkdjl:
                mBinding.data.setText(StringUtil.getNotNullZero(dataBean.pickedCount));
                text = "已领快递记录";
                break;
            // The two station-sending tiles get a label but no count text.
            case R.drawable.express_yzdfj:
                text = "驿站待发件";
                break;
            case R.drawable.express_yzfjjl:
                text = "驿站发件记录";
                break;
            default:
                // An unknown drawable returns before the image and label are set, leaving the
                // view's previous content.
                return;
        }
        mBinding.image.setBackgroundResource(res);
        mBinding.label.setText(text);
    }

    private void goActivity(int position) {
        // Only four drawables open a screen. The two station-sending tiles fall through to
        // default, so tapping them does nothing.
        int res = resIcons[position];

        switch (res) {
            case R.drawable.express_ylkdjl:
                activity.startActivity(new Intent(activity, ExpressDoneAct.class));
                break;
            case R.drawable.express_smrk:
                activity.startActivity(new Intent(activity, ScanInputExpressAct.class));
                break;
            case R.drawable.express_wtj:
                activity.startActivity(new Intent(activity, ExpressProblemAct.class));
                break;
            case R.drawable.express_dlqkt:
                activity.startActivity(new Intent(activity, ExpressWaitAct.class));
                break;
            default:
                break;
        }
    }
}
