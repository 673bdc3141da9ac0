/*
 * Renders each promotion as a row with its validity period, its name and a coloured status, plus a
 * nested SaleGiveAptApt list of its buy/gift pairs. Rows of promotions that are not stopped open
 * SaleGiveAddAct for editing through the hosting activity. The result therefore reaches
 * SaleGiveAct.onActivityResult with request code 100.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemSaleGiveBinding;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.add.SaleGiveAddAct;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get.PromotionInfo;

public class SaleGiveApt extends CTBaseAdapter<PromotionInfo>{
    /**
     * Indexed by PromotionInfo.status (0 stopped, 1 running, 2 starting soon), and resIds holds
     * the matching text colours. Both arrays must keep the same length and order, and a status
     * outside 0..2 throws ArrayIndexOutOfBoundsException in getView.
     */
    public static final String[] statusStr=new String[]{
            "已停止",
            "进行中",
            "即将开始",
    };

    public static final int[] resIds=new int[]{
            R.color.divide,
            R.color.order_blue,
            R.color.ehu_yellow,
    };


    public SaleGiveApt(SBaseActivity activity) {
        super(activity);
    }


    ItemSaleGiveBinding mBinding;


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled rows carry their binding in the tag, so only new rows are inflated.
        if (view == null) {

            mBinding=DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_sale_give,null,false);


            view = mBinding.getRoot();
            view.setTag(mBinding);
        }
        mBinding=(ItemSaleGiveBinding) view.getTag();

        final PromotionInfo mode=getItem(position);

        mBinding.time.setText("特价有效期:"+StringUtil.getNotNull(mode.startTime)+" ~ "+StringUtil.getNotNull(mode.endTime));
        mBinding.activityName.setText(mode.activityName);
        mBinding.status.setTextColor(getActivity().getResources().getColor(resIds[mode.status]));
        mBinding.status.setText(statusStr[mode.status]);

        // A stopped promotion (status 0) cannot be opened. The listener is cleared explicitly
        // because a recycled view may still hold one from an earlier row.
        if(mode.status!=0){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), SaleGiveAddAct.class);
                    intent.putExtra("data",mode);
                    intent.putExtra("location",1);

                    getActivity().startActivityForResult(intent,100);
                }
            });
        }else{
            view.setOnClickListener(null);
        }



        // A new nested adapter is created on each bind. It gets the promotion before its rows are
        // set because each inner row checks the promotion's status.
        SaleGiveAptApt apt = new SaleGiveAptApt(getActivity());
        apt.setRequestData(mode);
        mBinding.list.setAdapter(apt);
        apt.setList(mode.storePromotionGoodsResponses);


        return view;
    }
}
