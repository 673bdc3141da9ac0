/*
 * Supplies the tiles of a home-screen grid. Icons and labels are chosen once, at construction,
 * from the cached user's mctType. getView binds tile i to resIcons[i] and labels[i]. A tap is
 * dispatched on the tile's icon resource, so the two arrays must stay aligned by index. The
 * matching action starts an activity, posts an EventBus event, or asks for camera permission
 * before opening the cashier screen. The first tile carries a BadgeView, and the leading tiles
 * show the texts held in counts.
 */
package com.lannetix.ehu.servicestation.main.homepager

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.lannetix.ehu.library.views.BadgeView
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.cache.UserCache
import com.lannetix.ehu.servicestation.databinding.ItemHomeGridviewBinding
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus
import com.lannetix.ehu.servicestation.main.activity.cashier.CashierAct
import com.lannetix.ehu.servicestation.main.activity.communityservice.ServiceMgtAct
import com.lannetix.ehu.servicestation.main.activity.express.ExpressAct
import com.lannetix.ehu.servicestation.main.activity.keyPurchase.KeyPurchaseAct
import com.lannetix.ehu.servicestation.main.activity.shopset.ShopSetAct
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.PromotionAct
import com.lannetix.ehu.servicestation.main.activity.tallyshelves.TallyShelvesAct
import com.lannetix.ehu.servicestation.main.orderstatistic.SetQueryConditionActivity
import com.lannetix.ehu.servicestation.main.tab.mine.SuggestionBoxActivity
import com.github.carecluse.superutil.ToastUtils
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import org.greenrobot.eventbus.EventBus

class HomePagerAdapter(private val activity: Activity) : BaseAdapter() {
    /**
     * Refers to the binding of whichever row getView handled last; it is reassigned on every call,
     * so it only means the current row inside that call.
     */
    private lateinit var binding:ItemHomeGridviewBinding

    /**
     * Besides giving the tile image, each icon is the key goActivity switches on, so each icon
     * must appear once and sit at the same index as its label.
     */
    private val resIcons: IntArray

    private val labels: Array<String>

    /**
     * 0. 订单
     */
    var orderMark: BadgeView? = null

    /**
     * When mctType is 1, both arrays get twelve entries, with yjjh and 一键进货 at index 6. Otherwise
     * they get eleven, and every later tile shifts down by one. Both branches test the same value,
     * so the two arrays keep equal length.
     */
    init {
        resIcons = if (UserCache.getInstance().entry.mctType == 1) {
            intArrayOf(
                R.drawable.orders_icon_csdd,
                R.drawable.orders_icon_dpsdd,
                R.drawable.orders_icon_cjze,
                R.drawable.pd, R.drawable.txm,
                R.drawable.orders_icon_cxyh,
                R.drawable.yjjh,
                R.drawable.kdyz,
                R.drawable.shenghuofuwu,
                R.drawable.orders_icon_dpsj,
                R.drawable.icon_yjx,
                R.drawable.yonghuhuiyuan
            )
        } else {
            intArrayOf(
                R.drawable.orders_icon_csdd,
                R.drawable.orders_icon_dpsdd,
                R.drawable.orders_icon_cjze,
                R.drawable.pd,
                R.drawable.txm,
                R.drawable.orders_icon_cxyh,
                R.drawable.kdyz,
                R.drawable.shenghuofuwu,
                R.drawable.orders_icon_dpsj,
                R.drawable.icon_yjx,
                R.drawable.yonghuhuiyuan
            )
        }
        labels = if (UserCache.getInstance().entry.mctType == 1) {
            arrayOf(
                "今日超市订单",
                "待配送订单",
                "今日成交总额",
                "理货/上架",
                "扫码收银",
                "促销优惠",
                "一键进货",
                "快递驿站",
                "服务管理",
                "店铺设置",
                "建言献策",
                "用户/会员"
            )
        } else {
            arrayOf(
                "今日超市订单",
                "待配送订单",
                "今日成交总额",
                "理货/上架",
                "扫码收银",
                "促销优惠",
                "快递驿站",
                "服务管理",
                "店铺设置",
                "建言献策",
                "用户/会员"
            )
        }
    }

    /**
     * getView shows counts[i] only while i < counts.size. With three entries, tiles 0 to 2 show a
     * number and the rest hide the field. A new array of another length changes how many tiles
     * show data once views are bound again.
     */
    var counts = arrayOf("0", "0", "0")

    /**
     * The tile count follows resIcons, so labels must be at least as long or labels[position]
     * would throw.
     */
    override fun getCount(): Int {
        return resIcons.size
    }

