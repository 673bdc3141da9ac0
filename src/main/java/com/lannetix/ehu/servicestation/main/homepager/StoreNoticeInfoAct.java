/*
 * Shows one store notice passed in the intent under "storeNotice", putting its title and push date
 * in both the header pair and the detail views, plus the content below. While a notice is showing,
 * StoreNoticeEvent messages with a non-zero id ask StoreNoticeCache to remove the matching notice.
 */
package com.lannetix.ehu.servicestation.main.homepager;

import android.widget.TextView;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.cache.StoreNoticeCache;
import com.lannetix.ehu.servicestation.entry.StoreNotice;
import com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreNoticeInfoAct extends BaseActivity {

    private TextView name0;
    private TextView time0;
    private TextView name;
    private TextView time;
    private TextView content;

    private void assignViews() {
        name0 = (TextView) findViewById(R.id.name_0);
        time0 = (TextView) findViewById(R.id.time_0);

        name = (TextView) findViewById(R.id.name);
        time = (TextView) findViewById(R.id.time);
        content = (TextView) findViewById(R.id.content);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_store_notice_info;
    }

    private StoreNotice notice;

    @Override
    protected void initData() {
        // Read in initData, so the notice is ready before initAction fills the views; it is null
        // if the extra is absent.
        notice = getIntent().getParcelableExtra("storeNotice");
    }

    @Override
    protected void initView() {
        assignViews();
        initTitleUI(R.string.notice_info);
    }

    @Override
    protected void initAction() {
        // With no notice, the views keep their layout defaults and the activity never registers
        // for events.
        if (notice != null) {
            name0.setText(StringUtil.getNotNull(notice.pmsgTitle));
            name.setText(StringUtil.getNotNull(notice.pmsgTitle));

            time0.setText(StringUtil.getNotNull(notice.pushDate));
            time.setText(StringUtil.getNotNull(notice.pushDate));

            content.setText(StringUtil.getNotNull(notice.content));

            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreNotice(StoreNoticeEvent event) {
        // An id of 0 is ignored. Otherwise a StoreNotice holding only that id is passed to the
        // cache for removal, so any match must rest on pmsgId.
        if (event.nId != 0) {
            StoreNotice removeStoreNotice = new StoreNotice();
            removeStoreNotice.pmsgId = event.nId;
            StoreNoticeCache.getInstance().removeFromList(removeStoreNotice);
        }
    }

    @Override
    protected void onDestroy() {
        // The check is needed because registration only happens when a notice arrived.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
