package com.lannetix.ehu.servicestation.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.Notice;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.NoticeRequest;
import com.lannetix.ehu.servicestation.request.NoticeResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists notices fetched once when the screen opens.
 */
public class NoticeActivity extends BaseActivity {

    private ListView listView;
    private List<Notice> notices = new ArrayList<>();
    private NoticeAdapter adapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.notice);
        listView = mFindViewById(R.id.listview);
    }

    @Override
    protected void initAction() {
        super.initAction();
        getNotice();
        adapter = new NoticeAdapter(this);
        listView.setAdapter(adapter);
    }

    private void getNotice() {
        asyncHttp.addRequest(new NoticeRequest(new Response.Listener<NoticeResult>() {
            @Override
            public void onResponse(NoticeResult response) {
                // The field is replaced rather than filled. The adapter reads `notices` on every
                // call, so notifyDataSetChanged picks up the new list.
                notices = response.getNotices();
                adapter.notifyDataSetChanged();
            }
        }, new CodeErrorListener() {
        }));
    }

    /**
     * Reads the outer `notices` field directly. It keeps no copy, so it always reflects the latest
     * assigned list.
     */
    private class NoticeAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;

        public NoticeAdapter(Context context) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }

        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return notices.size();
        }

        /**
         * Get the data item associated with the specified position in the data set.
         *
         * @param position Position of the item whose data we want within the adapter's
         *                 data set.
         * @return The data at the specified position.
         */
        @Override
        public Notice getItem(int position) {
            return notices.get(position);
        }

        /**
         * Get the row id associated with the specified position in the list.
         *
         * @param position The position of the item within the adapter's data set whose row id we want.
         * @return The id of the item at the specified position.
         */
        @Override
        public long getItemId(int position) {
            // Positions double as ids. Ids are therefore not stable across a reload that reorders
            // notices.
            return position;
        }

        /**
         * Get a View that displays the data at the specified position in the data set. You can either
         * create a View manually or inflate it from an XML layout file. When the View is inflated, the
         * parent View (GridView, ListView...) will apply layout parameters defined in the cellls's
         * layout_width and layout_height attributes to the cell's View.
         *
         * @param position    The position of the item within the adapter's data set of the item whose view
         *                    we want.
         * @param convertView The old view to reuse, if possible. Note: You should check that this view
         *                    is non-null and of an appropriate type before using. If it is not possible to convert
         *                    this view to display the correct data, this method can create a new view.
         * @param parent The parent that this view will eventually be attached to.
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row gets a ViewHolder stored in its tag, and a reused row
            // reads it back. Every field must be rewritten in initializeViews, or old text shows
            // on reused rows.
            ViewHolder holder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_notice_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initializeViews(notices.get(position), holder);
            return convertView;
        }

        private void initializeViews(Notice notice, ViewHolder holder) {
            // createTime is multiplied by 1000 to get milliseconds for the formatter, e.g.
            // 1600000000 becomes 1600000000000. The L suffix keeps the product in long arithmetic,
            // which matters because that result exceeds the int range.
            holder.time.setText(DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", notice.getCreateTime() * 1000L));
            holder.content.setText(notice.getContent());
        }

        protected class ViewHolder {

            private TextView time;
            private TextView content;

            public ViewHolder(View rootView) {
                time =  rootView.findViewById(androidx.loader.R.id.time);
                content =  rootView.findViewById(R.id.content);
            }
        }
    }
}
