/*
 * Adapts the list of DiscountActivityDetailResponse rows, showing each category's name, discount
 * and selection mark. Rows are edited in place: tapping the row or its discount opens an input
 * dialog, and tapping the icon toggles selected. notifyDataSetChanged then redraws the list.
 * DiscountSettingAct reads the same objects back through getList when submitting.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.setting;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.customview.MyWatcher;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountSettingBinding;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityDetailResponse;

public class DiscountSettingApt extends CTBaseAdapter<DiscountActivityDetailResponse> {
	/**
	 * Holds only the binding of the row currently being drawn; it is reassigned on every getView
	 * call.
	 */
	ItemDiscountSettingBinding mBinding;

	public DiscountSettingApt(SBaseActivity activity) {
		super(activity);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// Recycled rows carry their binding in the view tag, so inflation happens only for new
		// rows.
		if(view == null) {
			mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_discount_setting,null, false);
			view = mBinding.getRoot();
			view.setTag(mBinding);
		}
		else {
			mBinding = (ItemDiscountSettingBinding) view.getTag();
		}
		final DiscountActivityDetailResponse mode = getItem(i);
		mBinding.categoryName.setText(mode.sgmfName);

		// Selected rows with a positive discount are highlighted. Other rows are dimmed and show
		// the discount only when it is positive, so a zero or empty value appears blank.
		if (!TextUtils.isEmpty(mode.discount) && Double.parseDouble(mode.discount) > 0 && mode.selected) {
			mBinding.etDiscount.setText(mode.discount);
			mBinding.selectIcon.setImageResource(R.drawable.grid5_xuanzhong);
			mBinding.etDiscount.setTextColor(mBinding.etDiscount.getResources().getColor(R.color.blue_0af));
			mBinding.discountLabel.setTextColor(mBinding.discountLabel.getResources().getColor(R.color.c_343434));
		}
		else {
			if (!TextUtils.isEmpty(mode.discount) && Double.parseDouble(mode.discount) > 0) {
				mBinding.etDiscount.setText(mode.discount);
			}
			else {
				mBinding.etDiscount.setText("");
			}
			mBinding.selectIcon.setImageResource(R.drawable.grid5_moren2);

			mBinding.etDiscount.setTextColor(mBinding.etDiscount.getResources().getColor(R.color.divide));
			mBinding.discountLabel.setTextColor(mBinding.discountLabel.getResources().getColor(R.color.divide));
		}
		// Listeners are rebound on every call, so they capture this position's item rather than
		// one from an earlier recycled use.
		mBinding.itemCategory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			  showDialog(mode);
			}
		});
		mBinding.etDiscount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDialog(mode);
			}
		});

		// Sets the icon from selected alone, overriding the icon chosen above. A selected row with
		// no discount still shows as checked.
		if(mode.selected) {
			mBinding.selectIcon.setImageResource(R.drawable.grid5_xuanzhong);
		}
		else {
			mBinding.selectIcon.setImageResource(R.drawable.grid5_moren2);
		}
		mBinding.selectIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mode.selected) {
					mode.selected = false;
				}
				else {
					mode.selected = true;
				}
				notifyDataSetChanged();
			}
		});

		return view;
	}
	/**
	 * Prefills only a positive discount and limits input through MyWatcher(1, 1). Cancel leaves
	 * the item unchanged.
	 */
	private void showDialog(final DiscountActivityDetailResponse mode) {
		AppDialog dialog = AppDialog.createAppDialog(getActivity());
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.edittext_dialog, null, false);
		final EditText et = contentView.findViewById(R.id.et_discount);
		if (!TextUtils.isEmpty(mode.discount) && Double.parseDouble(mode.discount) > 0) {
			et.setText(mode.discount);
		}
		et.addTextChangedListener(new MyWatcher(1, 1));
		dialog.setCustomContentView(contentView)
			.addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel, null)
			.addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
				@Override
				public void onDialogClick(AppDialog dialog) {
					String value = ((EditText)dialog.getCustomContentView()
						.findViewById(R.id.et_discount)).getText().toString().trim();
					// A trailing point is dropped, for example "8." becomes "8", so it parses as a
					// plain number.
					if(value.endsWith(".")) {
						value = value.substring(0, value.length() - 1);
					}
					mode.discount = value;
					// Confirming a positive value selects the row. An empty or zero value
					// deselects it.
					if(!TextUtils.isEmpty(mode.discount) && Double.parseDouble(mode.discount) > 0) {
						mode.selected = true;
					}
	                else {
	                	mode.selected = false;
	                }
				  notifyDataSetChanged();
				}
			}).show();
	}
}
