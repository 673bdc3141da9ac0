/*
 * Turns picked-up parcel DataBeans into list rows and reuses each row's data binding through the
 * view tag. Rows whose pickType is 1 show a tappable label that opens CardExpressAct in detail
 * mode for that parcel's expressId.
 */
package com.lannetix.ehu.servicestation.main.activity.express.done;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemExpressDoneBinding;
import com.lannetix.ehu.servicestation.main.activity.express.problem.CardExpressAct;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

public class ExpressDoneApt extends CTBaseAdapter<ExpressesGetResult.DataBean> {

    private ItemExpressDoneBinding mBinding;

    public ExpressDoneApt(SBaseActivity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is given. Its binding is stored as the
        // tag, so recycled rows skip inflation and the lookup below works in both cases.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_express_done, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        }

        mBinding = (ItemExpressDoneBinding) convertView.getTag();

        final ExpressesGetResult.DataBean mode = getItem(position);
        // Each label gets a fixed prefix; for example, an expressId of 12 shows as #12. pickTime
        // is passed through StringUtil.getNotNull before it is joined to its prefix.
        mBinding.postion.setText("#" + mode.expressId);
        mBinding.reachTime.setText("到站:" + mode.arrivedTime);
        mBinding.takeTime.setText("领取:" + StringUtil.getNotNull(mode.pickTime));

        mBinding.expressNumber.setText(mode.expressNum);
        mBinding.expressCompany.setText(mode.expressCompany);
        mBinding.expressPhone.setText(mode.receiverPhone);

        // INVISIBLE rather than GONE keeps the label's space in the row whether or not it is
        // shown.
        if (mode.pickType == 1)
        {
            mBinding.pickType.setVisibility(View.VISIBLE);
            mBinding.pickType.setText("证件领取");
        } else
        {
            mBinding.pickType.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every call because rows are recycled. mode is final, so the
        // click always opens the parcel at this position.
        mBinding.pickType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CardExpressAct.class);
                intent.putExtra("expressId", mode.expressId);
                intent.putExtra("isDetail", true);
                getActivity().startActivity(intent);
            }
        });

        return convertView;
    }
}
