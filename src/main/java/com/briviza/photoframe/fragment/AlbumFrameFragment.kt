/*
 * Shows a pull-to-refresh list of album frame template sections. It first renders any cached copy,
 * then posts a JSON request, and a non-empty reply replaces both the list and the cache. An
 * optional header cover, built from the category arguments, is added before the section adapter
 * through the adapter helper. The isLoading flag keeps refresh gestures, resume and EventBus
 * refresh events from starting overlapping requests. Scroll offsets go to a parent that implements
 * HomeListScrollListener, and the parent can send the list back to the top through
 * scrollListToTop.
 */
package com.briviza.photoframe.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.AlbumSectionAdapter
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.AlbumGroupBean
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.databinding.FragmentFrameListBinding
import com.briviza.photoframe.event.RefreshAlbumListEvent
import com.briviza.photoframe.util.CanvasOptionsHelper
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.Preferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

/**
 * 相册画框列表
 */
class AlbumFrameFragment : BaseFragment<FragmentFrameListBinding>(),
    HomeListScrollController {

    private lateinit var helper: QuickAdapterHelper
    private val sectionAdapter = AlbumSectionAdapter()
    /**
     * Set to true just before a request starts and cleared in both the success and the error
     * callback; while it is true, loadData returns at once.
     */
    private var isLoading = false

    /** 分类标题，来自 arguments */
    private var categoryTitle: String = ""

    /** 分类头图 URL，用作列表头部封面 */
    private var categoryImg: String = ""

    /** 收到刷新事件后延迟 1 秒重新加载列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshListEvent(event: RefreshAlbumListEvent) {
        // The runnable is posted on the refresh layout's view, and loadData still does nothing if
        // a request is already running when it fires.
        binding.refreshLayout.postDelayed({
            loadData()
        }, 1000)

    }

    companion object {
        const val ALBUM_CATEGORY_ID = "77777"
        private const val CATEGORY_TITLE = "category_title"
        private const val CATEGORY_IMG = "category_img"
        /**
         * 根据分类创建实例，传入分类标题和头图
         */
        @JvmStatic
        fun newInstance(category: CategoryBean): AlbumFrameFragment {
            val fragment = AlbumFrameFragment()
            val args = Bundle()
            // These values are stored under private keys and read back in onCreate, so they
            // survive fragment recreation.
            args.putString(CATEGORY_TITLE, category.title)
            args.putString(CATEGORY_IMG, category.headImgUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFrameListBinding {
        return FragmentFrameListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys become empty strings, which setupListHeader treats as blank.
            categoryTitle = it.getString(CATEGORY_TITLE) ?: ""
            categoryImg = it.getString(CATEGORY_IMG) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: setupListHeader uses the lateinit helper that initList creates, and
        // the cache is applied before the network load so the list appears at once.
        initList()
        setupListHeader()
        applyCachedListIfAny()
        loadData()
    }

    /** 标题或头图不为空时，在列表前添加头部封面 */
    private fun setupListHeader() {
        // The header is skipped only when both values are blank; for example, a title with a blank
        // image still gets a header showing the palette placeholder.
        if (categoryTitle.isBlank() && categoryImg.isBlank()) return
        val headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_home_list_header, binding.listRv, false)
        val headerCoverIv: RoundedImageView = headerView.findViewById(R.id.header_cover_iv)
        if (categoryImg.isNotBlank()) {
            ImageLoader.showOriginImage(headerCoverIv, categoryImg)
        } else {
            headerCoverIv.setImageResource(R.mipmap.color_palette_pic)
        }
        // Every call returns a holder that wraps the same pre-inflated headerView, and binding is
        // empty because the cover was set above.
        val headerAdapter = object : BaseSingleItemAdapter<View, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, item: View?) {}
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(headerView)
            }
        }
        helper.addBeforeAdapter(headerAdapter)
    }

    private fun initList() {
        // The helper's adapter chains the header adapters before sectionAdapter, so it must be the
        // adapter set on the RecyclerView.
        helper = QuickAdapterHelper.Builder(sectionAdapter).build()
        binding.listRv.layoutManager = LinearLayoutManager(requireContext())
        binding.listRv.adapter = helper.adapter

        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#2F80FF"))
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        // The frame's alias and its id as a string go to the canvas options; nothing happens if
        // the fragment has no activity.
        sectionAdapter.setOnTemplateClickListener { frameBean ->
            (activity ?: return@setOnTemplateClickListener).let {
                CanvasOptionsHelper.show(
                    it,
                    frameBean.alias,
                    frameBean.id.toString()
                )
            }
        }

        sectionAdapter.setOnTemplateLongClickListener { }

        binding.listRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportScrollOffset()
            }
        })
    }

    /**
     * Sends the vertical scroll offset in pixels, and only when the parent fragment implements
     * HomeListScrollListener.
     */
    private fun reportScrollOffset() {
        // Scroll callbacks can arrive when the fragment is not added or the binding does not exist
        // yet.
        if (!isAdded || !isBindingInitialized) return
        (parentFragment as? HomeListScrollListener)?.onListScroll(binding.listRv.computeVerticalScrollOffset())
    }

    override fun scrollListToTop() {
        if (!isAdded || !isBindingInitialized) return
        // Stopping the scroll first halts any fling that would keep moving the list after the
        // jump.
        binding.listRv.stopScroll()
        binding.listRv.scrollToPosition(0)
        reportScrollOffset()
    }

    override fun onResume() {
        super.onResume()
        reportScrollOffset()
        // Retries when the list is empty, for example when there was no cache and the earlier
        // request failed.
        if (!isLoading && sectionAdapter.items.isEmpty()) {
            loadData()
        }
    }

    /** 有本地缓存时先用缓存渲染列表，再由 [loadData] 拉取最新数据 */
    private fun applyCachedListIfAny() {
        val cached = Preferences.getCacheAlbumTemplateList(requireContext())
        if (cached.isNotEmpty()) {
            sectionAdapter.submitList(cached)
        }
    }

    private fun loadData() {
        if (isLoading) return
        val act = activity ?: return
        isLoading = true
        val paramsString = ParamsString("app/mediaBorderTemplate/albumDataList")
        // lifeOnMain delivers results on the main thread and ties the subscription to the
        // activity's lifecycle.
        RxHttp.postJson(paramsString.url)
            .addAll(paramsString.param)
            .toObservableResponseList(AlbumGroupBean::class.java)
            .lifeOnMain(act)
            .subscribe({ beans ->
                if (!isAdded) return@subscribe
                isLoading = false
                binding.refreshLayout.isRefreshing = false
                // An empty reply leaves the cache untouched but is still submitted, which clears
                // the list shown.
                if (beans.isNotEmpty()) {
                    Preferences.setCacheAlbumTemplateList(act, beans)
                }
                sectionAdapter.submitList(beans)
            }, {
                // On failure only the flags are reset, so cached or earlier items stay on screen.
                if (!isAdded) return@subscribe
                isLoading = false
                binding.refreshLayout.isRefreshing = false
            })
    }

    override fun onStart() {
        super.onStart()
        // Checking first avoids registering twice when onStart runs again; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
