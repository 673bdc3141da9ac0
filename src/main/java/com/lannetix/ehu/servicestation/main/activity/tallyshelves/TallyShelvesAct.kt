/*
 * Hosts the tally-and-shelving hub: a two-column grid of tiles, where each item is a drawable
 * resource id that both draws the tile and selects its action. The tile set depends on whether the
 * cached user is a franchisee; it is fixed once by imgs and rebuilt on each LoginSuccessEvent.
 * Both put-away entries, the detached saoma header and the lihuo_shangjia_cflzsj2 tile, first run
 * CheckStockRequest and open their screen only when no stock check is in progress. The EventBus
 * registration in initView is paired with the unregistration in onDestroy.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.carecluse.superutil.SPUtils
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.entry.event.LoginSuccessEvent
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct
import com.lannetix.ehu.servicestation.main.activity.postbaby.PostBabyAct
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.shelves.ShelvesAct
import com.lannetix.ehu.servicestation.main.bd.ScanNumWithListActivity
import com.lannetix.ehu.servicestation.main.inputgoods.NewGoodsInputAct
import com.lannetix.ehu.servicestation.main.inputgoods.SuggestGoodsErrorActivity
import com.lannetix.ehu.servicestation.main.stock.SoonToExpireGoodsAct
import com.lannetix.ehu.servicestation.main.stock.StockAct
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.stock.CheckStockRequest
import com.lannetix.ehu.servicestation.request.stock.CheckStockResult
import com.lannetix.ehu.servicestation.utils.ViewUtils
import kotlinx.android.synthetic.main.act_tallyshelves.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TallyShelvesAct : BaseActivity() {
    private val adapter: TallyShelvesAdapter by lazy { TallyShelvesAdapter() }

    /**
     * Evaluated once on first access, so it reflects the franchisee flag at that moment:
     * franchisees get six tiles, with xplrspk and spxxywjy in place of smlrspk, and others get
     * five.
     */
    private val imgs: List<Int> by lazy {
        if (UserCache.getInstance().isFranchisee)
            listOf(
                    R.drawable.lihuo_shangjia_cssphl2,
                    R.drawable.lihuo_shangjia_cflzsj2,
                    R.drawable.lihuo_shangjia_kcpd2,
                    R.drawable.xplrspk,
                    R.drawable.spxxywjy,
                    R.drawable.lihuo_shangjia_lbsp,
            )
        else
            listOf(
                    R.drawable.lihuo_shangjia_cssphl2,
                    R.drawable.lihuo_shangjia_cflzsj2,
                    R.drawable.lihuo_shangjia_kcpd2,
                    R.drawable.smlrspk,
                    R.drawable.lihuo_shangjia_lbsp
            )
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.act_tallyshelves
    }

    override fun initView() {
        initToolbar()
        // Two spans put the six franchisee tiles in three full rows and the five other tiles in
        // three rows, with the last row half empty.
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        adapter.bindToRecyclerView(recycler_view)
        // Detach the scan image from the layout so it can be used as the list header
        (saoma.parent as ViewGroup).removeView(saoma)
        adapter.addHeaderView(saoma)
        // Registered here and unregistered in onDestroy, so onLoginSuccess is subscribed only for
        // the lifetime of this screen.
        EventBus.getDefault().register(this)
    }

    private fun initToolbar() {
        val backImageView = ImageView(this).apply {
            setBackgroundResource(R.drawable.market_back)
            // A 16dp square back icon, converted to pixels for this screen's density; tapping it
            // finishes the activity.
            layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this@TallyShelvesAct, 16f), ViewUtils.dipToPx(this@TallyShelvesAct, 16f))
        }
        ToolbarHelper.build(this, title_bar)
                .setTitle(R.string.act_title_tally_shelves)
                .setLeftCustomeView(backImageView, View.OnClickListener {
                    finish()
                })
    }

    override fun initAction() {
        // The header image passes target 2, which leads to ShelvesAct once the stock check allows
        // it.
        saoma.setOnClickListener { startPutAway(2) }
        adapter.apply {
            // Inside this lambda, adapter is the parameter rather than the field, and its data
            // holds drawable ids, so the when below matches on resource ids.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val data = adapter.data[position]

                // An id with no branch does nothing; every tile in both lists has a branch here.
                when (data) {
                    R.drawable.lihuo_shangjia_cssphl2 -> {
                        startActivity(Intent(mySelf, MarketManagerAct::class.java))

                    }
                    // Unlike the other tiles, this one does not open a screen directly but goes
                    // through the stock check, ending in PostBabyAct.
                    R.drawable.lihuo_shangjia_cflzsj2 -> startPutAway(1)
                    R.drawable.lihuo_shangjia_kcpd2 -> {
                        startActivity(Intent(mySelf, StockAct::class.java))
                    }
                    R.drawable.xplrspk -> {
                        startActivity(Intent(mySelf, NewGoodsInputAct::class.java))
                    }
                    R.drawable.spxxywjy -> {
                        startActivity(Intent(mySelf, SuggestGoodsErrorActivity::class.java))
                    }
                    R.drawable.smlrspk -> {
                        startActivity(Intent(mySelf, ScanNumWithListActivity::class.java))
                    }
                    R.drawable.lihuo_shangjia_lbsp -> {
                        // Opening the list clears the stored flag and hides the tile's red dot.
                        SPUtils.put("soonToExpire", 0)
                        EventBus.getDefault().post(SoonToExpireEvent(false))
                        startActivity(Intent(mySelf, SoonToExpireGoodsAct::class.java))
                    }
                }


            }
            // imgs already ends with the lihuo_shangjia_lbsp tile; a login event rebuilds the list.
            setNewData(imgs)
            disableLoadMoreIfNotFullPage()
        }
    }

    /**
     * Shows progress, asks the server whether a stock check is running, then dismisses progress on
     * both the success and error paths. If stockIsChecking equals 1, a dialog tells the user to
     * finish the check first. Otherwise target 1 opens PostBabyAct, 2 opens ShelvesAct, and any
     * other value opens nothing.
     */
    private fun startPutAway(target: Int) {
        showProgress(null)
        asyncHttp.addRequest(CheckStockRequest(Response.Listener { result ->
            dismissProgress()
            if (result.data.stockIsChecking == 1) {
                AppDialog.createAppDialog(this)
                        .addMessage("当前有盘点正在进行中，请完成后再上架商品")
                        .addPositiveBtn("知道了", AppDialog.OnClickListener { it.dismiss() })
                        .show()
            } else {
                if (target == 1) {
                    startActivity(Intent(mySelf, PostBabyAct::class.java))
                } else if (target == 2) {

                    startActivity(Intent(mySelf, ShelvesAct::class.java))
                }
            }


        }, object : CodeErrorListener(this) {
            override fun onErrorResponse(error: VolleyError) {
                // The base listener handles the error first; progress is dismissed afterwards so
                // the spinner does not stay up after a failed request.
                super.onErrorResponse(error)
                dismissProgress()
            }
        }))
    }

    /**
     * Runs on the main thread because it replaces adapter data. It rebuilds the same two tile sets
     * as imgs from the current franchisee flag, while imgs itself keeps its first value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        if (UserCache.getInstance().isFranchisee) {
            adapter.setNewData(listOf(
                    R.drawable.lihuo_shangjia_cssphl2,
                    R.drawable.lihuo_shangjia_cflzsj2,
                    R.drawable.lihuo_shangjia_kcpd2,
                    R.drawable.xplrspk,
                    R.drawable.spxxywjy,
                    R.drawable.lihuo_shangjia_lbsp,
                    ))
        } else {
            adapter.setNewData(listOf(
                    R.drawable.lihuo_shangjia_cssphl2,
                    R.drawable.lihuo_shangjia_cflzsj2,
                    R.drawable.lihuo_shangjia_kcpd2,
                    R.drawable.smlrspk,
                    R.drawable.lihuo_shangjia_lbsp
            ))
        }


    }

    override fun onDestroy() {
        // Both the adapter's and the EventBus registrations are released before super.onDestroy
        // runs.
        adapter.unRegisterThis()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
