/*
 * Hosts a five-tab pager of order lists and switches tabs in response to order events posted on
 * the EventBus. The inner adapter creates each page fragment on first request and caches it in a
 * shared sparse array. The event handlers read that array to refresh the visible page in place.
 * Registration happens in initView and is undone in onDestroy, and new-order or confirm-order
 * events either switch to tab 0 or 2 or, if that tab is already showing, reload its online-order
 * list.
 */
package com.lannetix.ehu.servicestation.main.order

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseFragment
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent
import com.lannetix.ehu.servicestation.entry.event.NewOrderEvent
import kotlinx.android.synthetic.main.fgt_goods_order.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsOrderFragment : BaseFragment() {

    private var orderStatus = 5
    private var orderType: Int = 0
    private var sgoid: Long = 0
    /**
     * Page fragments keyed by pager position, filled only by the adapter's getItem; a slot stays
     * null until that page has been created.
     */
    private val fragments = SparseArray<Fragment>()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    fun isStatusSelected(selected: Int) {
        orderStatus = selected
    }

    override fun initAction() {
        contentView.view_pager.adapter = MPagerAdapter(childFragmentManager)
        // With five pages, a limit of 5 keeps every created page attached, so the fragments cached
        // above stay alive while the user switches tabs.
        contentView.view_pager.offscreenPageLimit = 5
        contentView.tab_layout.setupWithViewPager(contentView.view_pager)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrderStatus(status: ChangeOrderStatus) {
        contentView.view_pager.currentItem = orderStatusToPosition(status.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewOrder(status: NewOrderEvent) {
        if (contentView.view_pager.currentItem != 0) {
            contentView.view_pager.currentItem = 0
        } else {
            // The is-check also covers a page that has not been created yet: its slot reads as
            // null, so no refresh is attempted.
            if (fragments[0] is OnlineOrderFragment)
                (fragments[0] as OnlineOrderFragment).refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmOrder(msg: ConfirmOrderEvent) {
        if (contentView.view_pager.currentItem != 2) {
            contentView.view_pager.currentItem = 2
        } else {
            if (fragments[2] is OnlineOrderFragment)
                (fragments[2] as OnlineOrderFragment).refreshData()
        }
    }

    /**
     * Maps an order status code to a tab: 5 goes to tab 0, 6 and 22 to tab 1, 12 and 26 to tab 2,
     * and any other code, such as 7, to tab 4. No code maps to tab 3, the in-store page.
     */
    private fun orderStatusToPosition(orderStatus: Int): Int {
        return when (orderStatus) {
            5 -> 0
            6, 22 -> 1
            12, 26 -> 2
            else -> 4
        }
    }

    override fun setLayoutResourceID() = R.layout.fgt_goods_order

    private inner class MPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val pageTitles = arrayOf(
                getString(R.string.wait_pick_order),
                getString(R.string.wait_send),
                getString(R.string.down_over),
                getString(R.string.store_pay),
                getString(R.string.has_close)
        )

        override fun getItem(position: Int): Fragment {
            return if (fragments[position] == null) {
                // page 3 lists in-store orders, all other pages list online orders by status index
                if (position == 3) {
                    OfflineOrderFragment().also {
                        fragments.put(position, it)
                    }
                } else {
                    OnlineOrderFragment().also {
                        fragments.put(position, it)
                        it.arguments = Bundle().apply {
                            // Online pages receive an index one above their position, so positions
                            // 0, 1, 2 and 4 pass 1, 2, 3 and 5.
                            this.putInt("arg_index", position + 1)
                        }
                    }
                }
            } else
                fragments[position] as Fragment
        }

        override fun getCount(): Int {
            return pageTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles[position]
        }
    }
}
