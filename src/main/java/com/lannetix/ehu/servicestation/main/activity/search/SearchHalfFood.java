/*
 * Searches goods for a half-price promotion and shows them in an AddHalfFoodFgt, which is seeded
 * with the goods list passed to the constructor. Paging uses an sgiid cursor: a refresh clears it,
 * and each non-empty reply stores the last item's sgiid. The right button works in one of two
 * ways, chosen by the type given at construction. It either posts the goods at once through
 * requestAddGoods or forwards the selection to HalfPriceAddActivityAct. Posting shows a progress
 * indicator. The reply then opens an overlap dialog for result code 80030, or closes this screen
 * with result -3.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.add.HalfPriceAddActivityAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods.AddHalfFoodFgt;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap.OverLapAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.AddPromotionGoodsRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.List;

public class SearchHalfFood extends ISearch {
    /**
     * Compared only with SearchAct.Type_Half_Price_Done in handleRightButton.
     */
    private int type;
    /**
     * Goods passed in by the caller. getFgt hands this list to the fragment, and requestAddGoods
     * sends it as the goods. The emptiness check in handleRightButton reads the adapter's list
     * instead.
     */
    List<CheckStock> saveDate;

    public SearchHalfFood(BaseActivity activity, int type, List<CheckStock> saveDate) {
        super(activity);
        this.type = type;
        this.saveDate = saveDate;
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad);
    }

    AddHalfFoodFgt contentFragment;

    @Override
    public BaseFragment getFgt() {
        contentFragment = new AddHalfFoodFgt();
        contentFragment.setActivityId(activityid);
        contentFragment.setContentChangeListener(new ContentChangeListener() {
            @Override
            public void refresh() {
                search(false);
            }

            @Override
            public void onLoad() {
                search(true);
            }
        });
        // Each getFgt call gives the constructor's list to the newly built fragment, after the
        // listener is set.
        contentFragment.setSaveDate(saveDate);
        return contentFragment;
    }

    /**
     * Cursor for load-more: the last item's sgiid from the latest non-empty reply, or null after a
     * refresh.
     */
    public String sgiid;

    private void fetchMarketManager(final boolean isOnLoad) {
        // isOnLoad false means a new search, so the request is sent with a null cursor.
        if (!isOnLoad) {
            sgiid = null;
        }
        activity.asyncHttp.addRequest(ProtocolUtil.createSearchPromotionGoodsByContentRequest(activityid, sgiid,
                contentStr, new Response.Listener<SearchPromotionGoodsByContentResult>() {
                    @Override
                    public void onResponse(SearchPromotionGoodsByContentResult result) {
                        // Stopped before the data is handled. The error path does the same, so the
                        // indicator always ends.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        if (result.data != null) {
                            int size = result.data.size();
                            if (size > 0) {
                                // Example: 10 items set the cursor to data.get(9).sgiid. No items
                                // leave it as it was.
                                setLastId(result.data.get(size - 1).sgiid);
                            }
                        }
                        contentFragment.updateUI(isOnLoad, result.data);
                    }
                }, new CodeErrorListener(activity) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                }));
    }

    private void setLastId(String lastId) {
        sgiid = lastId;
    }

    private String activityid;

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    //将商品添加进活动
    @Override
    public void handleRightButton() {
        super.handleRightButton();
        // The selection held by the fragment's adapter. If it is empty, a toast is shown and
        // neither branch runs.
        List<CheckStock> checkStocks = contentFragment.adapter.saveDate;
        if (checkStocks.isEmpty()) {
            AToast.Show("请先选择需要的商品");
            return;
        }
        // With Type_Half_Price_Done the goods are posted at once. Any other type passes them to the
        // add-activity screen instead.
        if (type == SearchAct.Type_Half_Price_Done) {
            requestAddGoods();
        } else {
            Intent intent = new Intent(activity, HalfPriceAddActivityAct.class);
            // The adapter's selection travels under HalfPriceAddActivityAct.Tag. The cast needs it
            // to be Serializable.
            intent.putExtra(HalfPriceAddActivityAct.Tag, (Serializable) checkStocks);
            // With CLEAR_TOP, if HalfPriceAddActivityAct is already in the task, the activities
            // above it are closed. This screen then finishes as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    private void requestAddGoods() {
        // Built from fields only: a fixed type "3", the current activityid and the saveDate field.
        final AddPromotionGoodsRequest.RequestOfAddPromotionGoods requestData = new AddPromotionGoodsRequest.RequestOfAddPromotionGoods();
        requestData.type = "3";
        requestData.activityId = activityid;
        requestData.storePromotionGoodsRequests = saveDate;
        // Both the success and the error listener dismiss this indicator, so every outcome closes
        // it.
        activity.showProgress(null);
        activity.asyncHttp.addRequest(ProtocolUtil.createAddPromotionGoodsRequest(requestData, new Response.Listener<GeneratePromotionActivityResult>() {
            @Override
            public void onResponse(final GeneratePromotionActivityResult response) {
                // The indicator is dismissed before the result code is checked.
                activity.dismissProgress();
                // 80030: some goods overlap in time with the same goods in another activity
                if (response.resultCode == 80030) {
                    // Cancel only closes the dialog. The go_deal button opens OverLapAct
                    // with the overlap data from the reply and then finishes this screen.
                    AppDialog.createAppDialog(activity).addMessage("有部分商品与其他活动中同商品发生时间重叠，影响发布！")
                            .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                            .addButton(AppDialog.BUTTON_POSITIVE, R.string.go_deal, new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(AppDialog dialog) {
                                    // OverLapAct receives opr "2" and the reply's getData() under
                                    // data.
                                    Intent intent = new Intent(activity, OverLapAct.class);
                                    intent.putExtra("opr", "2");
                                    intent.putExtra("data", response.getData());
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                    // This screen closes only after the overlap screen has been
                                    // started and the dialog dismissed.
                                    activity.finish();
                                }
                            }).show();
                } else {
                    // Every result code other than 80030 counts as done. The caller gets result
                    // code -3 and this screen closes.
                    activity.setResult(-3);
                    activity.finish();
                }
            }
        }, new CodeErrorListener(activity) {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.dismissProgress();
                // The base listener handles the error after the progress indicator is closed.
                super.onErrorResponse(error);
            }
        }));
    }
}
