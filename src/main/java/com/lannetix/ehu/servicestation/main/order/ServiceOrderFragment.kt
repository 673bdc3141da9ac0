/*
 * Hosts five order tabs, each a ServiceFragment created with a page number from 1 to 5, and keeps
 * the selected tab in step with order events from EventBus. Subscription starts in initAction and
 * ends in onDestroyView, so the main-thread handlers run only while the view exists. The pager
 * adapter records the page the pager treats as primary. Each handler either switches to the tab
 * its event targets or, when that tab is already selected, asks the recorded page to refresh.
 */
package com.lannetix.ehu.servicestation.main.order

import android.view.ViewGroup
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

class ServiceOrderFragment : BaseFragment() {

    override fun initAction() {
        EventBus.getDefault().register(this)
        // 初始化Tab分页
        contentView.view_pager.adapter = MPagerAdapter(childFragmentManager)
        // A limit of 5 covers all five tabs, so pages stay alive while the user moves between
        // them.
        contentView.view_pager.offscreenPageLimit = 5
        contentView.tab_layout.setupWithViewPager(contentView.view_pager)
    }

    override fun setLayoutResourceID(): Int = R.layout.fgt_goods_order

    private inner class MPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var currentFragment: ServiceFragment? = null
        /**
         * Positions 0 to 4 map to page numbers 1 to 5.
         */
        override fun getItem(position: Int): Fragment = ServiceFragment.newInstance(position + 1)

        override fun getCount(): Int = pageTitles.size

        /**
         * Titles are in tab order, and their count fixes the number of pages. getString resolves
         * through the enclosing fragment.
         */
        private val pageTitles = arrayOf(
            getString(R.string.wait_pick_order),
            getString(R.string.waiting_service),
            getString(R.string.in_service),
            getString(R.string.down_over),
            getString(R.string.has_cancel)
        )

        override fun getPageTitle(position: Int): CharSequence? = pageTitles[position]

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            // Records the page the pager reports as primary, which the event handlers refresh. It
            // stays null until the pager first sets one.
            currentFragment = obj as ServiceFragment
            super.setPrimaryItem(container, position, obj)
        }
    }

    // 新订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewOrder(status: NewOrderEvent) {
        if (contentView.view_pager.currentItem != 0) {
            contentView.view_pager.currentItem = 0
        } else {
            val currentFragment = (contentView.view_pager.adapter as MPagerAdapter).currentFragment
            currentFragment?.refreshData()
        }
    }

    // 状态转换
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrderStatus(status: ChangeOrderStatus) {
        val orderStatusToPosition = orderStatusToPosition(status.status)
        // A status maps to its tab; for example, 23 goes to position 2. If that tab is already
        // showing, its page refreshes in place instead.
        if (orderStatusToPosition != contentView.view_pager.currentItem) {
            contentView.view_pager.currentItem = orderStatusToPosition
        } else {
            val currentFragment = (contentView.view_pager.adapter as MPagerAdapter).currentFragment
            currentFragment?.refreshData()
        }
    }

    // 确认订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmOrder(msg: ConfirmOrderEvent) {
        // Confirmed orders go to position 3, the same tab status 26 maps to below.
        if (contentView.view_pager.currentItem != 3) {
            contentView.view_pager.currentItem = 3
        } else {
            val currentFragment = (contentView.view_pager.adapter as MPagerAdapter).currentFragment
            currentFragment?.refreshData()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * All other statuses fall to the last tab at position 4.
     */
    private fun orderStatusToPosition(orderStatus: Int) = when (orderStatus) {
        5 -> 0
        6 -> 1
        23 -> 2
        26 -> 3
        else -> 4
    }
}
