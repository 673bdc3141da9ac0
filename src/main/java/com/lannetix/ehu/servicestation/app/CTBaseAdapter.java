package com.lannetix.ehu.servicestation.app;

import android.widget.BaseAdapter;

import com.lannetix.ehu.library.app.SBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base holding its rows in an ArrayList. setList and addList redraw the list; add
 * does not, so callers notify after it. Subclasses only supply getView.
 */
public abstract class CTBaseAdapter<T> extends BaseAdapter {

    private SBaseActivity activity;
    private final List<T> list = new ArrayList<>();

    /**
     * For adapters built before their activity exists; setActivity must be called before use.
     */
    public CTBaseAdapter() {
    }

    public CTBaseAdapter(SBaseActivity activity) {
        this.activity = activity;
    }

    public SBaseActivity getActivity() {
        return activity;
    }

    public void setActivity(SBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter's own list (an ArrayList); changes to it show after notifyDataSetChanged.
     */
    public List<T> getList() {
        return list;
    }

    /**
     * Replaces the rows with a copy of the given ones; null clears them.
     */
    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the rows; null adds nothing.
     */
    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(T t) {
        list.add(t);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
