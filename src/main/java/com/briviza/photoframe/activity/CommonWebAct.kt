/*
 * Shows a titled in-app web page for a URL passed in intent extras, and answers the page's file
 * inputs with a photo from the picker. The companion's openWebActivity builds the intent, and
 * onCreate reads the extras, configures the WebView, loads the URL with request headers, and
 * installs the page and chrome clients. When the page asks for a file, onShowFileChooser stores
 * its callback, and choosePhoto later answers it with a file Uri or null and clears it. The back
 * key walks the WebView history before closing, and the title-tap counter is reset in onStop.
 */
package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.databinding.ActivityCommonWebBinding
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.PickPhotoUtils
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import java.io.File

class CommonWebAct: BindActivity<ActivityCommonWebBinding>() {

    /**
     * Single-Uri callback; choosePhoto's listener answers and clears it together with
     * valueArrayCallback.
     */
    private var filePathCallback: ValueCallback<Uri>? = null
    /**
     * Holds the callback from onShowFileChooser until the picker returns; it is answered once and
     * then set to null so a later chooser request starts clean.
     */
    private var valueArrayCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Reset to 0 in onStop, so taps only count while the page stays visible; after the 7th tap it
     * keeps growing without further effect.
     */
    private var tickTime = 0 // 标题点击次数，第3次显示版本信息，第7次设置游客登录
    private var title = ""
    private var url = ""
    private var extraKey = ""
    private var extraValue = ""

