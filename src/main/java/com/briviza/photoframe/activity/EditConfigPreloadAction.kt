/*
 * Fills a render-state list for each photo, preloads theme backgrounds and remote fonts, and then
 * hands the results to FrameDealActivity on the UI thread. It reads renderStateList through the
 * activity's members. It fills that list before any fragment is built, and dismisses the progress
 * dialog last.
 */
package com.briviza.photoframe.activity

import android.content.Context
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.FileCommonUtil

/**
 * 文件功能：处理 FrameDealActivity 编辑配置数据加载逻辑的函数对象。
 * 功能作用：实现无参函数类型，承载 getEditConfig 中的加载逻辑。
 * 核心逻辑：构建渲染状态并预加载资源，随后切回主线程完成 Fragment 初始化。
 */
internal class EditConfigPreloadAction(
    /**
     * 待处理的照片信息列表快照。
     */
    private val photosSnapshot: ArrayList<PhotoInfo>,

    /**
     * 编辑活动实例，用于调用加载相关的 Activity 方法。
     */
    private val dealActivity: FrameDealActivity,

    /**
     * 编辑模版的主题配置列表快照。
     */
    private val themesSnapshot: ArrayList<EditTemplateThemeBean>,

    /**
     * 应用上下文，用于预加载远程字体。
     */
    private val appContext: Context,

    /**
     * 待填充的渲染状态列表，用于存储计算后的 UI 渲染参数。
     */
    private val renderStateList: ArrayList<FrameRenderState>,

    /**
     * 编辑动作列表，用于渲染工具栏。
     */
    private val editActionList: ArrayList<String>
) : () -> Unit {

    /**
     * 执行加载流程。
     *
     * 核心逻辑：
     * 1. 遍历照片配置列表，生成 UI 渲染状态 (FrameRenderState)。
     * 2. 预加载主题背景（支持模糊处理）和远程字体。
     * 3. 在主线程完成 Fragment 实例化和渲染。
     * 4. 初始化工具栏动作并关闭进度条。
     */
    override fun invoke() {
        val list = renderStateList
        // run gives access to the activity's themeRenderModel, frameAlias, preload helpers and
        // progressDialog.
        dealActivity.run {
            // Adds one state per photo in snapshot order; the list is never cleared, so any
            // earlier entries stay ahead of the new ones.
            photosSnapshot.forEach { info ->
                list.add(
                    FrameRenderStateBuilder.build(
                        info,
                        themeRenderModel,
                        frameAlias
                    )
                )
            }
            // The preloads run on whichever thread calls invoke, before any UI work is queued.
            preloadBlurThemeBackgrounds(photosSnapshot, themesSnapshot)
            FileCommonUtil.preloadRemoteFonts(appContext, collectThemeFontUrls(themesSnapshot))
            // The UI steps are queued only after the list is filled, so the fragments see every
            // state.
            runOnUiThread {
                setupFragmentsWithRenderState(list)
                renderTools(editActionList)
                progressDialog.dismiss()
            }
        }
    }
}
