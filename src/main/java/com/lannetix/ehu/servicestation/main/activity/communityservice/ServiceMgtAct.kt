/*
 * Shows three ServiceMgtFgt pages in a ViewPager linked to a TabLayout, and reloads the visible
 * page's menu when a ServiceChangeEvent is posted on the EventBus. initView sets up the toolbar
 * and pager, then registers the activity with the bus, and onDestroy unregisters it. The adapter
 * remembers the page most recently made primary, so the event handler knows which fragment to call
 * requestMenu on.
 */
package com.lannetix.ehu.servicestation.main.activity.communityservice

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.entry.event.ServiceChangeEvent
import com.lannetix.ehu.servicestation.utils.ViewUtils

import kotlinx.android.synthetic.main.act_service_mgt.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceMgtAct : BaseActivity() {

    override fun initView() {
        initToolbar()
        view_pager.adapter = MPagerAdapter(supportFragmentManager)
        // With only three pages, a limit of 3 keeps every page alive once created, so switching
        // tabs does not rebuild them.
        view_pager.offscreenPageLimit = 3
        tab_layout.setupWithViewPager(view_pager)
        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    private fun initToolbar() {
        val leftView = ImageView(this)
        leftView.setBackgroundResource(R.drawable.market_back)
        leftView.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))
        ToolbarHelper.build(this, title_bar)
                .setTitle(R.string.grid_4_title)
                .setImageButton(ToolbarHelper.BTN_TYPE_RIGHT_IMAGE_4, R.drawable.market_search, 16, 16, View.OnClickListener {
                    startActivity(Intent(this, SearchServiceAct::class.java))
                })
                .setLeftCustomeView(leftView, View.OnClickListener { finish() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceChanged(event: ServiceChangeEvent) {
        (view_pager.adapter as MPagerAdapter).currentFragment?.requestMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private inner class MPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var currentFragment: ServiceMgtFgt? = null
        /**
         * Titles are read from resources once, when the adapter is built, in the same order as the
         * positions 0 to 2 passed to newInstance.
         */
        private val pageTitles: Array<String> = arrayOf(resources.getString(R.string.available_service), resources.getString(R.string.unshelve_service), resources.getString(R.string.new_service))
        override fun getItem(position: Int): Fragment = ServiceMgtFgt.newInstance(position)
        override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // This cast holds because getItem only ever creates ServiceMgtFgt pages.
            currentFragment = `object` as ServiceMgtFgt
            super.setPrimaryItem(container, position, `object`)
        }

        /**
         * Must match the size of pageTitles, or getPageTitle would index past the array.
         */
        override fun getCount(): Int = 3
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setLayoutResourceID() = R.layout.act_service_mgt
}
