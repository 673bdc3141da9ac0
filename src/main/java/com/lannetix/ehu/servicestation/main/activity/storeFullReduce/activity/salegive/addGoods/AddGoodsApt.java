/*
 * Renders each CheckStock as a numbered row with a buy side and a give side, and edits the rows in
 * place. An empty side shows an add area that opens AddSaleGiveAct for result with request code
 * 100. A filled side shows the goods image, name and count, with minus and plus buttons. The
 * adapter remembers which side and row opened the picker, and the host activity passes the picked
 * goods back through updateUI, so updateUI must follow that launch. Quantity changes and deletions
 * write straight into the list that the host later validates and sends.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.databinding.ViewScrollLinearlayoutBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.io.Serializable;

/**
 * 描述 : 新增买赠商品
 */
public class AddGoodsApt extends CTBaseAdapter<CheckStock>{

    /**
     * Binding of the row being built. getView points it at the current row's binding before
     * updateItem and addListener read it, so those helpers must run only from getView.
     */
    private ViewScrollLinearlayoutBinding mBinding;

    /**
     * Side the picker was opened for: 0 is buy, 1 is give.
     */
    private int type = 0;
    /**
     * Position of the row the picker was opened for.
     */
    private int currentIndex = 0;

    public AddGoodsApt(SBaseActivity activity) {
        super(activity);
    }

    /**
     * 活动ID
     * */
    public String activityId;

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        if (convertView == null){
            // The binding is stored as the view's tag, so a recycled row reuses it instead of
            // inflating again.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_scroll_linearlayout,null,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }
        mBinding = (ViewScrollLinearlayoutBinding) convertView.getTag();
        final CheckStock item = getItem(pos);

        //默认隐藏掉更新按键
        mBinding.update.setVisibility(View.INVISIBLE);
        updateItem(item,pos);
        // Rows are numbered from 1.
        int number = pos + 1;
        mBinding.number.setText(number + "");

        //删除按键处理
        mBinding.delItem.setVisibility(View.GONE);
        // The last row gets no delete button, and in list mode that row is the blank placeholder.
        // The button is set GONE first so a recycled view does not keep one from an earlier
        // position.
        if (pos != getCount() -1 ){
            mBinding.delItem.setVisibility(View.VISIBLE);
            mBinding.delItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog(pos);
                }
            });
        }
        return convertView;
    }

    private void updateItem(final CheckStock checkStock,final int pos){
        // Index 0 of each array is the buy side and index 1 the give side, matching the type value
        // used by addListener and startActivity.
        RelativeLayout[] layouts = new RelativeLayout[]{mBinding.addSaleIconRl,mBinding.addGiveIconRl};
        RelativeLayout[] rls = new RelativeLayout[]{mBinding.item1,mBinding.item2};

        //买
        if (checkStock.sgiid != null){
            layouts[0].setVisibility(View.GONE);
            rls[0].setVisibility(View.VISIBLE);
            ImageLoader.load(checkStock.sgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.sgiIcon1, getActivity(), R.drawable.empty,
                    ScreenUtils.dpToPx(100), ScreenUtils.dpToPx(100));
            mBinding.count1.setText(checkStock.quantity+"");
            mBinding.text1.setText(checkStock.sgiName);
            addListener(checkStock,0,pos);
        }else {
            layouts[0].setVisibility(View.VISIBLE);
            rls[0].setVisibility(View.GONE);
            layouts[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(0,pos);
                }
            });
        }
        //送
        if (checkStock.sendSgiid != null){
            layouts[1].setVisibility(View.GONE);
            rls[1].setVisibility(View.VISIBLE);
            ImageLoader.load(checkStock.sendSgiIcon, ImageLoader.Shrink.ORIGINAL, mBinding.sgiIcon2, getActivity(), R.drawable.empty,
                    ScreenUtils.dpToPx(100), ScreenUtils.dpToPx(100));
            mBinding.count2.setText(checkStock.sendQuantity+"");
            mBinding.text2.setText(checkStock.sendSgiName);
            addListener(checkStock,1,pos);
        }else {
            layouts[1].setVisibility(View.VISIBLE);
            rls[1].setVisibility(View.GONE);
            layouts[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(1,pos);
                }
            });
        }
    }

    /**
     * The listeners capture checkStock itself, so taps change the row object in the list, and only
     * the count text is redrawn.
     */
    private void addListener(final CheckStock checkStock,final int type,final int pos){
        View[] leftIcons = new View[]{mBinding.leftIcon1,mBinding.leftIcon2};
        View[] rightIcons = new View[]{mBinding.rightIcon1,mBinding.rightIcon2};
        final TextView[] counts = new TextView[]{mBinding.count1,mBinding.count2};
        ImageView[] icons = new ImageView[]{mBinding.sgiIcon1,mBinding.sgiIcon2};
        icons[type].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(type,pos);
            }
        });
        leftIcons[type].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus clamps at 1: quantity 1 drops to 0 and is set back to 1.
                if (type == 0){
                    checkStock.quantity -= 1;
                    if (checkStock.quantity < 1){
                        checkStock.quantity = 1;
                    }
                }else {
                    checkStock.sendQuantity -= 1;
                    if (checkStock.sendQuantity < 1){
                        checkStock.sendQuantity = 1;
                    }
                }
                int count = type == 0 ? checkStock.quantity : checkStock.sendQuantity;
                counts[type].setText(count + "");
            }
        });
        rightIcons[type].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0){
                    checkStock.quantity += 1;
                    // Plus clamps at 99: quantity 99 rises to 100 and is set back to 99.
                    if (checkStock.quantity > 99){
                        checkStock.quantity = 99;
                    }
                }else {
                    checkStock.sendQuantity += 1;
                    if (checkStock.sendQuantity > 99){
                        checkStock.sendQuantity = 99;
                    }
                }
                counts[type].setText((type == 0 ? checkStock.quantity : checkStock.sendQuantity) + "");
            }
        });
    }

    /**
     * Records the side and row before launching, because the result comes back to the host
     * activity's onActivityResult, which then calls updateUI. The whole list goes with the launch
     * as the data extra.
     */
    private void startActivity(int type,int currentIndex){
        this.type = type;
        this.currentIndex = currentIndex;
        Intent intent = new Intent(getActivity(),AddSaleGiveAct.class);
        intent.putExtra("id",activityId);
        intent.putExtra("data", (Serializable) getList());
        intent.putExtra("type",type);
        getActivity().startActivityForResult(intent,100);
    }

    private void delDialog(final int index){
        AppDialog.createAppDialog(getActivity())
                .addMessage("确定删除吗?")
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        // Removing a row shifts later rows up. The refresh renumbers them and
                        // rebinds their listeners to the new positions.
                        getList().remove(index);
                        notifyDataSetChanged();
                    }
                }).show();
    }

    /**
     * Copies the picked goods into the row recorded by startActivity. They arrive in sgiid,
     * sgiName, quantity and sgiIcon; for the give side these are copied into the send fields. The
     * list is not refreshed here.
     */
    public void updateUI(CheckStock checkStock){
        CheckStock preStock = getList().get(currentIndex);
        if (type == 0){
            preStock.sgiid = checkStock.sgiid;
            preStock.sgiName = checkStock.sgiName;
            preStock.quantity = checkStock.quantity;
            preStock.sgiIcon = checkStock.sgiIcon;
        }else {
            preStock.sendQuantity = checkStock.quantity;
            preStock.sendSgiid = checkStock.sgiid;
            preStock.sendSgiIcon = checkStock.sgiIcon;
            preStock.sendSgiName = checkStock.sgiName;
        }
    }
}
