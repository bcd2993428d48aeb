/*
 * Lists manageable permissions, each row with a title, description, colored status text and a
 * switch, and reports user toggles through onToggle. Rows are immutable PermissionItem values.
 * updateSwitchState swaps in a copy with the new granted flag and lets the adapter rebind that
 * row. A shared flag keeps the switch changes made during binding from being reported as user
 * actions.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.briviza.photoframe.R
import com.briviza.photoframe.util.PermissionUtil

class PermissionManageAdapter(
    private val onToggle: (PermissionUtil.ManagePermission, Boolean) -> Unit
) : BaseQuickAdapter<PermissionManageAdapter.PermissionItem, QuickViewHolder>() {

    /**
     * When editable is false, the switch is disabled and faded, and the status reads as not
     * required regardless of granted.
     */
    data class PermissionItem(
        val type: PermissionUtil.ManagePermission,
        val title: String,
        val desc: String,
        val granted: Boolean,
        val editable: Boolean = true
    )

    /**
     * True only while onBindViewHolder is setting the switch, which marks any check change in that
     * window as coming from binding.
     */
    private var bindingSwitch = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_permission_manage, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionItem?) {
        val permission = item ?: return
        holder.setText(R.id.permission_title_tv, permission.title)
        holder.setText(R.id.permission_desc_tv, permission.desc)

        val statusTv = holder.getView<TextView>(R.id.permission_status_tv)
        bindStatus(statusTv, permission)

        val switch = holder.getView<SwitchMaterial>(R.id.permission_switch)
        // A recycled switch still holds the previous row's listener. Without the flag, setting
        // isChecked here would call onToggle with the old row's type.
        bindingSwitch = true
        switch.isChecked = permission.granted
        switch.isEnabled = permission.editable
        switch.alpha = if (permission.editable) 1f else 0.45f
        bindingSwitch = false
        // This listener is attached after the state is set, so it fires only for later changes,
        // and changes made during a later bind are filtered out by the flag.
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (!bindingSwitch) {
                onToggle(permission.type, isChecked)
            }
        }
    }

    /**
     * Only the first item of the given type is updated. An unknown type or an unchanged value
     * leaves the list untouched.
     */
    fun updateSwitchState(type: PermissionUtil.ManagePermission, granted: Boolean) {
        val idx = items.indexOfFirst { it.type == type }
        if (idx >= 0) {
            val old = items[idx]
            if (old.granted != granted) {
                set(idx, old.copy(granted = granted))
            }
        }
    }

    private fun bindStatus(statusTv: TextView, item: PermissionItem) {
        val context = statusTv.context
        if (!item.editable) {
            statusTv.text = context.getString(R.string.permission_status_not_required)
            statusTv.setTextColor(ContextCompat.getColor(context, R.color.gray_d))
            return
        }
        if (item.granted) {
            statusTv.text = context.getString(R.string.permission_status_granted)
            statusTv.setTextColor(ContextCompat.getColor(context, R.color.colorForgiven))
        } else {
            statusTv.text = context.getString(R.string.permission_status_denied)
            statusTv.setTextColor(ContextCompat.getColor(context, R.color.gray_d))
        }
    }
}
