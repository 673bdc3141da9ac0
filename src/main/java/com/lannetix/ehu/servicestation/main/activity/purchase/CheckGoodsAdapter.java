/*
 * Binds the detail lines of a supply order into list rows, in one of two modes fixed at
 * construction. TYPE_CHECK lets the user mark each line as normal, short or returned, while
 * TYPE_SHOW only displays the checked result. getView binds each row through initHolderViews,
 * whose refresh helpers set the quantity text and the state of the three buttons. One shared click
 * listener reads the row's holder from the tapped view's tag. The normal button edits the detail
 * in place and posts CheckOrderPriceChange; the lack and return buttons open a single, lazily
 * built CheckDialog that refreshes the row when confirmed.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.event.CheckOrderPriceChange;
import com.lannetix.ehu.servicestation.main.views.CheckDialog;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckGoodsAdapter extends BaseAdapter {
    public static final int TYPE_CHECK = 1;//核对类型
    public static final int TYPE_SHOW = 2;//查看类型

    /**
     * setDatas stores the caller's list reference instead of copying it. Checking a line edits
     * these same OrderDetail objects, so the owning screen sees the changes.
     */
    private List<OrderDetail> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Either TYPE_CHECK or TYPE_SHOW. Every refresh helper branches on it, and onItemClick ignores
     * taps unless it is TYPE_CHECK.
     */
    private int type;

    public CheckGoodsAdapter(Context context, int type) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * Null is accepted here because getCount treats it as an empty list. OrderCheckAct passes a
     * filtered sublist while searching, so positions always refer to the list set most recently.
     */
    public void setDatas(List<OrderDetail> details) {
        this.datas = details;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public OrderDetail getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ilist_order_check, parent, false);
            holder = new CheckViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheckViewHolder) convertView.getTag();
        }

        // Stored on the holder because recycled row views move between positions. The click
        // listener reads it to find the current detail.
        holder.position = position;
        OrderDetail detail = getItem(position);
        initHolderViews(detail, holder, position);
        // The row's root view carries the same holder as its tag, so it shares the button
        // listener. onItemClick then acts only on the three button ids.
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    private void initHolderViews(OrderDetail data, CheckViewHolder holder, int position) {
        // The context must be an Activity because of this cast. The image is requested at 70 dp
        // square, with R.drawable.empty passed along.
        ImageLoader.load(StringUtil.getNotNull(data.getSgiIcon()), ImageLoader.Shrink.ORIGINAL, holder.image, (Activity) context, R.drawable.empty, ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70));
        holder.title.setText(StringUtil.getNotNull(data.getGoodsName()));
        holder.subTitle.setText(StringUtil.getNotNull(data.getStandard()));
        holder.price.setText(MoneyTextUtil.getMoneyText(data.getActualPrice(), 12, 14));
        // When the order comes from OrderCheckAct, its stored actual quantity has already had
        // shortages and returns removed, so show mode adds them back. For example, actual 7 with
        // lack 2 and return 1 gives "(原: 10)". In check mode the stored actual quantity is still
        // the original amount.
        if (type == TYPE_SHOW) {
            holder.originalNum.setText("(原: " + String.valueOf(data.getActualQuantity() + data.getLackQuantity() + data.getReturnQuantity()) + ")");
        } else {
            holder.originalNum.setText("(原: " + String.valueOf(data.getActualQuantity() + ")"));
        }

        //设置按钮样式
        refreshNum(holder, data);
        // The first divider is shown only in check mode, which is the only mode where the normal
        // button is always visible.
        if (type == TYPE_SHOW) {
            holder.divide01.setVisibility(View.GONE);
        } else {
            holder.divide01.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rewrites every quantity widget in the row from the detail. It runs on bind, after a tap on
     * the normal button and after the dialog confirms, so a recycled view never keeps stale state.
     */
    private void refreshNum(CheckViewHolder holder, OrderDetail data) {
        //实际数量
        refreshCountNum(holder, data);
        //正常
        refreshTrueNum(holder, data);
        //缺货
        refreshLackNum(holder, data);
        //退货
        refreshReturnNum(holder, data);
    }

    /**
     * In check mode the button is always shown and highlighted only when numFlag is 1. In show
     * mode it is never highlighted and appears only for lines with no shortage and no return.
     */
    private void refreshTrueNum(CheckViewHolder holder, OrderDetail data) {
        //正常
        if (type == TYPE_SHOW) {
            holder.trueNumber.setSelected(false);
            if (data.getLackQuantity() == 0 && data.getReturnQuantity() == 0) {
                holder.trueNumber.setVisibility(View.VISIBLE);
            } else {
                holder.trueNumber.setVisibility(View.GONE);
            }
        } else {
            holder.trueNumber.setVisibility(View.VISIBLE);
            holder.trueNumber.setSelected(data.getNumFlag() == 1);
        }
    }

    /**
     * In show mode, a zero shortage hides both this button and divide02. refreshReturnNum runs
     * afterwards and sets divide02 again, so with lack 2 and return 0 the divider ends up hidden.
     */
    private void refreshLackNum(CheckViewHolder holder, OrderDetail data) {
        //缺货
        if (type == TYPE_SHOW) {
            if (data.getLackQuantity() == 0) {
                holder.lackNumber.setVisibility(View.GONE);
                holder.divide02.setVisibility(View.GONE);
            } else {
                holder.lackNumber.setVisibility(View.VISIBLE);
                holder.divide02.setVisibility(View.VISIBLE);
                holder.lackNumber.setSelected(true);
                holder.lackNumber.setText("缺货: " + String.valueOf(data.getLackQuantity()));
            }
        } else {
            holder.lackNumber.setVisibility(View.VISIBLE);
            // Highlighted only when numFlag is 2 and a shortage is recorded. A zero count shows
            // the plain lack_goods label instead.
            holder.lackNumber.setSelected(data.getNumFlag() == 2 && data.getLackQuantity() != 0);
            if (data.getLackQuantity() != 0) {
                holder.lackNumber.setText("缺货: " + String.valueOf(data.getLackQuantity()));
            } else {
                holder.lackNumber.setText(R.string.lack_goods);
            }
        }
    }

    private void refreshReturnNum(CheckViewHolder holder, OrderDetail data) {
        //退货
        if (type == TYPE_SHOW) {
            if (data.getReturnQuantity() == 0) {
                holder.returnNumber.setVisibility(View.GONE);
                holder.divide02.setVisibility(View.GONE);
            } else {
                holder.returnNumber.setVisibility(View.VISIBLE);
                holder.divide02.setVisibility(View.VISIBLE);
                holder.returnNumber.setSelected(true);
                holder.returnNumber.setText("退货: " + String.valueOf(data.getReturnQuantity()));
            }
        } else {
            holder.returnNumber.setVisibility(View.VISIBLE);
            // Uses the same rule as the lack button: numFlag 2 and a nonzero return count.
            holder.returnNumber.setSelected(data.getNumFlag() == 2 && data.getReturnQuantity() != 0);
            if (data.getReturnQuantity() != 0) {
                holder.returnNumber.setText("退货: " + String.valueOf(data.getReturnQuantity()));
            } else {
                holder.returnNumber.setText(R.string.return_goods);
            }
        }
    }

    /**
     * Show mode prints the stored actual quantity unchanged. Check mode subtracts the pending
     * shortage and return, so actual 10 with lack 2 and return 1 shows "x7".
     */
    private void refreshCountNum(CheckViewHolder holder, OrderDetail data) {
        int actual;
        if (type == TYPE_SHOW) {
            actual = data.getActualQuantity();
        } else {
            actual = data.getActualQuantity() - data.getLackQuantity() - data.getReturnQuantity();
        }
        holder.actualNum.setText("x" + String.valueOf(actual));
    }

    /**
     * Built once by initDialog and then reused for every lack or return tap.
     */
    private CheckDialog dialog;

    /**
     * Shared by the root view and the three buttons of every row, each of which carries its
     * CheckViewHolder as its tag.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckViewHolder holder = (CheckViewHolder) view.getTag();
            // The position check skips taps on a row whose stored position lies past the end of
            // the list. This happens after setDatas swaps in a shorter list, such as a search
            // result.
            if (holder != null && holder.position < datas.size()) {
                onItemClick(view, getItem(holder.position), holder, holder.position);
            }
        }
    };

    private void onItemClick(View view, OrderDetail data, CheckViewHolder holder, int position) {
        // Show mode is read-only.
        if (type != TYPE_CHECK) {
            return;
        }
        switch (view.getId()) {
            // Marking a line normal clears any shortage or return and sets numFlag to 1, which
            // OrderCheckAct counts as checked.
            case R.id.true_number:
                data.setNumFlag(1);
                data.setLackQuantity(0);
                data.setReturnQuantity(0);
                //更新界面
                refreshNum(holder, data);

                // OrderCheckAct listens for this event and recomputes the real price.
                EventBus.getDefault().post(new CheckOrderPriceChange());
                break;
            case R.id.lack_number:
                initDialog();
                // The boolean tells the dialog which button was tapped: true for the lack button,
                // false for the return button.
                dialog.show(holder, data, true);
                break;
            case R.id.return_number:
                initDialog();
                dialog.show(holder, data, false);
                break;
        }
    }

    /**
     * Does nothing once the dialog exists. The anonymous subclass refreshes only the row whose
     * holder and detail are passed back to onConfirm.
     */
    private void initDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new CheckDialog(context) {
            @Override
            public void onConfirm(CheckViewHolder holder, OrderDetail data, boolean isLack) {
                refreshNum(holder, data);
            }
        };
    }

    /**
     * Caches a row's views. It is an inner class so that its constructor can attach the adapter's
     * click listener.
     */
    public class CheckViewHolder {
        private int position;
        private ImageView image;
        private TextView title;
        private TextView subTitle;
        private TextView price;
        private TextView actualNum;
        private TextView originalNum;
        private View divider;
        private TextView trueNumber;
        private View divide01;
        private TextView lackNumber;
        private View divide02;
        private TextView returnNumber;

        public CheckViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.image);
            title = (TextView) convertView.findViewById(R.id.title);
            subTitle = (TextView) convertView.findViewById(R.id.sub_title);
            price = (TextView) convertView.findViewById(R.id.price);
            actualNum = (TextView) convertView.findViewById(R.id.actual_num);
            originalNum = (TextView) convertView.findViewById(R.id.original_num);
            divider = convertView.findViewById(R.id.divider);
            trueNumber = (TextView) convertView.findViewById(R.id.true_number);
            divide01 = convertView.findViewById(R.id.divide_01);
            lackNumber = (TextView) convertView.findViewById(R.id.lack_number);
            divide02 = convertView.findViewById(R.id.divide_02);
            returnNumber = (TextView) convertView.findViewById(R.id.return_number);

            // Each button is tagged with this holder so the shared listener can recover the row
            // and its position. The listener is an adapter instance field, so it is already set
            // when getView builds a holder.
            trueNumber.setTag(this);
            lackNumber.setTag(this);
            returnNumber.setTag(this);

            trueNumber.setOnClickListener(onItemClickListener);
            lackNumber.setOnClickListener(onItemClickListener);
            returnNumber.setOnClickListener(onItemClickListener);
        }
    }
}
