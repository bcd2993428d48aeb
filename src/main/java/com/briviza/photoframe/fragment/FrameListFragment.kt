/*
 * Shows one paged list of frame templates for a home tab, fetched with RxHttp, where a tap opens
 * either a topic's template list or the canvas options. The list id, page mode and optional header
 * title and image travel through the fragment arguments and are read back in onCreate.
 * onViewCreated builds the adapter helper, adds the header, shows the cached first page and then
 * starts a fresh page-1 request. loadData uses isLoading to keep one request in flight, caches a
 * non-empty first page and moves currentPage on only while the server has not flagged the last
 * page. The scroll offset goes to the parent fragment when the parent implements
 * HomeListScrollListener.
 */
package com.briviza.photoframe.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.TopicTemplateListActivity
import com.briviza.photoframe.adapter.FrameListAdapter
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.base.setListData
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.bean.TemplateBean
import com.briviza.photoframe.databinding.FragmentFrameListBinding
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CanvasOptionsHelper
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.Preferences
import rxhttp.RxHttp

/**
 * 首页各分类列表
 */
class FrameListFragment : BaseFragment<FragmentFrameListBinding>(), HomeListScrollController {

    companion object {
        @JvmStatic
        fun newInstance(listId: String, pageMode: Int = PAGE_OPEN): FrameListFragment {
            return FrameListFragment().apply {
                arguments = Bundle().apply {
                    putString("list_id", listId)
                    putInt("list_mode", pageMode)
                }
            }
        }

        @JvmStatic
        fun newInstance(category: CategoryBean, pageMode: Int = PAGE_OPEN): FrameListFragment {
            return FrameListFragment().apply {
                arguments = Bundle().apply {
                    putString("list_id", category.requestTypeId())
                    putInt("list_mode", pageMode)
                    putString("category_title", category.title)
                    putString("category_img", category.headImgUrl)
                }
            }
        }
    }

    /**
     * A blank id makes loadData and applyCachedListIfAny return at once.
     */
    private var listId = ""
    private var pageMode = PAGE_OPEN
    private var categoryTitle = ""
    private var categoryImg = ""
    /**
     * Holds the next page to request: it is reset to 1 on refresh and set to the requested page
     * plus one after a success that is not the last page.
     */
    private var currentPage = 1
    /**
     * Blocks overlapping requests. It is set before subscribing and cleared in both callbacks, but
     * only while the fragment is added.
     */
    private var isLoading = false
    /**
     * Assigned in initList, which is why onViewCreated calls initList before setupListHeader.
     */
    private lateinit var helper: QuickAdapterHelper

    private val listAdapter = FrameListAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFrameListBinding {
        return FragmentFrameListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listId = it.getString("list_id").orEmpty()
            pageMode = it.getInt("list_mode", PAGE_OPEN)
            categoryTitle = it.getString("category_title").orEmpty()
            categoryImg = it.getString("category_img").orEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached list is shown before the network refresh, so a saved first page appears at
        // once and the response then replaces it.
        initList()
        setupListHeader()
        applyCachedListIfAny()
        loadData(isRefresh = true)
    }

    /**
     * Reports the current offset whenever the page resumes, and retries a refresh when the list is
     * still empty and no request is running, for example after a failed first load.
     */
    override fun onResume() {
        super.onResume()
        reportScrollOffset()
        if (!isLoading && listId.isNotBlank() && listAdapter.items.isEmpty()) {
            loadData(isRefresh = true)
        }
    }

