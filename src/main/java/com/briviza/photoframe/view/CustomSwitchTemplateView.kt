/*
 * Shows a bottom panel, half the screen tall, that loads template groups for `alias` and lets the
 * user switch the active template. The mode picks the endpoint, the action icon, the confirmation
 * text and whether items have an edit icon. Loaded groups fill the horizontal indicator list.
 * `showGroup` then fills the two-column staggered grid with the chosen group's templates. A
 * confirmed pick, or the id -1 item from the action icon, goes to the switch callback; in CAMERA
 * mode an item's edit icon goes to the edit callback.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.SwitchTemplateAdapter
import com.briviza.photoframe.adapter.SwitchTemplateGroupAdapter
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.SwitchTemplateGroupBean
import com.briviza.photoframe.bean.SwitchTemplateItemBean
import com.briviza.photoframe.util.ScreenUtils
import rxhttp.RxHttp

class CustomSwitchTemplateView(
    private val ctx: Context,
    private val alias: String,
    private val mode: Mode = Mode.CAMERA
) : FrameLayout(ctx) {

    private val groupAdapter = SwitchTemplateGroupAdapter()
    private val itemAdapter = SwitchTemplateAdapter(mode == Mode.CAMERA)
    private val groupList = mutableListOf<SwitchTemplateGroupBean>()
    private var groupRv: RecyclerView? = null
    private var templateRv: RecyclerView? = null
    private var actionIv: ImageView? = null
    /**
     * Kept across reloads and clamped to the new group count when data arrives, so a reload tries
     * to reopen the same group.
     */
    private var selectedGroupIndex = 0
    private var callback: ((SwitchTemplateItemBean) -> Unit)? = null
    private var editCallback: ((SwitchTemplateItemBean) -> Unit)? = null

    init {
        // Half the screen height with a floor of one pixel, e.g. a 2400 px screen gives 1200 px.
        val screenHeight = (ScreenUtils.getScreenHeight(ctx) / 2).coerceAtLeast(1)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, screenHeight)
        val view = LayoutInflater.from(ctx).inflate(R.layout.custom_switch_template_layout, this, true)
        groupRv = view.findViewById(R.id.switch_template_indicator_rv)
        templateRv = view.findViewById(R.id.switch_template_rv)
        actionIv = view.findViewById(R.id.switch_template_action_iv)
        actionIv?.setImageResource(if (mode == Mode.CAMERA) R.mipmap.model_clear_icon else R.mipmap.pop_close_icon)
        actionIv?.setOnClickListener {
            // An empty template marks "no template selected"
            callback?.invoke(SwitchTemplateItemBean(id = -1L))
        }
        groupRv?.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        groupRv?.adapter = groupAdapter
        templateRv?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        templateRv?.adapter = itemAdapter
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            showGroup(position)
        }
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val templateBean = itemAdapter.getItem(position) ?: return@setOnItemClickListener
            // The callback fires only when the user confirms (`it` is true); cancelling leaves
            // both the adapter selection and the caller untouched.
            val content = if (mode == Mode.CAMERA) "是否确认切换到选择的边框" else "更换边框后，所有边框样式数据将被重置！"
            XPopup.Builder(ctx).asCustom(
                CustomConfirmPop(ctx, "", content) {
                    if (it) {
                        itemAdapter.setSelected(templateBean.alias)
                        callback?.invoke(templateBean)
                    }
                }).show()
        }
        // The edit icon listener exists only in CAMERA mode, so in EDIT mode `editCallback` is
        // never invoked even if set.
        if (mode == Mode.CAMERA) {
            itemAdapter.addOnItemChildClickListener(R.id.template_edit_iv) { adapter, view, position ->
                val templateBean = itemAdapter.getItem(position)
                if (templateBean != null) {
                    editCallback?.invoke(templateBean)
                }
            }
        }
        // Posting defers the request until after construction; `lifeOnMain(this)` delivers results
        // on the main thread, tied to this view's lifetime.
        groupRv?.post { loadData() }
    }

    private fun loadData() {
        // EDIT mode uses the editor template list; CAMERA mode uses the camera border list.
        val url = if (mode == Mode.EDIT) "app/editorTemplate/list" else "app/cameraBorderTemplate/list"
        val params = ParamsString(url).add("alias", alias)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponseList(SwitchTemplateGroupBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                groupList.clear()
                groupList.addAll(it)
                // An empty result leaves `groupList` cleared but the adapters unchanged, so any
                // previously shown groups stay on screen.
                if (groupList.isEmpty()) {
                    return@subscribe
                }
                groupAdapter.submitList(groupList)
                groupRv?.post {
                    // Clamping keeps the old index valid, e.g. index 5 with three new groups
                    // becomes 2.
                    showGroup(selectedGroupIndex.coerceIn(0, groupList.lastIndex))
                }
            }, {
            })
    }

    private fun showGroup(index: Int) {
        // An out-of-range position returns before touching the selection or the adapters.
        val templateList = groupList.getOrNull(index) ?: return
        selectedGroupIndex = index
        groupAdapter.selectedPosition = index
        groupRv?.post {
            groupRv?.smoothScrollToPosition(index)
        }
        // An empty group only hides the grid; the item adapter keeps the previous group's
        // templates.
        if (templateList.templateList.isEmpty()) {
            templateRv?.visibility = GONE
        } else {
            itemAdapter.setListAndSelectFirst(templateList.templateList)
            itemAdapter.notifyDataSetChanged()
            groupRv?.visibility = VISIBLE
            templateRv?.visibility = VISIBLE
        }
    }

    fun setSwitchTemplateCallback(callback: (SwitchTemplateItemBean) -> Unit) {
        this.callback = callback
    }

    fun setEditTemplateCallback(callback: (SwitchTemplateItemBean) -> Unit) {
        this.editCallback = callback
    }

    enum class Mode {
        CAMERA, EDIT
    }

}
