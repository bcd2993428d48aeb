/*
 * Runs once at process start: it installs a logger adapter that logs nothing, sets an empty VM
 * StrictMode policy, and gives RxHttp one OkHttp client with 300-second timeouts. An assembly hook
 * adds the common request headers to POST requests. SDK setup runs last and only after the
 * first-launch check passes.
 */
package com.briviza.photoframe

import android.app.Application
import android.os.StrictMode
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class MyApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        initLogger()
        // A VmPolicy built with no detect calls watches for nothing, so it replaces any VM policy
        // set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()
        // POST requests carry the common request headers
        RxHttpPlugins.init(okHttpClient).setOnParamAssembly {
            // Other HTTP methods, such as GET, go out without these headers.
            if (it.method.isPost) it.addAllHeader(StringUtils.getRequestHeaderMap(this))
        }

        // While Preferences.isFirstIn returns true, onCreate stops here and CommonUtil.initSDK
        // does not run in this process.
        if (Preferences.isFirstIn(this)) return
        CommonUtil.initSDK(this)
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("tag")
            .build()

        // Logging is switched off entirely
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
}