    private fun setupListHeader() {
        // Without a title or an image no header adapter is added.
        if (categoryTitle.isBlank() && categoryImg.isBlank()) {
            return
        }
        val headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_home_list_header, binding.listRv, false)
        val coverIv = headerView.findViewById<RoundedImageView>(R.id.header_cover_iv)
        if (categoryImg.isNotBlank()) {
            ImageLoader.showOriginImage(coverIv, categoryImg)
        } else {
            coverIv.setImageResource(R.mipmap.color_palette_pic)
        }
        // The header view is inflated once and wrapped as the holder's view, so binding has
        // nothing to do.
        val headerAdapter = object : BaseSingleItemAdapter<View, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(headerView)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, item: View?) = Unit
        }
        // Places the header adapter ahead of the template items in the helper's combined adapter.
        helper.addBeforeAdapter(headerAdapter)
    }

    private fun initList() {
        // The trailing load-state adapter calls onLoad near the end of the list and onFailRetry
        // after an Error state, and both ask for the next page.
        helper = QuickAdapterHelper.Builder(listAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(isRefresh = false)
                }

                override fun onFailRetry() {
                    loadData(isRefresh = false)
                }

                override fun isAllowLoading(): Boolean {
                    return super.isAllowLoading()
                }
            })
            .build()
        binding.listRv.layoutManager = LinearLayoutManager(requireContext())
        // The RecyclerView gets the helper's combined adapter, which holds the header, the items
        // and the trailing load state, not listAdapter alone.
        binding.listRv.adapter = helper.adapter
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#2F80FF"))
        binding.refreshLayout.setOnRefreshListener { loadData(isRefresh = true) }

        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position) ?: return@setOnItemClickListener
            val activity = activity ?: return@setOnItemClickListener
            // CanvasOptionsHelper reads the mode of the list the tap came from (300: browse-only
            // scan lists ask for the agreement first).
            Preferences.setOpenTemplateType(activity, pageMode)
            // In loadData the id "99999" selects the topic endpoint, so its items are topics and
            // open a topic template list. Any other item needs a non-blank id for the canvas
            // options, or else a toast is shown.
            when (listId) {
                "99999" -> activity.startActivity(
                    Intent(activity, TopicTemplateListActivity::class.java)
                        .putExtra("extra_topic_id", item.id)
                        .putExtra("extra_topic_title", item.title)
                )
                else -> item.id?.takeIf { it.isNotBlank() }?.let { CanvasOptionsHelper.show(activity, item.alias, it) } ?: toast(getString(R.string.id_empty_error))
            }
        }
        listAdapter.setOnItemLongClickListener { _, _, position ->
            val item = listAdapter.getItem(position) ?: return@setOnItemLongClickListener true
            // Returns true in every case, marking the long press as handled.
            return@setOnItemLongClickListener true
        }
        binding.listRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportScrollOffset()
            }
        })
    }

    private fun reportScrollOffset() {
        // Guards against calls before the binding exists or after the fragment is detached, since
        // onResume and scrollListToTop can run at either time.
        if (!isAdded || !isBindingInitialized) return
        val listener = parentFragment as? HomeListScrollListener
        listener?.onListScroll(binding.listRv.computeVerticalScrollOffset())
    }

    override fun scrollListToTop() {
        if (!isAdded || !isBindingInitialized) return
        // Stops any fling first so it cannot carry the list away from position 0 after the jump.
        binding.listRv.stopScroll()
        binding.listRv.scrollToPosition(0)
        reportScrollOffset()
    }

    private fun applyCachedListIfAny() {
        if (listId.isBlank()) return
        // Reads the first page that loadData saved for this list id, and an empty result leaves
        // the adapter untouched.
        val cached = Preferences.getCacheFrameList(requireContext(), listId)
        if (cached.isNotEmpty()) {
            listAdapter.submitList(cached)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isLoading || listId.isBlank()) return
        if (isRefresh) {
            currentPage = 1
        }
        // Captures the page for this request, so the callbacks treat page 1 and advance
        // currentPage from the page actually asked for. For example, page 2 arriving with lastPage
        // false sets currentPage to 3.
        val requestPage = currentPage
        isLoading = true

        val url = when (listId) {
            "99999" -> "app/mediaBorderTemplate/topicList"
            ALBUM_TYPE_ID -> "app/home/albumList"
            else -> "app/mediaBorderTemplate/list"
        }
        val params = ParamsString(url)
            .add("pageNo", requestPage.toString())
        // Only plain category lists send typeId, while the topic and album endpoints get just
        // pageNo.
        if (listId != ALBUM_TYPE_ID && listId != "99999") {
            params.add("typeId", listId)
        }
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableListBean(TemplateBean::class.java)
            .lifeOnMain(requireActivity())
            .subscribe(
                { bean ->
                    if (!isAdded) {
                        return@subscribe
                    }
                    isLoading = false
                    binding.refreshLayout.isRefreshing = false
                    // Only a non-empty first page is cached, so an empty reply keeps the earlier
                    // cache.
                    if (requestPage == 1) {
                        bean.list?.takeIf { it.isNotEmpty() }?.let { list ->
                            Preferences.setCacheFrameList(requireContext(), listId, list)
                        }
                    }
                    listAdapter.setListData(requestPage, bean, helper)
                    // A null lastPage counts as more pages, so paging goes on.
                    if (bean.lastPage != true) {
                        currentPage = requestPage + 1
                    }
                },
                { throwable ->
                    if (!isAdded) {
                        return@subscribe
                    }
                    isLoading = false
                    binding.refreshLayout.isRefreshing = false
                    // A failed refresh only stops the spinner, while a failed load-more shows the
                    // trailing error state that leads to onFailRetry.
                    if (!isRefresh) {
                        helper.trailingLoadState = LoadState.Error(throwable)
                    }
                }
            )
    }
}
