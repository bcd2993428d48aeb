/*
 * Supplies ViewPager2 pages, one per category, creating an album page or a frame list page for
 * each. submitList diffs the new categories against the current ones by id and by content,
 * replaces the stored list, and then dispatches the changes so pages are inserted, removed or
 * moved. getItemId and containsItem both use stableItemId, so FragmentStateAdapter can keep
 * fragments for categories still present and drop the rest.
 */
package com.briviza.photoframe.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.fragment.AlbumFrameFragment
import com.briviza.photoframe.fragment.FrameListFragment

class FrameFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val typeList = mutableListOf<CategoryBean>()

    fun submitList(newItems: List<CategoryBean>) {
        // The diff is calculated before the list is replaced, because the callback reads typeList
        // as the old list; clearing it first would make the old size zero.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return typeList.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return typeList[oldItemPosition].id == newItems[newItemPosition].id
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // This relies on CategoryBean equality, so any field difference reports the item
                // as changed.
                return typeList[oldItemPosition] == newItems[newItemPosition]
            }
        })
        typeList.clear()
        typeList.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        return typeList[position].stableItemId()
    }

    /**
     * Must agree with getItemId: FragmentStateAdapter drops saved fragments whose ids this returns
     * false for.
     */
    override fun containsItem(itemId: Long): Boolean {
        return typeList.any { it.stableItemId() == itemId }
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun createFragment(position: Int): Fragment {
        val category = typeList[position]
        return if (category.isAlbumCategory()) {
            AlbumFrameFragment.newInstance(category)
        } else {
            FrameListFragment.newInstance(category)
        }
    }

    private fun CategoryBean.isAlbumCategory(): Boolean {
        // A category counts as an album if either its own id or its requested type id matches the
        // album category id.
        return id == AlbumFrameFragment.ALBUM_CATEGORY_ID || requestTypeId() == AlbumFrameFragment.ALBUM_CATEGORY_ID
    }

}
