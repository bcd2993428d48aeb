package com.briviza.photoframe.activity

/**
 * 文件功能：执行保存照片的 Runnable。
 * 核心逻辑：持有 FrameDealActivity 实例，在执行时调用其 executeSavePhoto 方法。
 */
internal class ExecuteSavePhotoRunnable(
    private val dealActivity: FrameDealActivity
) : Runnable {

    /**
     * 执行保存照片操作。
     */
    override fun run() {
        // The save runs on whichever thread executes this runnable.
        dealActivity.executeSavePhoto()
    }
}
