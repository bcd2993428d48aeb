// Stands in for RxLife (com.rxjava.rxlife, not served here): lifeOnMain delivers an Observable's
// results on the Android main thread and disposes it (cancelling the request) when its owner goes
// away: a lifecycle owner at ON_DESTROY, a view when it is detached from its window.
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): Observable<T> = onMainUntil { end ->
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        end.onNext(Unit)
        return@onMainUntil
    }
    val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) end.onNext(Unit) }
    lifecycle.addObserver(observer)
    end.setCancellable { lifecycle.removeObserver(observer) }
}

fun <T : Any> Observable<T>.lifeOnMain(view: View): Observable<T> = onMainUntil { end ->
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) = end.onNext(Unit)
    }
    view.addOnAttachStateChangeListener(listener)
    end.setCancellable { view.removeOnAttachStateChangeListener(listener) }
}

/** Results on the main thread until [ownerGone] signals; it is watched from the main thread. */
private fun <T : Any> Observable<T>.onMainUntil(ownerGone: ObservableOnSubscribe<Unit>): Observable<T> {
    val main = AndroidSchedulers.mainThread()
    return observeOn(main).takeUntil(Observable.create(ownerGone).subscribeOn(main).unsubscribeOn(main))
}
