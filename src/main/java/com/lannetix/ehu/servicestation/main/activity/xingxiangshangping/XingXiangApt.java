/*
 * Grid adapter for goods items, shared by the choose screen and the search screen, with a click
 * action that depends on the hosting activity. In ChooseXingXiangShangPingAct, or in a SearchAct
 * of type XingXiang, a click opens ChangeXingXiangDialog with the host's model and the item's
 * sgiid. In a SearchAct of type PostBaby, a click fetches the item's details and opens
 * GoodEditDlg. That dialog reports back through confirmSuccess, which shows a toast. Rows are only
 * ever appended with addData or emptied with clear.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.dialog.ChangeXingXiangDialog;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditDlg;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditListener;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.GetGoodsDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XingXiangApt extends BaseAdapter implements GoodEditListener
{
    /**
     * Public so that XingXiangFgt can check its size when deciding whether to show the empty view.
     */
    public List<MerchantGoodsInfoModel> list = new ArrayList<>();
    /**
     * Holds whichever row getView bound last. It is valid only within a single getView call.
     */
    ItemFragmentGridContentBinding binding;
    /**
     * A single edit dialog is created in the constructor and reused for every item. This adapter
     * is set as its listener.
     */
    private GoodEditDlg goodEditDlg;

    private Activity activity;

    public XingXiangApt(Activity activity)
    {
        this.activity = activity;
        goodEditDlg = GoodEditDlg.createInstance();
        goodEditDlg.setListener(this);
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Callers read rows from list directly. No item object or stable id is exposed.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        if (view == null)
        {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_fragment_grid_content, viewGroup, false);
            view = binding.getRoot();
        } else
        {
            // A recycled row gets its binding back from the view itself, so it is inflated only
            // once.
            binding = DataBindingUtil.getBinding(view);
        }
        // The item is captured as final so the listener acts on this row. The listener is set
        // again on every bind because views are recycled across positions.
        final MerchantGoodsInfoModel model = list.get(i);
        // Image is loaded at its original size, limited to 150dp by 150dp, with the empty drawable
        // as placeholder.
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, activity, R.drawable.empty, ScreenUtils.dpToPx(150), ScreenUtils.dpToPx(150));
        binding.sgiName.setText(model.sgiName);

        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any other host activity, or a SearchAct of any other type, leaves the click with
                // no effect.
                if (activity instanceof ChooseXingXiangShangPingAct)
                {
                    handleChooseXingXiangShangPingAct(model);
                } else if (activity instanceof SearchAct)
                {
                    SearchAct act = (SearchAct) activity;
                    if (act.type == SearchAct.Type_PostBaby)
                    {
                        handleChoice(model);
                    } else if (act.type == SearchAct.Type_XingXiang)
                    {
                        handleChooseXingXiangShangPingAct(model);
                    }

                }
            }
        });
        return view;
    }

    private void handleChooseXingXiangShangPingAct(MerchantGoodsInfoModel model)
    {
        // saveModel stays null if the host is neither of the two known activities.
        XingXiangListModel saveModel = null;
        if (activity instanceof ChooseXingXiangShangPingAct)
        {
            ChooseXingXiangShangPingAct act = (ChooseXingXiangShangPingAct) activity;
            saveModel = act.mModel;
        }else if (activity instanceof SearchAct)
        {
            SearchAct act = (SearchAct) activity;
            saveModel = act.mModel;
        }
        // Uses the platform FragmentManager of android.app.Activity, not the support one.
        ChangeXingXiangDialog.createInstance(saveModel, model.sgiid).show(activity.getFragmentManager(), "");
    }

    /**
     * 点击商品,获取该商品的详细数据,并弹出对话框编辑
     */
    private void handleChoice(MerchantGoodsInfoModel model)
    {
        ((BaseActivity) activity).showProgress(null);
        // sgiid must hold a decimal integer. Otherwise parseInt throws before the request is
        // queued.
        AsyncHttp.getInstance().addRequest(new GetGoodsDetailsRequest(Integer.parseInt(model.sgiid), new Response.Listener<GetGoodsDetailsRequest.GoodsDetailsResult>()
        {
            @Override
            public void onResponse(GetGoodsDetailsRequest.GoodsDetailsResult result)
            {
                ((BaseActivity) activity).dismissProgress();
                // A missing or empty result shows no dialog. Otherwise only the first detail entry
                // is edited.
                if (result.merchantGoodsInfos == null || result.merchantGoodsInfos.isEmpty())
                    return;
                goodEditDlg.setModel(result.merchantGoodsInfos.get(0));
                goodEditDlg.showDlg(activity.getFragmentManager(), "");
            }
        }, new CodeErrorListener(activity)
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // The base error listener runs first, then the progress shown at the start is
                // dismissed.
                super.onErrorResponse(error);
                ((BaseActivity) activity).dismissProgress();
            }
        }));
    }

    public void addData(List<MerchantGoodsInfoModel> data)
    {
        // Appends and does not replace, so a caller that wants fresh rows calls clear first, as
        // ChooseXingXiangShangPingAct.onStart does.
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear()
    {
        // This notifies the grid, so the old rows are removed right away.
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void confirmSuccess(MerchantGoodsInfoModel model)
    {
        // Called by GoodEditDlg after a successful edit. A null model shows nothing. Otherwise the
        // toast names the item whose stock was updated.
        if (model != null)
        {
            Toast.makeText(activity, model.sgiName + "库存已更新", Toast.LENGTH_SHORT).show();
        }
    }
}
