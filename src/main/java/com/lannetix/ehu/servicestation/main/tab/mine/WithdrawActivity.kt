/*
 * Shows the user's withdrawable balance and payout account, and submits a withdrawal. Each onStart
 * fetches the balance. On success it stores availWithdraw and calls updateUI, which fills the
 * amount field, sets the button state and shows either Alipay or bank card based on the
 * DEFAULT_WITHDRAW preference. The button opens a confirm dialog whose positive action calls
 * requestWithdraw with the type and matching account, and the screen finishes once that succeeds.
 * Tapping the account row opens ChooseWithdrawDialog, and its dismissal triggers updateUI.
 */
package com.lannetix.ehu.servicestation.main.tab.mine

import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.volley.Response
import com.android.volley.VolleyError
import com.lannetix.ehu.servicestation.R
import com.lannetix.ehu.servicestation.app.BaseActivity
import com.lannetix.ehu.servicestation.customview.AppDialog
import com.lannetix.ehu.servicestation.customview.ToolbarHelper
import com.lannetix.ehu.servicestation.request.CodeErrorListener
import com.lannetix.ehu.servicestation.request.RequestCode
import com.lannetix.ehu.servicestation.request.mine.GetBalanceRequest
import com.lannetix.ehu.servicestation.request.mine.WithdrawRequest
import com.lannetix.ehu.servicestation.utils.ViewUtils
import com.github.carecluse.superutil.SPUtils
import com.github.carecluse.superutil.ToastUtils

import java.util.Locale

class WithdrawActivity : BaseActivity(), View.OnClickListener {

    /**
     * Payout accounts read through SPUtils in initData; null or empty means none is stored.
     */
    private var alipayAccount: String? = null
    private var unionAccount: String? = null

    /**
     * Balance from the last successful GetBalanceRequest; it stays 0 until the first successful
     * fetch.
     */
    private var availWithdraw = 0f

    override fun setLayoutResourceID(): Int = R.layout.activity_withdraw

    override fun initView() {
        initToolbar()
    }

