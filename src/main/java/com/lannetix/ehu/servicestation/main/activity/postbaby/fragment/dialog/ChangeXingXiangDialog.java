/*
 * Shows a dialog listing the goods entries of a XingXiangListModel. Tapping an entry, or the add
 * button, calls the adapter's fetch, which sends the change for the chosen sggid. createInstance
 * stores both values in the arguments, and onCreateView reads them back, builds the list adapter
 * and decides whether to show the add button.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.DialogXingxiangLayoutBinding;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;

public class ChangeXingXiangDialog extends DialogFragment {

    /**
     * model and sggid go in the arguments, so a dialog that the system re-creates still has them.
     * model must be non-null, since the adapter reads its merchantGoodsInfos.
     */
    public static ChangeXingXiangDialog createInstance(XingXiangListModel model , String sggid )
    {
        ChangeXingXiangDialog dialog = new ChangeXingXiangDialog() ;
        // The style is set on the new instance, before the dialog is created.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);

        Bundle args = new Bundle() ;
        args.putParcelable("model", model) ;
        args.putString("sggid", sggid) ;
        dialog.setArguments(args) ;
        return dialog ;
    }

    private XingXiangListModel model ;
    private String sggid ;

    DialogXingxiangLayoutBinding mBinding ;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is made title-less and sized to wrap its content, not to fill the screen.
        Dialog d = super.onCreateDialog(savedInstanceState) ;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d ;
    }

    ChangeXingXiangDialogAdapter adapter ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every view creation, so the values come from the Bundle rather
        // than from fields that may have been lost.
        model = getArguments().getParcelable("model") ;
        sggid = getArguments().getString("sggid") ;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_xingxiang_layout, container , false) ;
        adapter = new ChangeXingXiangDialogAdapter((BaseActivity) getActivity() , model , sggid ) ;
        mBinding.list.setAdapter(adapter);
        // The list is sized from its rows by ViewsUtils, which has to happen after the adapter is
        // attached.
        ViewsUtils.setListViewHeightBasedOnChildren(mBinding.list);

        // fewer than three entries leaves room to add the goods at the end
        if(adapter.getCount() < 3 )
        {
            mBinding.add.setVisibility(View.VISIBLE);
            mBinding.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 tells fetch to add after the last entry; for example, with 2 entries the
                    // request carries position 3.
                    adapter.fetch(-1);
                }
            });
        }

        return mBinding.getRoot() ;
    }
}
