/*
 * Shows a centered agreement dialog that switches between a normal state and a "disagree" warning
 * state, tracked by shouldExit. When opened from anywhere other than PAGE_SCAN, the first cancel
 * rewrites the title, content and buttons into the warning. A second cancel then dismisses the
 * dialog, opens ScanActivity and finishes the host activity, while confirm in the warning state
 * restores the original texts. Agreeing in the normal state stores first-in as false, dismisses,
 * then invokes listener. From PAGE_SCAN, cancel only dismisses and confirm always agrees.
 */
package com.briviza.photoframe.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.CommonWebAct
import com.briviza.photoframe.activity.ScanActivity
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.dp
import com.briviza.photoframe.openAct

//弹窗
class CustomAgreementPop(
    context: Context,
    private val pageFrom: Int = PAGE_LAUNCH,
    private val listener: (() ->Unit)? = null
) : CenterPopupView(context) {

    /**
     * True only while the warning state is shown, and it only changes when pageFrom is not
     * PAGE_SCAN.
     */
    private var shouldExit = false
    override fun onCreate() {
        super.onCreate()
        val agreementTv: View = findViewById(R.id.agreement_tv)
        val privacyTv: View = findViewById(R.id.privacy_tv)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)

        val titleTv: TextView = findViewById(R.id.title_tv)
        val contentTv: TextView = findViewById(R.id.content_tv)



        agreementTv.setOnClickListener {
            CommonWebAct.openServicePage(context)
        }

        privacyTv.setOnClickListener {
            CommonWebAct.openPrivacyPage(context)
        }

        tvCancel.setOnClickListener {
            // On the scan page, cancelling closes the dialog without writing the first-in
            // preference.
            if (pageFrom == PAGE_SCAN) {
                dismiss()
            } else {
                //拒绝后再次取消：跳转扫描页并关闭当前页
                if (shouldExit) {
                    dismiss()
                    context.openAct(ScanActivity::class.java)
                    (context as? Activity)?.finish()
                } else {
                    shouldExit = true
                    agreementTv.visibility = View.GONE
                    privacyTv.visibility = View.GONE
                    titleTv.text = context.getString(R.string.pop_agreement_disagree_title)
                    contentTv.text = context.getString(R.string.pop_agreement_disagree_content)
                    tvCancel.text = context.getString(R.string.pop_exit_app)
                    tvConfirm.text = context.getString(R.string.pop_check_again)
                    // The warning text gets 16dp of bottom padding, and the restore branch resets
                    // it to zero.
                    contentTv.setPadding(0,0,0,16.dp)
                }
            }

        }

        tvConfirm.setOnClickListener {
            if (pageFrom == PAGE_SCAN) {
                //正常同意操作
                Preferences.setFirstIn(context, false)
                dismiss()
                listener?.invoke()
            } else {
                //重新查看协议
                if (shouldExit) {
                    //用户拒绝时->重新查看协议 恢复原状处理
                    shouldExit = false
                    agreementTv.visibility = View.VISIBLE
                    privacyTv.visibility = View.VISIBLE
                    titleTv.text = context.getString(R.string.kind_tips)
                    contentTv.text = context.getString(R.string.agreement_text)
                    tvCancel.text = context.getString(R.string.pop_disagree)
                    tvConfirm.text = context.getString(R.string.pop_agree)
                    contentTv.setPadding(0,0,0,0)
                } else {
                    //正常同意操作
                    Preferences.setFirstIn(context, false)
                    dismiss()
                    listener?.invoke()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_agreement_layout
    }



}
