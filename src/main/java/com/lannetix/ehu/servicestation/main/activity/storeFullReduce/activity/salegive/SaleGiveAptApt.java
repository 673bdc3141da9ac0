/*
 * Shows the goods pairs of one promotion: each row puts the bought item's icon, name and quantity
 * beside the gift item's icon, name and quantity. setRequestData must be called with the owning
 * PromotionInfo before the list asks for rows. getView reads that promotion's status to decide
 * whether tapping a pair opens SaleGiveAddAct in edit mode.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemItemSaleGiveBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add.SaleGiveAddAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class SaleGiveAptApt extends CTBaseAdapter<CheckStock>{


    public SaleGiveAptApt(SBaseActivity activity) {
        super(activity);
    }


    ItemItemSaleGiveBinding mBinding;
    /**
     * The parent promotion; each inner row reads its status and passes it whole to the editor, so
     * every pair opens the same promotion.
     */
    private PromotionInfo requestData;


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {

            mBinding=DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_item_sale_give,null,false);


            view = mBinding.getRoot();
            view.setTag(mBinding);
        }
        mBinding=(ItemItemSaleGiveBinding) view.getTag();

        final CheckStock mode=getItem(position);


        // Both images load at 100dp square, the bought item into icon1 and the gift into icon2.
        ImageLoader.load(
                mode.sgiIcon,
                ImageLoader.Shrink.ORIGINAL,
                mBinding.icon1,
                getActivity(),
                R.drawable.empty,
                ViewUtils.dipToPx(getActivity(),100),
                ViewUtils.dipToPx(getActivity(),100)
        );

        ImageLoader.load(
                mode.sendSgiIcon,
                ImageLoader.Shrink.ORIGINAL,
                mBinding.icon2,
                getActivity(),
                R.drawable.empty,
                ViewUtils.dipToPx(getActivity(),100),
                ViewUtils.dipToPx(getActivity(),100)
        );
        mBinding.sgiName1.setText(mode.sgiName);
        mBinding.sgiName2.setText(mode.sendSgiName);
        // Quantities get an X prefix: a quantity of 2 and a sendQuantity of 1 show as "X2" and
        // "X1".
        mBinding.count1.setText("X"+mode.quantity);
        mBinding.count2.setText("X"+mode.sendQuantity);

        // Follows the same rule as the outer row: pairs of a stopped promotion are not clickable,
        // and the listener is cleared for recycled views.
        if(requestData.status!=0){
            mBinding.clickItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), SaleGiveAddAct.class);
                    intent.putExtra("data",requestData);
                    intent.putExtra("location",1);

                    // Started on the hosting activity so that SaleGiveAct receives request code
                    // 100.
                    getActivity().startActivityForResult(intent,100);
                }
            });
        }else{
            mBinding.clickItem.setOnClickListener(null);
        }


        return view;
    }

    public void setRequestData(PromotionInfo requestData) {
        this.requestData = requestData;
    }
}