    /**
     * Tiles are addressed by position only, so no item object or id is provided.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }


    /**
     * Recycling goes through the view tag: a newly inflated view stores its binding there, and a
     * reused view reads it back instead of inflating again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_home_gridview, parent, false)
            view = binding.root
            view.tag = binding
        } else {
            binding = convertView.tag as ItemHomeGridviewBinding
            view = convertView
        }
        // The listener is set on every bind, so a recycled view acts on the position it now shows,
        // not the one it was built for.
        view.setOnClickListener {
            goActivity(position)
        }
        binding.image.setBackgroundResource(resIcons[position])
        binding.label.text = labels[position]
        // The badge is created only the first time position 0 is bound. Later binds of position 0,
        // even on a different view, keep the first badge on the first image.
        if (position == 0 && orderMark == null) {
            orderMark = BadgeView(activity, binding.image)
            orderMark!!.run {
                this.setBadgePosition(BadgeView.POSITION_TOP_RIGHT)
                this.setTextSize(8f)
                this.setBadgeMargin(0)
            }
        }

        if (position < counts.size) {
            binding.data.visibility = View.VISIBLE
            binding.data.text = counts[position]
        } else {
            binding.data.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Dispatch is by icon, not by position, so each action follows its icon under either mctType.
     * For example, position 6 opens ExpressAct when mctType is not 1 but KeyPurchaseAct when it is
     * 1.
     */
    private fun goActivity(position: Int) {
       when (resIcons[position]) {
            R.drawable.kdyz -> {
                val intent = Intent(activity,  ExpressAct::class.java)
                activity.startActivity(intent)
            }
            R.drawable.icon_yjx -> {
                val intent = Intent(activity, SuggestionBoxActivity::class.java)
                activity.startActivity(intent)
            }
            R.drawable.shenghuofuwu -> {
                val intent = Intent(activity, ServiceMgtAct::class.java)
                activity.startActivity(intent)
            }

            // The order tiles open no screen; they post ChangeOrderStatus with 6 or 5 to the
            // default EventBus for its subscribers to handle.
            R.drawable.orders_icon_dpsdd -> EventBus.getDefault().post(ChangeOrderStatus(6))
            R.drawable.orders_icon_csdd -> EventBus.getDefault().post(ChangeOrderStatus(5))
            R.drawable.txm -> startCashierAct()
            // This tile posts a plain String event rather than a ChangeOrderStatus, so only
            // subscribers taking a String receive it.
            R.drawable.orders_icon_cjze -> EventBus.getDefault().post("")
            R.drawable.orders_icon_cxyh -> {
                val intent = Intent(activity, PromotionAct::class.java)
                activity.startActivity(intent)
            }

            R.drawable.yjjh -> {
                val intent = Intent(activity, KeyPurchaseAct::class.java)
                activity.startActivity(intent)
            }

            R.drawable.orders_icon_dpsj -> {
                val intent = Intent(activity, ShopSetAct::class.java)
                activity.startActivity(intent)
            }


           R.drawable.yonghuhuiyuan -> {
               val intent = Intent(activity, SetQueryConditionActivity::class.java)
               activity.startActivity(intent)
           }

            R.drawable.pd -> {
                activity.startActivity(Intent(activity, TallyShelvesAct::class.java))
            }

            else -> {
            }
        }
    }


    /**
     * CashierAct opens only from the granted callback. On denial nothing opens, and the user must
     * tap the tile again to retry.
     */
    private fun startCashierAct() {
        AndPermission.with(activity)
            .runtime()
            .permission(Permission.Group.CAMERA)
            .onGranted(object : Action<List<String>> {
                override fun onAction(data: List<String>?) {
                    activity.startActivity(Intent(activity, CashierAct::class.java))
                }

            })
            .onDenied(object : Action<List<String>> {
                override fun onAction(permissions: List<String>?) {
                    // A permanent denial gets a dialog that leads to the app settings, since
                    // asking again at runtime would not show a prompt. A plain denial only shows a
                    // toast.
                    if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                        // The dialog cannot be cancelled by back or outside taps, so it closes
                        // only through one of its two buttons.
                        AlertDialog.Builder(activity).setCancelable(false)
                            .setTitle("提示")
                            .setMessage("我们需要的相机权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                            .setNegativeButton("取消") { dialog, p1 -> dialog.dismiss() }
                            .setPositiveButton("好，去设置") { p0, _ ->
                                p0.dismiss()
                                // 去应用设置那里打开权限
                                AndPermission.with(activity).runtime().setting().start(0)
                            }.create().show()

                    } else {
                        // Shown when the user denied the request but did not deny it permanently.
                        ToastUtils.showShortToast("请授予必需的相机权限！")
                    }
                }

            })
            .start()
    }
}
