/*
 * Compression step for PictureSelector: the chosen Uris go to Luban, and each result is reported
 * back through the callback keyed by its source path.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * PictureSelector 的压缩引擎：用 Luban 压缩，小于 100KB 的图片不压缩。
 * 压缩失败时回传 null，PictureSelector 继续使用原图。
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // Luban reports to the listener once per source, either through onSuccess or through
        // onError.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String, compressFile: File) {
                // When call is null, the results are dropped.
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
