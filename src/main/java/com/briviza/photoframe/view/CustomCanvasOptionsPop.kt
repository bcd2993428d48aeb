/*
 * Bottom popup that lists canvas size options and returns the chosen CanvasOptionBean through
 * callback. OptionAdapter reports each tap back to the popup. A normal item updates selectedIndex
 * in both the popup and the adapter, and confirm_tv sends options[selectedIndex]. The custom item
 * opens a nested CustomSizePop, whose validated width and height are wrapped in a new bean and
 * sent to the same callback. On creation the popup also blackens the navigation bar and moves the
 * nav-bar inset from the root padding into the content's bottom padding.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.CanvasOptionBean
import com.briviza.photoframe.util.ImageLoader

/**
 * 画布尺寸/比例选项弹框，底部弹出，RecyclerView 展示选项列表，支持单选、确认和自定义尺寸
 */
class CustomCanvasOptionsPop(
    context: Context,
    private val options: List<CanvasOptionBean>,
    private val callback: ((CanvasOptionBean) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Starts at 0, so the first option is preselected; the adapter keeps its own copy, which
     * updateSelected keeps equal to this one.
     */
    private var selectedIndex = 0
    private lateinit var optionAdapter: OptionAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.pop_canvas_options_layout
    }

    override fun onCreate() {
        super.onCreate()
        applyBottomInsetFix()
        // A custom tap leaves selectedIndex alone, so the earlier highlight stays.
        optionAdapter = OptionAdapter(options, selectedIndex) { index, isCustom ->
            if (isCustom) {
                showCustomSizeDialog()
            } else {
                selectedIndex = index
                optionAdapter.updateSelected(index)
            }
        }
        findViewById<RecyclerView>(R.id.options_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionAdapter
        }
        findViewById<View>(R.id.confirm_tv).setOnClickListener {
            // With an empty list or an out-of-range index nothing is reported and the popup stays
            // open.
            val selected = options.getOrNull(selectedIndex) ?: return@setOnClickListener
            callback?.invoke(selected)
            dismiss()
        }
    }

    // 导航栏设为黑色，并把导航栏高度并入弹框内容的底部 padding
    private fun applyBottomInsetFix() {
        // originalPadding is captured once, so each inset pass adds navInset to the same base
        // instead of stacking.
        val content = bottomPopupContainer.getChildAt(0) ?: return
        val originalPadding = content.paddingBottom
        val targetColor = ContextCompat.getColor(context, R.color.black)
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val navInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            syncBottomInset(targetColor, originalPadding, content, navInset)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(this)
        // 下一帧主动读取一次导航栏 inset 并对齐
        post {
            val navInset = ViewCompat.getRootWindowInsets(this)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            syncBottomInset(targetColor, originalPadding, content, navInset)
            hostWindow?.navigationBarColor = targetColor
        }
    }

    private fun syncBottomInset(color: Int, originalPadding: Int, content: View, navInset: Int) {
        hostWindow?.navigationBarColor = color
        // 根布局 padding 清零，导航栏高度改由 content 的底部 padding 承担
        if (this.paddingBottom != 0 || this.paddingLeft != 0 || this.paddingRight != 0) {
            setPadding(0, 0, 0, 0)
            val target = originalPadding + navInset
            if (content.paddingBottom != target) {
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, target)
            }
        }
    }

    private fun showCustomSizeDialog() {
        // The custom result skips selectedIndex and confirm_tv and goes straight to callback.
        XPopup.Builder(context).asCustom(
            CustomSizePop(context) { w, h ->
                callback?.invoke(
                    CanvasOptionBean(
                        title = "自定义尺寸",
                        content = "$w:$h",
                        width = w,
                        height = h
                    )
                )
                // Resolves to the outer popup's dismiss; CustomSizePop closes itself in
                // handleConfirm.
                dismiss()
            }
        ).show()
    }

    /**
     * 自定义尺寸输入弹窗
     */
    private class CustomSizePop(
        context: Context,
        private val onConfirm: (width: Int, height: Int) -> Unit
    ) : CenterPopupView(context) {

        private lateinit var widthEt: EditText
        private lateinit var heightEt: EditText
        private lateinit var tipTv: TextView

        override fun getImplLayoutId(): Int {
            return R.layout.pop_canvas_custom_size_layout
        }

        override fun onCreate() {
            super.onCreate()
            tipTv = findViewById(R.id.pop_tip_tv)
            widthEt = findViewById(R.id.canvas_width_et)
            heightEt = findViewById(R.id.canvas_height_et)

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the error; INVISIBLE keeps the tip's space so the layout does
                    // not jump.
                    if (tipTv.isShown) tipTv.visibility = View.INVISIBLE
                }
            }
            widthEt.addTextChangedListener(watcher)
            heightEt.addTextChangedListener(watcher)

            findViewById<View>(R.id.cancel_tv).setOnClickListener { dismiss() }
            findViewById<View>(R.id.confirm_tv).setOnClickListener { handleConfirm() }

            widthEt.requestFocus()
            // Posting delays the keyboard request until the field is attached and focused.
            post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(widthEt, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        private fun handleConfirm() {
            // Null text becomes an empty string, which toIntOrNull turns into null.
            val w = widthEt.text?.toString()?.trim() ?: ""
            val h = heightEt.text?.toString()?.trim() ?: ""
            // toIntOrNull also gives null for non-digits or values past Int range, so
            // "99999999999" shows the empty-field tip.
            val wi = w.toIntOrNull()
            val hi = h.toIntOrNull()
            if (wi == null || hi == null) {
                showTip("宽高都不能为空")
                return
            }
            // The checks run in order (missing, then non-positive, then ratio), and only the first
            // failure is shown.
            if (wi <= 0 || hi <= 0) {
                showTip("请输入大于0的数字")
                return
            }
            if (!isRatioValid(wi, hi)) {
                showTip("宽高比不能大于5:1，也不能小于1:5")
                return
            }
            onConfirm(wi, hi)
            dismiss()
        }

        private fun showTip(msg: String) {
            tipTv.text = msg
            tipTv.visibility = View.VISIBLE
        }

        private fun isRatioValid(w: Int, h: Int): Boolean {
            // Long keeps min×5 from overflowing Int for large inputs. For example, 1000×200 passes
            // (1000 ≤ 1000), but 1001×200 fails.
            val maxV = maxOf(w, h).toLong()
            val minV = minOf(w, h).toLong()
            return maxV <= minV * 5
        }
    }

    /**
     * 选项列表 Adapter
     */
    private class OptionAdapter(
        data: List<CanvasOptionBean>,
        private var selectedIndex: Int,
        private val onSelect: (index: Int, isCustom: Boolean) -> Unit
    ) : BaseQuickAdapter<CanvasOptionBean, QuickViewHolder>(data) {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_canvas_option, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CanvasOptionBean?) {
            item ?: return
            holder.setText(R.id.item_title_tv, item.title)
            holder.setText(R.id.item_content_tv, item.content)
            // Only the row whose bound position equals selectedIndex gets the selected state.
            holder.getView<View>(R.id.item_root_layout).isSelected = holder.bindingAdapterPosition == selectedIndex
            ImageLoader.showOriginImage(holder.getView(R.id.item_icon_iv), item.iconUrl)
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind time, so it
                // reflects the holder's current place.
                onSelect(holder.bindingAdapterPosition, item.isCustom)
            }
        }

        fun updateSelected(index: Int) {
            selectedIndex = index
            // Rebinding every row clears the old highlight and sets the new one in one pass.
            notifyDataSetChanged()
        }
    }
}
