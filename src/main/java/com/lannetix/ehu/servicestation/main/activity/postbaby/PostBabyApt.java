/*
 * Grid adapter that shows one goods item per row, with an icon and a name, and keeps the paging
 * counter that PostBabyFgt reads and advances. A click does different things depending on the host
 * activity and, for SearchAct, its type. The stock path first shows progress and fetches the goods
 * details, then opens a reused GoodEditDlg for the first detail entry. The image path opens a
 * ChangeXingXiangDialog with the host's mModel and the goods sgiid. The adapter is its own
 * GoodEditListener and shows a toast when an edit is confirmed.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby;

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
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.dialog.ChangeXingXiangDialog;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditDlg;
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.dialog.GoodEditListener;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.ChooseXingXiangShangPingAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.goods.GetGoodsDetailsRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PostBabyApt extends BaseAdapter implements GoodEditListener {

    /**
     * Next page to request: it starts at 1 and is reset to 1 by clear. PostBabyFgt.updateUI uses
     * setData when it is 1 and addData otherwise, then increments it after each non-empty page.
     */
    public int pageNo = 1;
    public List<MerchantGoodsInfoModel> list = new ArrayList<>();
    private Activity activity;
    ItemFragmentGridContentBinding binding;
    /**
     * One dialog per adapter, reused for every click, with this adapter set once as its listener
     * in the constructor.
     */
    private GoodEditDlg goodEditDlg;

    public PostBabyApt(Activity activity) {
        this.activity = activity;
        goodEditDlg = GoodEditDlg.createInstance();
        goodEditDlg.setListener(this);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated. Recycled rows get back the binding that data binding keeps with
        // the view, so the row's children are not looked up again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_fragment_grid_content, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        final MerchantGoodsInfoModel model = list.get(position);
        ImageLoader.load(model.sgiIcon, ImageLoader.Shrink.ORIGINAL, binding.image, activity, R.drawable.empty, -1, -1);
        binding.sgiName.setText(model.sgiName);
        // The listener is set again on every bind, so a recycled row acts on the model for its
        // current position rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PostBabyAct and SearchAct Type_PostBaby open the stock edit dialog.
                // ChooseXingXiangShangPingAct and SearchAct Type_XingXiang open the change dialog.
                // Any other host or type does nothing.
                if(activity instanceof PostBabyAct) {
                    handleChoice(model);
                } else if(activity instanceof ChooseXingXiangShangPingAct){
                    handleChooseXingXiangShangPingAct(model);
                } else if(activity instanceof SearchAct){
                    SearchAct searchAct = (SearchAct) activity;
                    if(searchAct.type == SearchAct.Type_PostBaby) {
                        handleChoice(model);
                    } else if(searchAct.type == SearchAct.Type_XingXiang){
                        handleChooseXingXiangShangPingAct(model);
                    }
                }
            }
        });
        return convertView;
    }

    private void handleChooseXingXiangShangPingAct(MerchantGoodsInfoModel model) {
        // getView calls this only from ChooseXingXiangShangPingAct or from SearchAct, so one of
        // the two branches always supplies xModel.
        XingXiangListModel xModel = null;
        if(activity instanceof ChooseXingXiangShangPingAct){
            xModel = ((ChooseXingXiangShangPingAct) activity).mModel;
        } else if(activity instanceof SearchAct){
            xModel = ((SearchAct) activity).mModel;
        }
        ChangeXingXiangDialog dialog = ChangeXingXiangDialog.createInstance(xModel, model.sgiid);
        dialog.show(activity.getFragmentManager(), "");
    }

    /**
     * The host must be a BaseActivity for the progress casts to work, and sgiid must parse as a
     * decimal int for the request id.
     */
    private void handleChoice(MerchantGoodsInfoModel model) {
        ((BaseActivity) activity).showProgress(null);
        AsyncHttp.getInstance().addRequest(new GetGoodsDetailsRequest(
                Integer.parseInt(model.sgiid),
                new Response.Listener<GetGoodsDetailsRequest.GoodsDetailsResult>() {
                    @Override
                    public void onResponse(GetGoodsDetailsRequest.GoodsDetailsResult response) {
                        ((BaseActivity) activity).dismissProgress();
                        // A null or empty detail list closes the progress and shows no dialog.
                        // Otherwise only the first entry is edited; with three entries, only index
                        // 0 reaches the dialog.
                        if (response.merchantGoodsInfos == null || response.merchantGoodsInfos.isEmpty())
                            return;
                        goodEditDlg.setModel(response.merchantGoodsInfos.get(0));
                        goodEditDlg.showDlg(activity.getFragmentManager(), "");
                    }
                },
                new CodeErrorListener(activity) {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The base listener handles the error first, and then the progress shown
                        // in handleChoice is dismissed.
                        super.onErrorResponse(volleyError);
                        ((BaseActivity) activity).dismissProgress();
                    }
                }
        ));
    }

    /**
     * A null page is ignored. Rows are appended after the existing ones, and the grid is
     * refreshed.
     */
    public void addData(List<MerchantGoodsInfoModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null list empties the current rows. Otherwise the adapter keeps the caller's list object
     * rather than a copy, so later addData calls append into that same list.
     */
    public void setData(List<MerchantGoodsInfoModel> list) {
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies the view, so the old rows are removed right away.
     */
    public void clear() {
        // Resetting pageNo here makes the next response count as page 1, so updateUI replaces rows
        // instead of appending them.
        list.clear();
        pageNo = 1;
        notifyDataSetChanged();
    }

    @Override
    public void confirmSuccess(MerchantGoodsInfoModel model) {
        // A null model gives no toast. Otherwise a short toast shows the goods name followed by a
        // fixed message.
        if (model == null)
            return;
        Toast.makeText(activity, model.sgiName + "库存已更新", Toast.LENGTH_SHORT).show();
    }
}
