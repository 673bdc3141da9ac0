/*
 * Shows each tile of a grid, where every item is a drawable resource id used as the tile's image,
 * and adds a label through label(). The soon-to-expire tile and the tile at layout position 3 also
 * get a BadgeView. The adapter registers itself with EventBus when it is built. Its two
 * main-thread handlers then update the most recently created badges. Registration lasts until the
 * owner calls unRegisterThis.
 */
package com.lannetix.ehu.servicestation.main.activity.tallyshelves

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannetix.ehu.library.views.BadgeView
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.cache.StockCautionCache
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange
import com.github.carecluse.superutil.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.View

/**
 * 盘点，货架界面 icon 列表适配器
 */
class TallyShelvesAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_gridview_tallyshelves) {

    /**
     * Badge of the tile at layout position 3. It stays null until that tile is bound, so an
     * earlier StockCautionChange event does nothing.
     */
    private var cautionMark: BadgeView? = null
    /**
     * Dot on the soon-to-expire tile. Only the badge from the latest bind is reachable by
     * onSoonToExpire.
     */
    private var soonToExpireMark: BadgeView? = null

    /**
     * EventBus keeps a reference to each registered subscriber until it is unregistered, so every
     * instance keeps receiving events until unRegisterThis.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun convert(helper: BaseViewHolder?, item: Int) {
        // The item value itself is the drawable resource id, set as the background of the image
        // view.
        helper?.setBackgroundRes(R.id.iv, item)
        // The tile's word, after the screen its image opens in TallyShelvesAct.
        helper?.setText(R.id.tv_name, label(item))
        // 即将过期
        if (helper != null && item == R.drawable.lihuo_shangjia_lbsp) {
            // A new badge is created every time the tile is bound, and only the latest one is
            // kept for the event handlers; the previous one is hidden first.
            soonToExpireMark?.hide()
            soonToExpireMark = BadgeView(mContext, helper.getView<View>(R.id.iv))
            soonToExpireMark?.badgePosition = BadgeView.POSITION_TOP_RIGHT
            // With text display off and an empty text, the badge appears as a plain red dot.
            soonToExpireMark?.isShowByText = false
            soonToExpireMark?.textSize = 8F
            soonToExpireMark?.badgeMargin = 5
            soonToExpireMark?.text = ""
            soonToExpireMark?.setBackgroundResource(R.drawable.sp_c_red)
            // 标记判断
            if (SPUtils.getInt("soonToExpire", 0) != 0) {
                soonToExpireMark?.show()
            } else {
                soonToExpireMark?.hide()
            }

        } else if (helper?.layoutPosition == 3) {
            // 库存警告
            cautionMark?.hide()
            cautionMark = BadgeView(mContext, helper.getView<View>(R.id.iv))
            cautionMark?.badgePosition = BadgeView.POSITION_TOP_RIGHT
            cautionMark?.textSize = 8F
            cautionMark?.badgeMargin = 5
            // The badge text is the current cache count, so a count of 5 gives "5".
            cautionMark?.text = StockCautionCache.getInstance().count().toString()
        }

    }

    /**
     * An image without a match returns "" early, before mContext is used.
     */
    private fun label(image: Int): String {
        val word = when (image) {
            R.drawable.lihuo_shangjia_cssphl2 -> R.string.tally_market_manager
            R.drawable.lihuo_shangjia_cflzsj2 -> R.string.tally_post_by_category
            R.drawable.lihuo_shangjia_kcpd2 -> R.string.stock_title
            R.drawable.xplrspk -> R.string.tally_new_goods_input
            R.drawable.spxxywjy -> R.string.tally_goods_error
            R.drawable.smlrspk -> R.string.tally_scan_input
            R.drawable.lihuo_shangjia_lbsp -> R.string.soon_expire_goods
            else -> return ""
        }
        return mContext.getString(word)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockCaution(cautionChange: StockCautionChange) {
        // The count is read again from the cache, so nothing in the event object is used.
        cautionMark?.text = StockCautionCache.getInstance().count().toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSoonToExpire(event: SoonToExpireEvent) {
        // The event's showHint flag alone decides whether the dot is visible.
        if (event.showHint) {
            soonToExpireMark?.show()
        } else {
            soonToExpireMark?.hide()
        }
    }

    /**
     * The owner calls this to stop the handlers from updating views that may no longer be shown.
     */
    fun unRegisterThis() {
        EventBus.getDefault().unregister(this)
    }

}
