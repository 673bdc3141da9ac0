/*
 * Shows the store's promotion settings hub. It has one tile per promotion type, each opening its
 * own settings screen, and below them a list of recommended promotions. Each time the screen
 * starts it sends two independent server requests. The first returns codes for the promotion types
 * currently running and turns the matching tile labels into highlighted "in progress" text. The
 * second fills the recommendation list. Two flags, reset in onStart and set by either the success
 * or the error path of their request, let loadFinish hide the progress indicator only after both
 * requests have ended.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActPromotionBinding;
import com.lannetix.ehu.servicestation.entry.promotion.RecommendPromotionResult;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.BargainPriceAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.DiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.FullCutAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.FullDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.FullCutDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.HalfPriceAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods.RecommendGoodsActivity;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.SaleGiveAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.GetPromotionsResult;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.GetRecommendPromotionRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

public class PromotionAct extends BaseActivity {
    ActPromotionBinding mBinding;
    private PromotionRecommendAdapter recommendAdapter;
    /**
     * Completion markers for the promotion-status request (1) and the recommendation request (2);
     * each becomes true once its request has either succeeded or failed.
     */
    private boolean requestFlag1, requestFlag2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate because initView and initAction both read it,
        // so it has to exist before either of them runs.
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_promotion);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onStart() {
        // This runs on every start, not only on creation, so coming back from one of the settings
        // screens reloads both the status labels and the recommendations; both flags are cleared
        // first so that loadFinish waits for this round's two requests.
        showProgress(null);
        requestFlag1 = false;
        requestFlag2 = false;
        sendRequest();
        requestRecommendAct();
        super.onStart();
    }

    @Override
    protected void initView() {
        mBinding.rvPromotionRecommend.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initAction() {
        // The full-reduction tile opens StoreFullReduceAct in SHOW_LIST mode, the mode whose
        // toolbar also offers the add button.
        mBinding.manjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mySelf,
                        com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct.class);
                intent.putExtra(com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct.Tag,
                        com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.storeFullReduce.StoreFullReduceAct.SHOW_LIST);
                startActivity(intent);
            }
        });
        mBinding.tejia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, BargainPriceAct.class);
                startActivity(intent);
            }
        });
        mBinding.discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, DiscountAct.class);
                startActivity(intent);
            }
        });
        mBinding.halfPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, HalfPriceAct.class);
                startActivity(intent);
            }
        });
        mBinding.saleGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, SaleGiveAct.class);
                startActivity(intent);
            }
        });
        mBinding.fullCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, FullCutAct.class);
                startActivity(intent);
            }
        });
        mBinding.fullDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, FullDiscountAct.class);
                startActivity(intent);
            }
        });
        mBinding.fullDiscount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mySelf, FullCutDiscountAct.class);
                startActivity(intent);
            }
        });
    }

    private void initToolbar() {
        ImageView back = new ImageView(this);
        back.setBackgroundResource(R.drawable.market_back);
        // The back icon is sized to 16x16 dp, converted to pixels for the current screen; tapping
        // it just finishes this screen.
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16));
        back.setLayoutParams(mLp);
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("促销优惠设置")
                .setLeftCustomeView(back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
        ;
    }

    /**
     * Queues the request for active promotion types. Both the success and the error listener set
     * requestFlag1 before calling loadFinish, so a failed request still counts as finished and
     * does not hold up dismissal of the progress indicator.
     */
    private void sendRequest() {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGetPromotions2Request(new Response.Listener<GetPromotionsResult>() {
            @Override
            public void onResponse(GetPromotionsResult response) {
                requestFlag1 = true;
                loadFinish();
                updateUI(response);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                requestFlag1 = true;
                loadFinish();
            }
        }));
    }

    /**
     * Queues the recommendation request in the same way as sendRequest, but using requestFlag2. A
     * null response or null data still marks the request as done; only the list update is skipped.
     */
    private void requestRecommendAct() {
        asyncHttp.addRequest(new GetRecommendPromotionRequest(new Response.Listener<RecommendPromotionResult>() {
            @Override
            public void onResponse(RecommendPromotionResult response) {
                requestFlag2 = true;
                loadFinish();
                if (response != null && response.data != null) {
                    updateRecommendUI(response.data);
                }
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                requestFlag2 = true;
                loadFinish();
            }
        }));
    }

    /**
     * Receives the data part of the recommendation response. A missing or empty activity list
     * hides the RecyclerView entirely instead of showing an empty list.
     */
    private void updateRecommendUI(RecommendPromotionResult response) {
        if (response.getActivityList() == null || response.getActivityList().isEmpty()) {
            mBinding.rvPromotionRecommend.setVisibility(View.GONE);
        } else {
            mBinding.rvPromotionRecommend.setVisibility(View.VISIBLE);
            List<RecommendPromotionResult.RecommendPromotion> actList = response.getActivityList();
            // The adapter and its click handler are created and bound once, on the first non-empty
            // result; later results reuse the adapter and only swap its data through setNewData.
            if (recommendAdapter == null) {
                recommendAdapter = new PromotionRecommendAdapter(this);
                recommendAdapter.bindToRecyclerView(mBinding.rvPromotionRecommend);
                recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mySelf, RecommendGoodsActivity.class);
                        RecommendPromotionResult.RecommendPromotion item =
                                (RecommendPromotionResult.RecommendPromotion) adapter.getItem(position);
                        // If the clicked position yields no item, the recommended-goods screen
                        // still opens, just without the activity_id and activity_name extras.
                        if (item != null) {
                            intent.putExtra("activity_id", item.getActivityId());
                            intent.putExtra("activity_name", item.getName());
                        }
                        startActivity(intent);
                    }
                });
            }
            recommendAdapter.setNewData(actList);
            // Stops the adapter from offering load-more when the new list is shorter than one
            // page.
            recommendAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * Called from all four listeners of the two requests, and only the call that finds both flags
     * set dismisses the progress. For example, if the status response arrives first, flag1 is true
     * and flag2 false, so nothing happens; when the recommendation response or error follows, both
     * are true and the indicator is dismissed.
     */
    private void loadFinish() {
        if (requestFlag1 && requestFlag2) {
            dismissProgress();
        }
    }

    /**
     * Each integer in data is the code of a promotion type that is currently running, and the
     * matching tile label gets the "running" text in ehu_yellow. Codes without a case here, such
     * as 5 or 10, are ignored.
     */
    private void updateUI(GetPromotionsResult response) {
        int[] actives = response.data;
        if (actives == null) {//服务器未返回数组，不处理
            return;
        }
        for (int active : actives) {
            switch (active) {
                case -1://满减
                    mBinding.manjianInfo.setText("已设置满减");
                    mBinding.manjianInfo.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 1://特价
                    mBinding.tejiaInfo.setText("当前有特价活动在进行");
                    mBinding.tejiaInfo.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 2://折扣
                    mBinding.discountInfo.setText("当前有折扣活动在进行");
                    mBinding.discountInfo.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 3://第二件半价
                    mBinding.halfPriceInfo.setText("当前有第二件半价在进行");
                    mBinding.halfPriceInfo.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 4://买赠
                    mBinding.saleGiveLabel.setText("当前有买赠活动在进行");
                    mBinding.saleGiveLabel.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 7://满X件减Y元
                    mBinding.fullCutLabel.setText("当前有满X件减Y元活动在进行");
                    mBinding.fullCutLabel.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 8://第X件Y折
                    mBinding.fullDiscountLabel.setText("当前有第X件Y折活动在进行");
                    mBinding.fullDiscountLabel.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                // Codes 11 and 9 both write fullCutLabel2, so when the array holds both, the one
                // that comes later wins; for [9, 11] the label ends up with the
                // shopkeeper-recommendation text.
                case 11://掌柜推荐
                    mBinding.fullCutLabel2.setText("当前有掌柜推荐活动在进行");
                    mBinding.fullCutLabel2.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
                case 9://满X件打Y折
                    mBinding.fullCutLabel2.setText("当前有满X件打Y折活动在进行");
                    mBinding.fullCutLabel2.setTextColor(getResources().getColor(R.color.ehu_yellow));
                    break;
            }
        }
    }
}
