/*
 * Adapter that binds store notices into data-bound rows and opens a notice's detail screen on tap.
 * Recycled rows get their binding back from DataBindingUtil.getBinding. Each bind sets every field
 * anew, including the unread mark and a click listener tied to that row's notice.
 */
package com.lannetix.ehu.servicestation.main.homepager;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.StoreNoticeCache;
import com.lannetix.ehu.servicestation.databinding.IlistStoreNoticeBinding;
import com.lannetix.ehu.servicestation.entry.StoreNotice;

import java.util.List;

/**
 * Store notices: title, date and text, with the state mark shown while the notice is unread (still
 * in StoreNoticeCache). A tap opens the notice.
 */
public class StoreNoticeAdapter extends BaseAdapter {

    private final Activity activity;
    private List<StoreNotice> datas;

    public StoreNoticeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setDatas(List<StoreNotice> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public StoreNotice getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IlistStoreNoticeBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ilist_store_notice, parent, false);
            convertView = binding.getRoot();
        } else {
            // This works because the row was inflated through DataBindingUtil, which attaches its
            // binding to the root view.
            binding = DataBindingUtil.getBinding(convertView);
        }
        final StoreNotice notice = getItem(position);
        binding.name.setText(StringUtil.getNotNull(notice.pmsgTitle));
        binding.time.setText(StringUtil.getNotNull(notice.pushDate));
        binding.content.setText(StringUtil.getNotNull(notice.content));
        // Looked up on every bind, so the mark follows the cache as it changes; contains uses
        // StoreNotice's equals. INVISIBLE rather than GONE keeps the mark's space, so the row
        // layout does not shift.
        binding.state.setVisibility(StoreNoticeCache.getInstance().getList().contains(notice) ? View.VISIBLE : View.INVISIBLE);
        // A new listener is made on each bind, capturing this row's notice, so a recycled row
        // never opens the notice it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice is sent as an extra under the key "storeNotice".
                activity.startActivity(new Intent(activity, StoreNoticeInfoAct.class).putExtra("storeNotice", notice));
            }
        });
        return convertView;
    }
}
