/*
 * Lists the goods entries of a XingXiangListModel in the dialog, each row showing an image and a
 * name. Tapping a row calls fetch with that row's index. fetch turns the index into a 1-based
 * position and sends a request that puts the chosen sgiid at that position. While the request
 * runs, the activity's progress indicator is shown. On success it shows a toast and finishes the
 * whole activity; on failure it hides the progress and hands the error to CodeErrorListener.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.databinding.ItemDialogXingxiangLayoutBinding;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeXingXiangDialogAdapter extends BaseAdapter {

    private BaseActivity activity;
    ItemDialogXingxiangLayoutBinding binding;
    /**
     * Starts as an empty list, so a model without merchantGoodsInfos gives zero rows instead of
     * failing.
     */
    List<MerchantGoodsInfoModel> merchantGoodsInfos = new ArrayList<MerchantGoodsInfoModel>();

    /**
     * The id sent with every fetch: the item to place, not one of the listed entries.
     */
    String chooseSgiid ;

    public  ChangeXingXiangDialogAdapter(BaseActivity activity , XingXiangListModel model  ,String chooseSgiid)
    {
        this.activity = activity ;

        if( model.merchantGoodsInfos  != null )
        {
            this.merchantGoodsInfos= model.merchantGoodsInfos ;
        }

        this.chooseSgiid = chooseSgiid ;
    }
    @Override
    public int getCount() {
        return merchantGoodsInfos.size() ;
    }

    @Override
    public Object getItem(int position) {
        return null ;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_dialog_xingxiang_layout, viewGroup, false);
            view = binding.getRoot();
        } else {
            // Recycled views get their binding back from DataBindingUtil instead of a tag.
            binding = DataBindingUtil.getBinding(view);
        }


        MerchantGoodsInfoModel menu = merchantGoodsInfos.get(position);

        String img = menu.sgiIcon;
        // The icon loads into a 70 dp square, with R.drawable.empty used as its placeholder.
        ImageLoader.load(img, ImageLoader.Shrink.ORIGINAL, binding.image, activity, R.drawable.empty, ViewUtils.dipToPx(activity, 70), ViewUtils.dipToPx(activity, 70));

        binding.sgiName.setText(menu.sgiName);

        // A new listener is set on every bind so that a recycled view picks the row it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fetch(position);
            }
        });

        return view ;
    }

    /**
     * Index 0 maps to position 1, so tapping the first row replaces slot 1; a negative index
     * becomes getCount()+1, one slot past the end.
     */
    public void fetch(int position)
    {
        // a negative position appends after the last entry; the request uses 1-based positions
        if( position < 0 )
        {
            position = getCount() ;
        }
        position ++ ;

        activity.showProgress(null);
        activity.asyncHttp.addRequest(ProtocolUtil.createSetShowMerchantGoodsRequest(position, chooseSgiid, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                activity.dismissProgress();

                AToast.Show("修改成功");
                // Success closes the host activity, not only the dialog.
                activity.finish();
            }
        }, new CodeErrorListener(activity) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Progress is hidden before the default error handling runs.
                activity.dismissProgress();
                super.onErrorResponse(volleyError);
            }
        }));
    }

}