    override fun initAction() {
        findViewById<Button>(R.id.btn_withdraw_info).setOnClickListener(this)
        // The row only gets a click listener, and the arrow only stays visible, when both accounts
        // are non-empty, since switching needs two choices. If initData has not run yet, both
        // fields are null and the row stays inert.
        if (TextUtils.isEmpty(alipayAccount) || TextUtils.isEmpty(unionAccount)) {
            findViewById<View>(R.id.iv_right_arrow).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_withdraw_account).setOnClickListener(this)
        }
    }

    override fun initData() {
        alipayAccount = SPUtils.getString("alipay_account")
        unionAccount = SPUtils.getString("union_account")
    }

    override fun onStart() {
        super.onStart()
        // Refetches each time the screen comes back to the foreground, for example after returning
        // from WithdrawListActivity, so the balance is reloaded every time.
        fetchWithdraw()
    }

    private fun initToolbar() {
        val view = ImageView(this)
        view.setBackgroundResource(R.drawable.market_back)
        view.layoutParams = RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16f), ViewUtils.dipToPx(this, 16f))

        val toolbarHelper = ToolbarHelper.build(this, findViewById(R.id.toolbar))
        toolbarHelper.setTitle(getString(R.string.mine_withdraw))
            .setLeftCustomeView(view, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
            .setTextBtn(
                ToolbarHelper.BTN_TYPE_RIGHT_1, "提现记录",
                View.OnClickListener {
                    val intent = Intent(this, WithdrawListActivity::class.java)
                    startActivity(intent)
                })
    }

    private fun updateUI() {
        findViewById<ImageView>(R.id.withdraw_empty).visibility = View.GONE
        findViewById<Button>(R.id.btn_withdraw_info).visibility = View.VISIBLE

        // Disabled only for a balance of exactly 0f; any nonzero value, even a negative one,
        // enables it.
        findViewById<Button>(R.id.btn_withdraw_info).isEnabled = (availWithdraw.compareTo(0f)) != 0
        // Two decimals in the device locale, so 12.5 becomes 12.50, or 12,50 where the locale uses
        // a decimal comma.
        findViewById<EditText>(R.id.et_withdraw_info_available).setText(
            String.format(
                Locale.getDefault(),
                "%.2f",
                availWithdraw
            )
        )
        // Case-insensitive match with a default of alipay, so only a stored value other than
        // alipay selects the bank card.
        if ("alipay".equals(SPUtils.getString(DEFAULT_WITHDRAW, "alipay"), true)) {
            findViewById<TextView>(R.id.tv_withdraw_account_label)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.grid9_mine_icon_zfb, 0, 0, 0)
            findViewById<TextView>(R.id.tv_withdraw_account_label).text =
                getText("%s账号:", "支付宝", R.color.c_0093ff)
            findViewById<TextView>(R.id.tv_withdraw_account_value).text = alipayAccount
        } else {
            findViewById<TextView>(R.id.tv_withdraw_account_label)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.yl, 0, 0, 0)
            findViewById<TextView>(R.id.tv_withdraw_account_label).text =
                getText("%s账号:", "银行卡", R.color.cyan)
            findViewById<TextView>(R.id.tv_withdraw_account_value).text = unionAccount
        }
    }

    private fun getText(
        str: String, value: String, color: Int
    ): SpannableString {
        // The span starts where '%' sits in the template and runs for value.length characters,
        // which lines up because %s is replaced in place. For "%s账号:" and "支付宝", '%' is at 0, so
        // the span covers 0 to 3, exactly the substituted name. This assumes the first '%' is the
        // %s placeholder.
        val styledText = SpannableString(String.format(str, value))
        val colorSpan = ForegroundColorSpan(resources.getColor(color))
        styledText.setSpan(
            colorSpan, str.indexOf('%'),
            str.indexOf('%') + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styledText
    }

    private fun requestWithdraw(type: Int, amount: String?) {
        // The progress shown here is dismissed in both listeners. On error, CodeErrorListener
        // handles the error before the progress is hidden. The second argument is force-unwrapped,
        // so a null account throws NullPointerException.
        showProgress(null)

        asyncHttp.addRequest(
            WithdrawRequest(
                type, amount!!, availWithdraw.toString(),
                Response.Listener {
                    dismissProgress()
                    ToastUtils.showShortToast("提现申请已提交")
                    finish()
                },
                object : CodeErrorListener(this) {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        dismissProgress()
                    }
                })
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_withdraw_info -> {
                showWithdrawDialog()
            }

            R.id.ll_withdraw_account -> {
                // Locals pin the values checked here, so the same strings reach the dialog.
                val alipayAccount = this.alipayAccount
                val unionAccount = this.unionAccount
                if (TextUtils.isEmpty(alipayAccount) || TextUtils.isEmpty(unionAccount)) {
                    return
                }
                val withdrawDialog = ChooseWithdrawDialog.newInstance(
                    alipayAccount, unionAccount
                )
                val fm = supportFragmentManager
                withdrawDialog.show(fm, "choose_withdraw")
                // Runs the show transaction immediately so the DialogFragment has created its
                // Dialog; otherwise dialog would still be null here and no listener would be
                // attached.
                fm.executePendingTransactions()
                val dialog = withdrawDialog.dialog
                // Refresh the shown account once the user has picked one
                dialog?.setOnDismissListener {
                        // Setting this listener replaces the fragment's own dismiss handling, so
                        // the call is forwarded to it first; updateUI then re-reads
                        // DEFAULT_WITHDRAW to show the newly chosen account.
                        withdrawDialog.onDismiss(it)
                        updateUI()
                }
            }
        }
    }

    private fun fetchWithdraw() {
        showProgress(null)
        asyncHttp.addRequest(
            RequestCode.REFRESH_MINE_INFO,
            GetBalanceRequest(
                Response.Listener { response ->
                    dismissProgress()
                    // A response without data only hides the progress; the balance and views stay
                    // unchanged.
                    if (response?.data != null) {
                        availWithdraw = response.data.balance
                        updateUI()
                    }
                },
                object : CodeErrorListener() {
                    override fun onErrorResponse(error: VolleyError) {
                        super.onErrorResponse(error)
                        // On failure the empty-state image replaces the withdraw button; updateUI
                        // reverses this after a later successful fetch.
                        findViewById<ImageView>(R.id.withdraw_empty).visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_withdraw_info).visibility = View.GONE
                        dismissProgress()
                    }
                })
        )
    }

    private fun showWithdrawDialog() {
            // Type codes: 0 for Alipay and 1 for bank card, the same codes WithdrawAdapter turns
            // back into labels.
            val type = if ("alipay".equals(SPUtils.getString(DEFAULT_WITHDRAW, "alipay"), true)) {
                0
            } else {
                1
            }
            val account = if(type == 1){
                unionAccount
            }else{
                alipayAccount
            }

        AppDialog.createAppDialog(this)
            .addMessage(Html.fromHtml(getString(R.string.withdraw_dialog, availWithdraw)))
            .addButton(
                DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel,
                null
            )
            .addButton(DialogInterface.BUTTON_POSITIVE,R.string.common_sure,
                object : AppDialog.OnClickListener {
                override fun onDialogClick(dialog: AppDialog) {
                    // Type and account are captured when the dialog is built, so a preference
                    // change while it is open is not seen.
                    requestWithdraw(type, account)
                }
            })
            .show()
    }

    companion object {
        /**
         * Preference key for the default payout method, compared case-insensitively against
         * alipay.
         */
        val DEFAULT_WITHDRAW = "DEFAULT_WITHDRAW"
    }
}
