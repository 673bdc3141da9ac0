/*
 * Shows the store's goods menus as a selectable list and coordinates the sibling panels reached
 * through the parent MenuFgt. The parent feeds data through updateMgtLeft. A row tap marks that
 * row as focused, resets the top panel's spinner and asks the right panel to reload, while the
 * sort button hands menuList to SortMenuActivity.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.lannetix.ehu.library.app.SBaseActivity
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseFragment
import com.lannetix.ehu.servicestation.databinding.FragmentListTipsBinding
import com.lannetix.ehu.servicestation.main.activity.marketmanager.MarketManagerAct
import com.lannetix.ehu.servicestation.main.activity.marketmanager.SortMenuActivity
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel

class LeftFragment : BaseFragment() {
    var adapter: LeftListAdapter? = null
    private var menuList: List<StoreGoodsMenuModel>? = null
    internal var mBinding: FragmentListTipsBinding? = null

    /**
     * Set only by newInstance; while it is null, row taps still move the focus but reach no
     * sibling panel.
     */
    var menuFgt: MenuFgt? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // useBinding is set and the binding inflated before super.onCreateView runs, and the
        // binding root, not super's result, is returned.
        this.useBinding = true
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_tips, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding?.root
    }

    override fun init() {
        super.init()
        adapter = LeftListAdapter(activity as SBaseActivity?)
        mBinding?.tipList?.adapter = adapter

        // Each tap stores the tapped position (the third lambda argument) as the adapter's focus.
        // It then resets the top panel's spinner focus to 0 and its label, asks the right panel to
        // reload with sendRequest(false), and finally redraws the list.
        mBinding?.tipList?.onItemClickListener = AdapterView.OnItemClickListener { _, _, focus, _ ->
            adapter!!.focus = focus
            menuFgt?.topFragment?.spinnerPopWindow?.adapter?.focus = 0
            menuFgt?.topFragment?.binding?.name?.setText("全部")
            menuFgt?.rightFragment?.sendRequest(false)
            adapter!!.notifyDataSetChanged()

        }

        mBinding?.tvSort?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, SortMenuActivity::class.java)
                intent.putParcelableArrayListExtra("MENU_LIST", menuList as ArrayList<out Parcelable>)
                startActivity(intent)
            }
        })
    }

    /**
     * Does nothing until init has created the adapter, so data passed earlier is dropped.
     */
    fun updateUI(data: List<StoreGoodsMenuModel>) {
        if (adapter != null)
            adapter!!.setList(data)
    }

    fun updateMgtLeft(type: Int, storeGoodsMenus: ArrayList<StoreGoodsMenuModel>) {
        // Keeps every entry but the first for the sort screen: four menus give menuList the last
        // three, while updateUI below still shows all four; an empty list throws here.
        menuList = storeGoodsMenus.subList(1, storeGoodsMenus.size).toMutableList()
        mBinding?.tvSort?.visibility = if (type == MarketManagerAct.show) View.VISIBLE else View.GONE
        updateUI(storeGoodsMenus)
    }

    companion object {
        fun newInstance(menuFgt: MenuFgt): LeftFragment {
            val args = Bundle()
            val fragment = LeftFragment()
            fragment.arguments = args
            fragment.menuFgt = menuFgt
            return fragment
        }
    }
}
