// Stands in for RxHttp's ObservableCall (RxHttp library, not served here): an Observable that runs
// one OkHttp call per subscription and emits the parsed reply; disposing cancels the call.
// As in the library, the request (params, headers, the param hook) is built on the subscribing
// thread; only the call itself runs on the io scheduler.
package rxhttp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Call
import rxhttp.wrapper.parse.Parser

class ObservableCall<T : Any>(private val newCall: () -> Call, private val parser: Parser<T>) : Observable<T>() {
    private var sync = false

    /** Runs the call on the subscribing thread instead of RxJava's io scheduler. */
    fun syncRequest(): ObservableCall<T> = apply { sync = true }

    override fun subscribeActual(observer: Observer<in T>) {
        val built = runCatching(newCall)
        val source = create<T> { emitter ->
            val call = built.getOrThrow()
            emitter.setCancellable(call::cancel)
            try {
                val value = call.execute().use(parser::onParse)
                emitter.onNext(value)
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
        (if (sync) source else source.subscribeOn(Schedulers.io())).subscribe(observer)
    }
}
