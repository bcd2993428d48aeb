package com.briviza.photoframe.activity

/**
 * 文件功能：处理 FrameDealActivity 保存权限选项回调的函数对象。
 * 核心逻辑：持有 Activity 引用，在 invoke 调用时将选项别名转发至 Activity 的 handleSaveAuthOption 方法。
 */
internal class SaveAuthOptionHandler(
    private val dealActivity: FrameDealActivity
) : Function1<String, Unit> {

    override fun invoke(alias: String) {
        // The alias is forwarded unchanged, with no checks made here.
        dealActivity.handleSaveAuthOption(alias)
    }
}
