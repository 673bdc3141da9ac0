/*
 * Shows a goods-menu screen with three status tabs; tapping a tab stores its status in type and
 * reloads the menu list from the server. A lazily built ContentFragment is wrapped in a MenuFgt,
 * which is placed in the container. The refresh and load callbacks of ContentFragment call back
 * into its own sendRequest. The activity's sendRequest resets the selection in the left and top
 * parts of menuFgt and shows progress. On success it puts an all-goods entry in front of the
 * returned menus, hands the list to the left part and has the right part reload for the same type.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.databinding.ActivityGrid4MarketManagerBinding
import com.lannetix.ehu.servicestation.main.activity.marketmanager.fragment.ContentFragment
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel
import com.lannetix.ehu.servicestation.request.tally.goodsmgt.GetMenuBySmgStatusAndSort
import com.lannetix.ehu.servicestation.utils.TextViewUtil
import com.lannetix.ehu.servicestation.utils.ViewUtils

class MarketManagerAct : BaseActivity() {

    lateinit var mBinding: ActivityGrid4MarketManagerBinding
    /**
     * Holds the current tab's status code. It starts as show, so the first load in initData
     * matches the initially highlighted text1 tab.
     */
    var type = show
    /**
     * The listener reads the fragment property itself, but only when its callbacks run, which is
     * after this lazy block has finished and returned fragment1.
     */
    internal val fragment: ContentFragment by lazy {
        val fragment1 = ContentFragment()
        fragment1.setContentChangeListener(object : ContentChangeListener {
            override fun refresh() {
                fragment.sendRequest(false)
            }

            override fun onLoad() {
                fragment.sendRequest(true)
            }
        })
        fragment1
    }
    /**
     * MenuFgt is built around the same ContentFragment instance held above.
     */
    val menuFgt: MenuFgt by lazy { MenuFgt.newInstance(fragment) }

    companion object {
        val nothing = 0 //未上架
        val show = 1
        val store = -1//自营产品
        val refresh = 2
    }

    override fun init(savedInstanceState: Bundle?) {
        useBinding = true
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid4_market_manager)
    }

    override fun initView() {
        initToolbar()
    }

    override fun initData() {
        // Each call passes the active tab first and the other two after it, as the click handlers
        // below also do.
        TextViewUtil.updateTabStatus(mBinding.text1, mBinding.text3, mBinding.text2)
        mBinding.text1.setOnClickListener {
            TextViewUtil.updateTabStatus(mBinding.text1, mBinding.text3, mBinding.text2)
            sendRequest(show)
        }
        mBinding.text2.setOnClickListener {
            TextViewUtil.updateTabStatus(mBinding.text2, mBinding.text1, mBinding.text3)
            sendRequest(nothing)
        }
        mBinding.text3.setOnClickListener {
            TextViewUtil.updateTabStatus(mBinding.text3, mBinding.text1, mBinding.text2)
            sendRequest(store)
        }

        initFragment()
        sendRequest(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also passed on to ContentFragment.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    private fun sendRequest(type: Int) {
        // The success callback reads this field when the response arrives, so switching tabs
        // before a reply comes back changes the type that the reply is applied to.
        this.type = type
        sendRequest()
    }

    fun sendRequest() {
        showProgress(null)
        // Selection goes back to index 0, which after a response holds the all-goods entry.
        menuFgt.leftFragment?.adapter?.focus = 0
        menuFgt.topFragment?.spinnerPopWindow?.adapter?.focus = 0
        asyncHttp.addRequest(GetMenuBySmgStatusAndSort(type, null,
                Response.Listener {
                    dismissProgress()
                    // The entry has null ids and is put at index 0, ahead of the server data. For
                    // example, three returned menus give a list of four, and null data gives a
                    // list holding only this entry.
                    val model = StoreGoodsMenuModel()
                    model.sgmfid = null
                    model.sgmfName = "全部商品"
                    model.seconds = null
                    val list = arrayListOf<StoreGoodsMenuModel>()
                    list.add(model)
                    if (it.data != null) {
                        list.addAll(it.data!!)
                    }
                    menuFgt.leftFragment.updateMgtLeft(type, list)
                    menuFgt.rightFragment.setType(type).sendRequest(false)
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        // The base listener's handling runs first, then the progress shown at the
                        // start of sendRequest is dismissed.
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                }
        ))
    }

    private fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container.
        transaction.replace(R.id.container, menuFgt)
        transaction.commit()
    }

    private fun initToolbar() {
        val leftView = ImageView(this)
        leftView.setBackgroundResource(R.drawable.market_back)
        leftView.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))
        ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.grid_4_title)
                .setImageButton(ToolbarHelper.BTN_TYPE_RIGHT_IMAGE_4, R.drawable.market_search, 16, 16, View.OnClickListener {
                    val intent = Intent(mySelf, SearchAct::class.java)
                    // The "SearchAct" extra tells SearchAct that it was opened from the market
                    // manager screen.
                    intent.putExtra("SearchAct", SearchAct.Type_MarketManager)
                    startActivity(intent)
                })
                .setLeftCustomeView(leftView, View.OnClickListener { finish() })
    }
}
