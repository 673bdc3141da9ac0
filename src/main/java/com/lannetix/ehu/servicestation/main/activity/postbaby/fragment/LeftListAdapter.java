/*
 * Supplies the rows of a left-hand menu list, one text label per StoreGoodsMenuModel showing its
 * sgmfName. The public focus field holds the index of the selected row: getView gives that row the
 * selected background and colour, and getFoucsFId returns that menu's sgmfid. Other classes set
 * focus directly, then refresh the list or read the id.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTBaseAdapter;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentListTipsBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

public class LeftListAdapter extends CTBaseAdapter <StoreGoodsMenuModel>
{
    public int focus = 0 ;

    public LeftListAdapter(SBaseActivity context) {
        super(context);
    }

    /**
     * One binding field is shared by all rows; getView reassigns it each call before using it.
     */
    ItemFragmentListTipsBinding binding ;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        if( view == null )
        {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()) , R.layout.item_fragment_list_tips , viewGroup , false ) ;

            view = binding.getRoot() ;
            // Storing the binding as the tag lets a recycled view reuse its binding without
            // inflating again.
            view.setTag(binding);
        }
        else
        {
            binding = (ItemFragmentListTipsBinding) view.getTag();
        }

        if( i == focus )
        {
            view.setBackgroundResource(R.drawable.textview_bg_left_selected_selector);
            binding.listItem.setTextColor(getActivity().getResources().getColor(R.color.c_f1ab3c));
        }
        else
        {
            view.setBackgroundResource(R.drawable.textview_bg_not_selected);
            binding.listItem.setTextColor(getActivity().getResources().getColor(R.color.c_343434));
        }

        StoreGoodsMenuModel storeGoodsMenuModel = getItem(i) ;
        binding.listItem.setText(storeGoodsMenuModel.sgmfName);

        return view ;
    }

    public String getFoucsFId()
    {
        // An empty list gives null, so the caller must handle having no menu id.
        if( getList().isEmpty() ) return null ;
        String fid = null ;


        // an out-of-range focus falls back to the first menu
        if( focus >= getList().size() )
        {
            // For example, if the list shrinks from 5 to 3 items while focus is 4, this returns
            // item 0's id and moves focus to 0.
            fid = getItem(0).sgmfid ;
            focus = 0 ;
        }
        else
        {
            fid =  getItem(focus).sgmfid;
        }
        return fid ;
    }
}
