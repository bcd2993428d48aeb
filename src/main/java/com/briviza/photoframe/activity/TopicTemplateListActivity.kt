/*
 * Lists the templates of one topic, paged from the server, and opens canvas options when an item
 * is tapped. The topic id and title come from intent extras. loadData fetches a page for that id:
 * pull-to-refresh restarts at page 1, and the trailing load-more footer asks for the next page.
 * The fields currentPage and isLoading are shared by both triggers, so only one request runs at a
 * time, and the page number advances only after a successful page that is not the last. It also
 * completes an HMS account sign-in that returns with request code 7777 by exchanging the
 * authorization code for a user session.
 */
package com.briviza.photoframe.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.orhanobut.logger.Logger
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.adapter.FrameListAdapter
import com.briviza.photoframe.base.setListData
import com.briviza.photoframe.bean.TemplateBean
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.databinding.ActivityTopicTemplateListBinding
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CanvasOptionsHelper
import com.briviza.photoframe.util.CommonUtil
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

/**
 * 专题模板列表：点击条目直接弹出画布选项
 */
class TopicTemplateListActivity : BindActivity<ActivityTopicTemplateListBinding>() {

    companion object {
        /**
         * A missing id leaves topicId empty, and loadData then never sends a request.
         */
        const val EXTRA_TOPIC_ID = "extra_topic_id"
        const val EXTRA_TOPIC_TITLE = "extra_topic_title"
    }

    private val adapter = FrameListAdapter()
    /**
     * Built in onCreate before any load; it wraps adapter with the trailing load-state footer, so
     * helper.adapter is what the RecyclerView shows.
     */
    private lateinit var helper: QuickAdapterHelper

    private var topicId: String = ""
    private var topicTitle: String = ""
    /**
     * Next page to request; starts at 1 and moves forward only after a page that is not the last.
     */
    private var currentPage = 1
    /**
     * True for the duration of one request; any refresh or load-more arriving meanwhile is
     * dropped.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topicId = intent.getStringExtra(EXTRA_TOPIC_ID).orEmpty()
        topicTitle = intent.getStringExtra(EXTRA_TOPIC_TITLE).orEmpty()

        binding.titleTv.text = topicTitle
        binding.backIv.setOnClickListener { finish() }

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Load-more and retry both continue from currentPage, which a failed request
                // leaves unchanged.
                override fun onLoad() = loadData(false)
                override fun onFailRetry() = loadData(false)
            })
            .build()
        binding.listRv.layoutManager = LinearLayoutManager(this)
        binding.listRv.adapter = helper.adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            CanvasOptionsHelper.show(this, item.alias, item.id.orEmpty())
        }
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // Example: a refresh pulled while a load-more is in flight returns here, and its spinner
        // stops when that earlier request ends.
        if (isLoading || topicId.isBlank()) return
        if (isRefresh) currentPage = 1
        // Captured so the reply is paired with the page that was requested, even if currentPage
        // changes before it returns.
        val requestPage = currentPage
        isLoading = true
        HttpSdx.request(this) {
            val paramsString = ParamsString("app/mediaBorderTemplate/topicDataList")
                .add("topicId", topicId)
                .add("pageNo", requestPage.toString())
            RxHttp.postJson(paramsString.url)
                .addAll(paramsString.getParam())
                .toObservableListBean(TemplateBean::class.java)
        }.subscribe({ page ->
                binding.refreshLayout.isRefreshing = false
                isLoading = false
                adapter.setListData(requestPage, page, helper)
                // A null or false lastPage both mean more pages follow. Example: page 3 with
                // lastPage false sets currentPage to 4, while lastPage true keeps it at 3.
                if (page.lastPage != true) {
                    currentPage = requestPage + 1
                }
            }, {
                binding.refreshLayout.isRefreshing = false
                isLoading = false
                // A failed refresh also shows the footer error; retrying calls loadData(false)
                // with the unchanged currentPage.
                helper.trailingLoadState = LoadState.Error(Exception("load fail"))
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == getRequestCode()) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful) {
                val authAccount = authAccountTask.result
                Logger.t("frag").i("serverAuthCode:" + authAccount.authorizationCode)
                // The authorization code is sent to the server, which returns the user record.
                loginWithHuawei(authAccount.authorizationCode)
            } else {
                //登录失败
                getProgressDialog().dismiss()
                // An ApiException supplies a status message, and other failures supply their own
                // message; if either is empty or null, a fixed fallback text is shown.
                val e = authAccountTask.exception
                if (e is ApiException) {
                    val apiException = e
                    Logger.t("frag")
                        .i("loginByHuawei----apiException------>" + apiException.statusCode + "---->" + apiException.statusMessage)
                    toast("登录失败：" + (e.statusMessage.isEmptyOrElse("未知")))
                } else {
                    toast("登录失败：" + e?.message.isEmptyOrElse("未知"))
                    Logger.t("frag").i("sign in failed:" + e?.message)
                }
            }
        }
    }

    private fun loginWithHuawei(authCode: String) {
        HttpSdx.request(this) {
            val paramsString = ParamsString("app/auth/loginByHuaWei").add("code", authCode)
            RxHttp.postJson(paramsString.url)
                .addAll(paramsString.getParam())
                .toObservableResponse(
                    UserBean::class.java
                )
        }.subscribe({
                getProgressDialog().dismiss()
                // Saves the returned user, then posts RefreshUserInfoEvent so EventBus subscribers
                // reload user details.
                CommonUtil.saveLoginInfo(this, it)
                EventBus.getDefault().post(RefreshUserInfoEvent(true, "登录成功！"))
                toast("登录成功！")
            }, {
                getProgressDialog().dismiss()
                toast("登录失败：" + it.message.isEmptyOrElse("未知"))
            })
    }


    override fun getViewBinding(): ActivityTopicTemplateListBinding {
        return ActivityTopicTemplateListBinding.inflate(layoutInflater)
    }

    override fun getRequestCode(): Int {
        // onActivityResult treats a result as a sign-in reply only when it carries this value.
        return 7777
    }
}
