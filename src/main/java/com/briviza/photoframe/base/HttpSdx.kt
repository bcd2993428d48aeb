package com.briviza.photoframe.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import rxhttp.RxHttp

/**
 * Shortcuts for the app's POST requests: the body is ParamsString's encrypted parameters, the
 * reply is read through the envelope (BaseResponse). Callbacks run on the main thread for as long
 * as the owner (screen or view) lives; fail gets the server's message as the throwable's message.
 */
object HttpSdx {

    fun postJson(params: ParamsString): RxHttp = RxHttp.postJson(params.url).addAll(params.param)

    /** Sends the request without waiting for its reply. */
    fun postString(params: ParamsString) {
        postJson(params).toObservableResponse(String::class.java).subscribe({}, {})
    }

    fun postString(owner: LifecycleOwner, params: ParamsString, success: (String) -> Unit, fail: (Throwable) -> Unit = {}) {
        postJson(params).toObservableResponse(String::class.java).lifeOnMain(owner).subscribe({ success(it) }, { fail(it) })
    }

    fun postString(owner: View, params: ParamsString, success: (String) -> Unit, fail: (Throwable) -> Unit = {}) {
        postJson(params).toObservableResponse(String::class.java).lifeOnMain(owner).subscribe({ success(it) }, { fail(it) })
    }

    fun postString(owner: LifecycleOwner, url: String, success: (String) -> Unit, fail: (Throwable) -> Unit = {}) =
        postString(owner, ParamsString(url), success, fail)

    inline fun <reified T : Any> postBean(
        owner: LifecycleOwner, params: ParamsString, noinline success: (T) -> Unit, noinline fail: (Throwable) -> Unit = {}
    ) {
        postJson(params).toObservableResponse(T::class.java).lifeOnMain(owner).subscribe({ success(it) }, { fail(it) })
    }

    /** The request [block] builds, with its results on the main thread while [owner] lives. */
    fun <T : Any> request(owner: LifecycleOwner, block: () -> Observable<T>): Observable<T> = block().lifeOnMain(owner)
}
