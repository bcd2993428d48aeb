/*
 * Shows the user's saved custom parameter entries from the server in a swipe-to-refresh list, and
 * lets the user delete an entry after confirming. How the page was opened decides what a tap does:
 * in camera mode the tapped entry is posted as a ParamsChooseEvent and the page closes, otherwise
 * the entry opens for editing. The list is loaded in onCreate, on swipe refresh and whenever a
 * RefreshParamsEvent arrives through EventBus. EventBus registration happens in onStart and is
 * undone in onDestroy. A successful delete removes the row locally instead of reloading.
 */
package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.ParamsListAdapter
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.databinding.ActivityCustomParamsBinding
import com.briviza.photoframe.event.ParamsChooseEvent
import com.briviza.photoframe.event.RefreshParamsEvent
import com.briviza.photoframe.getErrorMsg
import com.briviza.photoframe.openAct
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.view.CustomConfirmPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

/**
 * Public so other pages can open this one in picking mode; any other value behaves like the common
 * mode.
 */
const val PAGE_CAMERA = 100
private const val PAGE_COMMON = 0
/**
 * Intent extra key shared by openParamsPage and onCreate.
 */
private const val PAGE_FROM = "from"

/**
 * Callers that omit pageFrom get the edit/delete behaviour rather than picking.
 */
fun openParamsPage(context: Context, pageFrom:Int = PAGE_COMMON) {
    val intent = Intent(context, CustomParamsActivity::class.java)
    intent.putExtra(PAGE_FROM, pageFrom)
    context.startActivity(intent)
}
/**
 * 自定义参数管理页面
 */
class CustomParamsActivity:BindActivity<ActivityCustomParamsBinding>() {

    /**
     * Overwritten from the launch intent in onCreate; a missing extra keeps PAGE_COMMON because it
     * is passed as the default.
     */
    private var pageFrom = PAGE_COMMON
    private val adapterList = ParamsListAdapter()

    /**
     * Makes only the first load show the blocking progress dialog; later loads rely on the swipe
     * indicator.
     */
    private var isFirstIn = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { intent ->
            pageFrom = intent.getIntExtra(PAGE_FROM, pageFrom)
        }

        binding.backIv.setOnClickListener { finish() }

        binding.addTv.setOnClickListener {
            openAct(ParamsAddActivity::class.java)
        }

        binding.refreshView.setOnRefreshListener {
            getListData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterList

        // getItem can yield null for a stale position, in which case the tap is ignored.
        adapterList.setOnItemClickListener {
            adapter, view, position ->
            adapterList.getItem(position)?.let { paramsBean ->
                if (pageFrom == PAGE_CAMERA) {
                    //选择当前参数
                    EventBus.getDefault().post(ParamsChooseEvent(paramsBean))
                    // In picking mode the page closes right after handing the chosen entry to
                    // subscribers.
                    finish()
                } else {
                    openUpdateParamsAct(this, paramsBean)
                }
            }
        }

        adapterList.addOnItemChildClickListener(R.id.item_delete_iv) {
                adapter, view, position ->
            adapterList.getItem(position)?.let { paramsBean ->
                XPopup.Builder(this).asCustom(CustomConfirmPop(this,
                    "", getString(R.string.confirm_delete_params_model, paramsBean.title)){
                        isConfirm ->
                    if (isConfirm) {
                        // The position is the one captured when the delete icon was tapped and is
                        // used later to drop the row locally.
                        deleteParamsModel(paramsBean.id, position)
                    }
                }).show()
            }
        }
        getListData()
    }

    private fun getListData() {
        // Example: the initial load shows the dialog and clears the flag, so a later swipe refresh
        // or refresh event loads without the dialog.
        if (isFirstIn) {
            progressDialog.show()
            isFirstIn = false
        }
        val params = ParamsString("app/editorCustomCameraParam/list")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponseList(CustomParamsBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                // Both callbacks dismiss the dialog and stop the swipe spinner so neither stays
                // visible after the request ends.
                progressDialog.dismiss()
                binding.refreshView.isRefreshing = false
                if (it.isEmpty()) {
                    // Clears any old rows so the empty view is not shown on top of stale entries.
                    adapterList.submitList(null)
                    binding.emptyView.showEmptyView(getString(R.string.custom_params_list_empty))
                } else {
                    binding.emptyView.dismiss()
                    adapterList.submitList(it)
                }
            }, {
                progressDialog.dismiss()
                binding.refreshView.isRefreshing = false
                // On failure the adapter is not cleared, so rows from an earlier load remain while
                // the error message is shown.
                binding.emptyView.showEmptyView(getErrorMsg(getString(R.string.get_custom_params_list_fail), it))
            })
    }

    private fun deleteParamsModel(customParamsId:String?, position:Int) {
        // A null or blank id stops here, before the dialog is shown or any request is sent.
        if (customParamsId.isNullOrBlank()) {
            toast(getString(R.string.id_empty_error))
            return
        }
        progressDialog.show()
        HttpSdx.postString(this, ParamsString("app/editorCustomCameraParam/del")
            .add("id", customParamsId), {
                progressDialog.dismiss()
                toast(getString(R.string.delete_success))
                // The local row is removed without refetching, so the list reflects the server
                // only as far as this single deletion.
                adapterList.removeAt(position)
                // Removing the last row switches to the same empty state that getListData shows
                // for an empty response.
                if (adapterList.itemCount == 0) {
                    adapterList.submitList(null)
                    binding.emptyView.showEmptyView(getString(R.string.custom_params_list_empty))
                }
            }, {
                progressDialog.dismiss()
                toastError(getString(R.string.delete_fail), it)
            })
    }

    /**
     * Delivered on the main thread because getListData touches views and the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParamsRefreshEvent(event: RefreshParamsEvent) {
        getListData()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering only in onDestroy means refresh events posted while another page covers
        // this one still reload the list.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityCustomParamsBinding {
        return ActivityCustomParamsBinding.inflate(layoutInflater)
    }
}
