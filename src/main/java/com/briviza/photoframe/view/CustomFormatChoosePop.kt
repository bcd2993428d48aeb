/*
 * A bottom popup lists format options in a vertical list and lets the user highlight one.
 * Confirming passes the highlighted option to the callback and then closes the popup. The starting
 * index is clamped into range and kept in currentIndex. The inner adapter keeps its own copy of
 * the selection and reports every change through onSelect, so the two copies stay equal. With an
 * empty list the popup shows a toast and closes itself without wiring the list or the buttons.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.toast

class CustomFormatChoosePop(
    context: Context,
    private val title: String = "选择格式",
    private val options: List<FormatOption>,
    private val selectedIndex: Int = 0,
    private val callback: ((FormatOption) -> Unit)? = null
) : BottomPopupView(context) {

    data class FormatOption(
        val format: String,
        val preview: String,
    )

    /**
     * Clamps the start index into the list range. With 3 options, 7 becomes 2 and -1 becomes 0. An
     * empty list gives the range 0..0, so the index is 0.
     */
    private var currentIndex: Int = selectedIndex.coerceIn(0, (options.size - 1).coerceAtLeast(0))

    override fun getImplLayoutId() = R.layout.pop_custom_format_choose_layout

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.pop_title_tv).text = title

        if (options.isEmpty()) {
            context.toast("暂无可用格式")
            // post queues the dismiss so it runs after onCreate returns instead of during popup
            // creation.
            post { dismiss() }
            return
        }

        // The adapter starts from the same index, and the lambda copies each new selection back
        // into currentIndex for the confirm button.
        val adapter = FormatAdapter(options, currentIndex) {
            currentIndex = it
        }

        findViewById<RecyclerView>(R.id.format_rv).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        findViewById<ImageView>(R.id.pop_close_iv).setOnClickListener { dismiss() }

        findViewById<ImageView>(R.id.pop_confirm_iv).setOnClickListener {
            // getOrNull makes an out-of-range index a no-op: no callback and no dismiss.
            val selected = options.getOrNull(currentIndex) ?: return@setOnClickListener
            callback?.invoke(selected)
            dismiss()
        }
    }

    /**
     * Caps the popup at 400dp, converted to pixels, so longer lists scroll inside it.
     */
    override fun getMaxHeight() = context.dpToPx(400)

    private class FormatAdapter(
        data: List<FormatOption>,
        private var selectedIndex: Int,
        private val onSelect: (Int) -> Unit
    ) : BaseQuickAdapter<FormatOption, QuickViewHolder>(data) {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_format_choose_layout, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FormatOption?) {
            val option = item ?: return
            val textView = holder.getView<TextView>(R.id.format_tv)

            // A blank preview falls back to the raw format string, so a row is never left empty.
            textView.text = option.preview.ifBlank { option.format }
            textView.setBackgroundResource(
                if (holder.bindingAdapterPosition == selectedIndex)
                    R.drawable.format_item_selected_bg
                else
                    R.drawable.format_item_normal_bg
            )

            holder.itemView.setOnClickListener {
                val adapterPos = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to a row. Tapping the row that
                // is already selected changes nothing and does not call onSelect.
                if (adapterPos == RecyclerView.NO_POSITION || adapterPos == selectedIndex) {
                    return@setOnClickListener
                }

                val oldSelectedIndex = selectedIndex
                selectedIndex = adapterPos
                // Rebinds only the two affected rows: the old one loses its highlight and the new
                // one gains it. Moving from 0 to 2 rebinds rows 0 and 2.
                notifyItemChanged(oldSelectedIndex)
                notifyItemChanged(selectedIndex)
                onSelect(selectedIndex)
            }
        }
    }
}
