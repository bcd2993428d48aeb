/*
 * Shows album sections as rows, each with a title and its own horizontal list of templates ordered
 * by their sort value. Each row's inner list gets a horizontal layout manager and an
 * AlbumTemplateAdapter on its first bind, and both are reused afterwards. Clicks and long clicks
 * on templates are forwarded to the listeners set on this adapter. The inner list's tag holds the
 * id of the section it currently shows, and scrollStates maps that id to the saved layout manager
 * state. State is saved before a row is rebound or recycled and restored when that section is
 * bound again, so each section keeps its own horizontal offset.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.AlbumGroupBean
import com.briviza.photoframe.bean.AlbumTemplateItemBean

class AlbumSectionAdapter : BaseQuickAdapter<AlbumGroupBean, QuickViewHolder>() {

    /**
     * The inner adapters read this field only when a template is clicked, so a listener set after
     * binding still takes effect.
     */
    private var onTemplateClick: ((AlbumTemplateItemBean) -> Unit)? = null
    private var onTemplateLongClick: ((AlbumTemplateItemBean) -> Unit)? = null
    /**
     * Keyed by section id. A value can be null when the layout manager returned no state, and
     * binding then scrolls back to the start.
     */
    private val scrollStates = mutableMapOf<Int, Parcelable?>()

    fun setOnTemplateClickListener(listener: (AlbumTemplateItemBean) -> Unit) {
        onTemplateClick = listener
    }

    fun setOnTemplateLongClickListener(listener: (AlbumTemplateItemBean) -> Unit) {
        onTemplateLongClick = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_album_section, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumGroupBean?) {
        if (item == null || item.templateList.isEmpty()) {
            // A reused row is emptied, its last section's offset saved first, so it shows nothing
            // of that section.
            holder.setText(R.id.album_section_title_tv, "")
            holder.getView<RecyclerView>(R.id.album_section_rv).let {
                saveHorizontalScrollState(it)
                it.tag = null
                it.adapter = null
            }
            return
        }

        holder.setText(R.id.album_section_title_tv, item.title)
        val sectionRv = holder.getView<RecyclerView>(R.id.album_section_rv)
        // Must run before the tag is overwritten below, because the tag still names the section
        // this reused row showed last.
        saveHorizontalScrollState(sectionRv)
        // Only the first bind of a view holder installs the layout manager and touch listener, so
        // the listener is never added twice to the same row.
        if (sectionRv.layoutManager == null) {
            sectionRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            sectionRv.itemAnimator = null
            // Keep mostly horizontal drags inside the row instead of the parent list
            sectionRv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                private var startX = 0f
                private var startY = 0f

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = e.x
                            startY = e.y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = kotlin.math.abs(e.x - startX)
                            val dy = kotlin.math.abs(e.y - startY)
                            // For example, dx 30 and dy 10 stop the parent from taking the
                            // gesture, while dx 5 and dy 20 let the parent scroll vertically.
                            rv.parent?.requestDisallowInterceptTouchEvent(dx > dy)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            rv.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Returning false means no event is ever consumed here; the listener only
                    // steers the parent.
                    return false
                }
            })
        }

        val templateAdapter = sectionRv.adapter as? AlbumTemplateAdapter ?: AlbumTemplateAdapter().also {
            sectionRv.adapter = it
        }
        templateAdapter.setOnTemplateClickListener { template ->
            onTemplateClick?.invoke(template)
        }
        templateAdapter.setOnTemplateLongClickListener { template ->
            onTemplateLongClick?.invoke(template)
        }
        val sortedTemplates = item.templateList.sortedBy { it.sort }
        templateAdapter.submitList(sortedTemplates)
        // Records which section this row now shows, so the next save stores its state under the
        // right id.
        sectionRv.tag = item.id
        val layoutManager = sectionRv.layoutManager
        val savedState = scrollStates[item.id]
        if (savedState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(savedState)
        } else {
            // With no saved state, the list is reset to the start so a reused row does not keep
            // the previous section's offset.
            layoutManager?.scrollToPosition(0)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<RecyclerView>(R.id.album_section_rv)?.let { sectionRv ->
            saveHorizontalScrollState(sectionRv)
        }
        super.onViewRecycled(holder)
    }

    private fun saveHorizontalScrollState(sectionRv: RecyclerView) {
        // Rows that have never been bound to a section, or that were cleared with a null tag, save
        // nothing.
        val sectionId = sectionRv.tag as? Int ?: return
        scrollStates[sectionId] = sectionRv.layoutManager?.onSaveInstanceState()
    }
}
