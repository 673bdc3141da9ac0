/*
 * Shows application records in a two-page pager, with page 0 for goods type 2 and page 1 for every
 * other type. A radio group is kept in step with the pager: swiping checks the matching button,
 * and checking a button moves the pager. The starting page comes from the intent extra read in
 * initAction. Back press opens NewGoodsInputAct with clear-top flags instead of running the
 * default back handling.
 */
package com.lannetix.ehu.servicestation.main.bd

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.app.adapter.LazyFragmentPagerAdapter
import com.lannetix.ehu.servicestation.main.inputgoods.NewGoodsInputAct
import kotlinx.android.synthetic.main.activity_apply_record.*

class ApplyRecordActivity : BaseActivity() {

    companion object {
        const val EXTRAS_GOODS_TYPE = "goods_type"
    }

    // Used as 2 when the extra is missing, which selects page 0.
    private var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so its views already exist while the base class
        // creates the screen.
        setContentView(R.layout.activity_apply_record)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitleUI(R.string.title_storage_record)
    }

    override fun initAction() {
        // A missing extra gives 2. The !! throws if the activity has no intent.
        type = intent?.getIntExtra(EXTRAS_GOODS_TYPE, 2)!!

        view_pager.adapter = MPagerAdapter(supportFragmentManager)
        val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 checks rb_goods_with_barcode and page 1 checks rb_goods_without_barcode,
                // so a swipe updates the radio group.
                rg_goods_type.check(if (position == 0) R.id.rb_goods_with_barcode else R.id.rb_goods_without_barcode)
            }
        }
        view_pager.addOnPageChangeListener(listener)

        // rb_goods_with_barcode moves to page 0 and any other checked id moves to page 1.
        rg_goods_type.setOnCheckedChangeListener { _, checkedId ->
            view_pager.setCurrentItem(if (checkedId == R.id.rb_goods_with_barcode) 0 else 1)
        }
        // The listener is called directly to check the starting button, and the check listener
        // then moves the pager. For example, type 1 gives page 1, checks rb_goods_without_barcode,
        // and calls setCurrentItem(1).
        listener.onPageSelected(if (type == 2) 0 else 1)
    }

    override fun onBackPressed() {
        val intent = Intent(this, NewGoodsInputAct::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    // Position 0 builds a fragment for goods type 2 and position 1 builds one for type 1.
    class MPagerAdapter(fm: FragmentManager) : LazyFragmentPagerAdapter(fm) {

        override fun getItem(container: ViewGroup, position: Int): Fragment =
            ApplyRecordFragment.newInstance(if (position == 0) 2 else 1)

        override fun getCount(): Int = 2

    }
}