    override fun getViewBinding() = ActivityCommonWebBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back goes one step back in WebView history while there is any, and finishes the activity
        // only when there is none.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        // 获取传递参数
        title = intent.getStringExtra(PARAMS_TITLE) ?: ""
        url = intent.getStringExtra(PARAMS_URL) ?: ""
        extraKey = intent.getStringExtra(PARAMS_EXTRA_KEY) ?: ""
        extraValue = intent.getStringExtra(PARAMS_EXTRA_VALUE) ?: ""
        // If either extra is missing, the method returns before the title, listeners and WebView
        // are set up, so the activity stays open with an unloaded page.
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(url)) {
            toast("url与标题不可为空！")
            return
        }
        Logger.t("frag").i("url------>$url")
        binding.titleTv.text = title

        binding.titleTv.setOnClickListener {
            // 连续点击：第3次显示版本信息，第7次设置游客登录
            if (++tickTime == 3) {
                // Fires only when the counter equals exactly 3, for example on the third tap after
                // the page opens or after a return from onStop.
                toast("当前版本：${StringUtils.getVersionName(this)}----->${StringUtils.getChannelName(this)}")
            }
            if (tickTime == 7) {
                // Sets the visitor-login preference only on exactly the 7th tap.
                Preferences.setVisitorLogin(this, true)
            }
        }

        binding.backIv.setOnClickListener { finish() }

        val setting = binding.webView.settings
        setting.javaScriptEnabled = true

        // 允许通过JavaScript打开窗口
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.blockNetworkImage = false
        setting.domStorageEnabled = true
        setting.useWideViewPort = true // 设定支持viewport
        setting.blockNetworkImage = false // 不阻止加载网络图片
        setting.loadsImagesAutomatically = true // 支持自动加载图片
        if (url.startsWith("http")) {
            binding.webView.loadUrl(url, StringUtils.getRequestHeaderMap(this))
        } else {
            binding.webView.loadUrl("http://${url}", StringUtils.getRequestHeaderMap(this))
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()

                return if (url.startsWith("share://")) {
                    val list = url.split("//")
                    if(list.isNotEmpty()) {
                        list.size
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }



            override fun onPageFinished(view: WebView, url: String) {
                //页面加载完毕
            }
        }

        binding.webView.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any lower value shows it again with that progress, so
                // a new page load makes it visible again.
                if (newProgress == 100) {
                    binding.progressHorizontal.visibility = View.GONE
                } else {
                    binding.progressHorizontal.visibility = View.VISIBLE
                    binding.progressHorizontal.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app will deliver the result, so choosePhoto
                // must call onReceiveValue on every path, including cancel.
                valueArrayCallback = filePathCallback
                checkPhotoPermissionAndTip()
                return true
            }
        }
    }

    private fun checkPhotoPermissionAndTip() {
        choosePhoto()
    }

    private fun choosePhoto() {
        // The picker runs without compression or cropping, and only the first selected item is
        // used.
        PickPhotoUtils.pickPhoto(this, compress = false, cropEnable = false, object : OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>) {
                // firstOrNull turns an empty result into null; a null or blank path then answers
                // null, which the WebView treats as no file chosen.
                val pickPhotoPath = PickPhotoUtils.getPickPhotoPath(result.firstOrNull())
                if(!pickPhotoPath.isNullOrBlank()) {
                    filePathCallback?.onReceiveValue(Uri.fromFile(File(pickPhotoPath)))
                    valueArrayCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(pickPhotoPath))))
                    valueArrayCallback = null
                    filePathCallback = null
                } else {
                    filePathCallback?.onReceiveValue(null)
                    valueArrayCallback?.onReceiveValue(null)
                    valueArrayCallback = null
                    filePathCallback = null
                }
            }

            override fun onCancel() {
                // A cancel answers null as well, so the page's file input is released rather than
                // left waiting.
                filePathCallback?.onReceiveValue(null)
                valueArrayCallback?.onReceiveValue(null)
                valueArrayCallback = null
                filePathCallback = null
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen clears the tap count, so taps made before onStop do not count toward
        // the 3rd or 7th.
        tickTime = 0
    }

    companion object {

        private const val PARAMS_TITLE = "title"
        private const val PARAMS_URL = "url"

        private const val PARAMS_EXTRA_KEY = "extra_key"
        private const val PARAMS_EXTRA_VALUE = "extra_value"

        /**
         * 打开网页
         */
        fun openWebActivity(context: Context, title: String? = "", url: String?, extraKey: String = "", extraValue: String = "") {
            // A null or blank URL shows a toast and starts nothing; a null title still starts the
            // activity, but onCreate then rejects it as empty.
            if (url.isNullOrBlank()) {
                Toast.makeText(context, "跳转链接为空！", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(context, CommonWebAct::class.java)
            intent.putExtra(PARAMS_TITLE, title)
            intent.putExtra(PARAMS_URL, url)
            intent.putExtra(PARAMS_EXTRA_KEY, extraKey)
            intent.putExtra(PARAMS_EXTRA_VALUE, extraValue)
            // NEW_TASK lets a non-Activity context, such as the application context, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }


        // 打开隐私政策
        fun openPrivacyPage(context: Context) {
            // The privacy, service, pay and subscription pages differ only in the suffix appended
            // to BaseConfig.AGREEMENT_URL: "2", "1", "3", and "4-" followed by
            // StringUtils.getLanguage.
            openWebActivity(
                context,
                context.getString(R.string.agreement_privacy_policy),
                BaseConfig.AGREEMENT_URL + "2"
            )
        }

        // 打开用户服务协议
        fun openServicePage(context: Context) {
            openWebActivity(
                context,
                context.getString(R.string.agreement_user_service),
                BaseConfig.AGREEMENT_URL + "1"
            )
        }

        // 打开付费声明
        fun openPayPage(context: Context) {
            openWebActivity(
                context,
                context.getString(R.string.agreement_pay_vip),
                BaseConfig.AGREEMENT_URL + "3"
            )
        }

        // 打开订阅协议声明
        fun openSubPage(context: Context) {
            openWebActivity(
                context,
                context.getString(R.string.agreement_sub_vip),
                BaseConfig.AGREEMENT_URL + "4-${StringUtils.getLanguage(context)}"
            )
        }


        // 打开关于我们
        fun openAboutUs(context: Context) {
            // The about-us and feedback pages use full URLs from BaseConfig with no suffix.
            openWebActivity(
                context,
                context.getString(R.string.agreement_about_us),
                BaseConfig.ABOUT_US_URL
            )
        }

        // 打开反馈
        fun openFeedback(context: Context) {
            openWebActivity(
                context,
                context.getString(R.string.agreement_feedback),
                BaseConfig.FEEDBACK_URL
            )
        }
    }
}
