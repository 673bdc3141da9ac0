/*
 * Drives the start of an inventory check from a single button whose selected state mirrors whether
 * the server reports a check in progress. requestCheck() fetches the current check id and state; a
 * tap either fetches first, when no id is known yet, and then continues, or goes straight to
 * startCheckRequest(). That method may ask for confirmation or refuse, then requestStart() sends
 * the start request, saves the returned id in BaseApplication's shortData and opens
 * StockBlockActivity. A StockCheckOver event re-fetches the state, and EventBus registration lasts
 * from initAction to onDestroy.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.views.CommonDialog;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.entry.event.StockCheckOver;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.stock.CheckStockRequest;
import com.lannetix.ehu.servicestation.request.stock.CheckStockResult;
import com.lannetix.ehu.servicestation.request.stock.StartCheckStockRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartCheckStockFrg extends BaseFragment {

    /**
     * Check id from the last server reply; 0 means none has been loaded yet, which makes a tap
     * fetch before acting.
     */
    private int        stockCheckid;
    private View startCheck;


    @Override
    protected void initView() {
        startCheck = mFindViewById(R.id.start_check);
    }

    @Override
    protected void initAction() {
        startCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockCheckid == 0) {
                    // With no id yet, the fetch runs with start true, so startCheckRequest follows
                    // once the reply has set the button state.
                    requestCheck(true);
                } else {
                    startCheckRequest(v.isSelected());
                }
            }
        });
        requestCheck(false);
        EventBus.getDefault().register(this);
    }


    private void requestCheck(final boolean start) {
        ((BaseActivity) getActivity()).showProgress(null);
        asyncHttp.addRequest(new CheckStockRequest(
                new Response.Listener<CheckStockResult>() {
                    @Override
                    public void onResponse(CheckStockResult result) {
                        stockCheckid = result.data.stockCheckId;
                        // Any non-zero stockIsChecking selects the button, and that selection
                        // decides which branch startCheckRequest takes.
                        startCheck.setSelected(result.data.stockIsChecking != 0);
                        ((BaseActivity) getActivity()).dismissProgress();
                        if (start) {
                            startCheckRequest(startCheck.isSelected());
                        }
                    }
                }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ((BaseActivity) getActivity()).dismissProgress();
            }
        }));
    }

    public void startCheckRequest(final boolean isStart) {
        // Unselected means no check is running. Accounts whose role id is not 0 only get a message
        // dialog pointing them to the main account; role 0 gets a confirmation warning that a new
        // round closes the store, and only confirming sends the request. A selected button sends
        // the request with no dialog.
        if (!isStart) {
            if (UserCache.getInstance().getEntry().getRoleId() != 0) {
                AppDialog.createAppDialog(getContext())
                        .addMessage("请联系主账号开启盘点！")
                        .addPositiveBtn("知道了", new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(AppDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            } else {
                new CommonDialog(getActivity(), "开启新一轮盘点需要关闭店铺，是否继续？") {
                    @Override
                    public void confirm() {
                        dismiss();
                        requestStart(isStart);
                    }
                }.show();
            }
        } else {
            requestStart(isStart);
        }
    }

    private void requestStart(final boolean isStart) {
        ((BaseActivity) getActivity()).showProgress(null);
        asyncHttp.addRequest(new StartCheckStockRequest(
                isStart ? 1 : 0,
                stockCheckid,
                new Response.Listener<CheckStockResult>() {
                    @Override
                    public void onResponse(CheckStockResult result) {
                        ((BaseActivity) getActivity()).dismissProgress();
                        // The button is marked selected on success regardless of its prior state,
                        // and the id from the reply replaces the old one.
                        startCheck.setSelected(true);
                        stockCheckid = result.data.stockCheckId;
                        // The id is stored under stockCheckid in the application's shortData
                        // before StockBlockActivity opens.
                        BaseApplication.getInstance().shortData.put("stockCheckid", stockCheckid);
                        startActivity(new Intent(getActivity(), StockBlockActivity.class));
                    }
                }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ((BaseActivity) getActivity()).dismissProgress();
            }

            @Override
            public boolean onCodeError(CodeError error) {
                switch (error.getResultCode()) {
                    // 810031 gets no special handling here and falls through to the default
                    // handler.
                    case 810031:
                        break;
                    case 810037: // toggle the store open state, then retry
                        fetchOnOff();
                        // Returning true marks the code as handled, so the default handler is
                        // skipped for 810037.
                        return true;
                }
                return super.onCodeError(error);
            }
        }));
    }

    private void fetchOnOff() {
        asyncHttp.addRequest(ProtocolUtil.createChangeStoreOpenCloseRequest(
                new Response.Listener<Result>() {
                    @Override
                    public void onResponse(Result response) {
                        // The retry always sends 0, whatever flag the first attempt carried.
                        requestStart(false);
                    }
                },
                new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        ((BaseActivity) getActivity()).dismissProgress();
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockCheckOver(StockCheckOver event) {
        // A finished check re-reads the id and button state from the server without starting
        // anything.
        requestCheck(false);
    }

    @Override
    public void onDestroy() {
        //反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.frg_check_stock;
    }


}
