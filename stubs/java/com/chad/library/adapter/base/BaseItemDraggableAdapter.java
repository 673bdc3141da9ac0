/*
 * Stand-in for BRVAH 2.x's BaseItemDraggableAdapter: a BaseQuickAdapter whose rows can be reordered
 * by long-press drag once enableDragItem is called (with an ItemTouchHelper built on an
 * ItemDragAndSwipeCallback); a drag moves the item in getData().
 */
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private ItemTouchHelper itemTouchHelper;
    private OnItemDragListener onItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public boolean isItemDraggable() {
        // A null helper leaves rows undraggable in this stub, whereas BRVAH's enableDragItem turns
        // its drag flag on whatever helper it is given.
        return itemTouchHelper != null;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        onItemDragListener = listener;
    }

    public OnItemDragListener getOnItemDragListener() {
        return onItemDragListener;
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(holder, dataPosition(holder));
        }
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        for (int i = from; i != to; i += from < to ? 1 : -1) {
            Collections.swap(mData, i, from < to ? i + 1 : i - 1);
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder holder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(holder, dataPosition(holder));
        }
    }
}
