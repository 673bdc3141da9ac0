/*
 * Turns a two-level list of groups and their children into one flat ListView. Each row is one
 * child, and the first child of each group also shows that group's header. refresh() rebuilds an
 * index that maps every row position to a (group, child) pair using getDatas and getChildDatas.
 * getCount, getView and the item accessors all read that index, so after any data change
 * notifyDataSetChanged has to be called or positions go stale. A group with zero children adds no
 * rows, so its header is never shown.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseExpandAdapter<G, C, H> extends BaseAdapter {

    public Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * One entry per visible row, in group order. Example: groups with 2 and 3 children give five
     * entries: (0,0), (0,1), (1,0), (1,1), (1,2).
     */
    private ArrayList<BaseExpandAdapter<G, C, H>.Index> indexList = new ArrayList<BaseExpandAdapter<G, C, H>.Index>();

    BaseExpandAdapter(Activity activity) {
        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();
        // The subclass overrides run here before the subclass's own field initializers, so they
        // must not rely on those fields.
        refresh();
    }

    @Override
    public int getCount() {
        return this.indexList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder pattern: a newly inflated row stores its holder in the view tag, and a recycled
        // row reads it back, so the cast below relies on every row coming from newHolder.
        H viewHolder;
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(this.getLayoutId(), parent, false);
            viewHolder = this.newHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (H) convertView.getTag();
        }
        // A recycled row keeps the old row's state, so both group and child views are rebound on
        // every call.
        this.initViewHolder(viewHolder, position);
        return convertView;
    }

    private void initViewHolder(H viewH, int position) {
        Index index = this.indexList.get(position);

        // The header is shown only for a group's first child. Later rows get the same group data
        // but with the flag false.
        this.initGroupView(index.childPosition == 0, viewH, this.getDatas() == null ? null : this.getDatas().get(index.groupPosition), index.groupPosition);
        this.initChildView(viewH, this.getChildDatas(index.groupPosition) == null ? null : this.getChildDatas(index.groupPosition).get(index.childPosition), index.childPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        // The index is rebuilt before super notifies the list, so getCount already reflects the
        // new data when the ListView asks for it.
        this.refresh();
        super.notifyDataSetChanged();
    }

    public void refresh() {
        this.indexList.clear();
        // getGroupCount and getChildCount return 0 for null lists, so null data just gives an
        // empty index.
        for (int i = 0; i < this.getGroupCount(); ++i) {
            for (int j = 0; j < this.getChildCount(i); ++j) {
                Index index = new Index();
                index.groupPosition = i;
                index.childPosition = j;
                this.indexList.add(index);
            }
        }
    }

    public abstract ArrayList<G> getDatas();

    public abstract ArrayList<C> getChildDatas(int groupPosition);

    public abstract int getLayoutId();

    public abstract H newHolder(View convertView);

    public abstract void initGroupView(boolean showGroupView, H noGroupViewHolder, G groupData, int groupPosition);

    public abstract void initChildView(H viewHolder, C childData, int childPosition);

    public G getGroupItem(int position) {
        return this.getDatas() == null ? null : this.getDatas().get(this.indexList.get(position).groupPosition);
    }

    public C getChildItem(int position) {
        Index index = this.indexList.get(position);
        return this.getChildDatas(index.groupPosition) == null ? null : this.getChildDatas(index.groupPosition).get(index.childPosition);
    }

    public int getGroupCount() {
        return this.getDatas() == null ? 0 : this.getDatas().size();
    }

    public int getChildCount(int groupPosition) {
        return this.getChildDatas(groupPosition) == null ? 0 : this.getChildDatas(groupPosition).size();
    }

    /**
     * True for exactly one row per group: its first child.
     */
    public boolean hasGroupView(int position) {
        return this.indexList.get(position).childPosition == 0;
    }

    /**
     * Row-to-data coordinates. The fields are written only by refresh().
     */
    public class Index {
        private int groupPosition;
        private int childPosition;
    }
}
