/*
 * Drives a view from a store by tying subscriptions to an Android lifecycle. Creation sends the
 * delegate's init event, and start renders the first state synchronously and subscribes to later
 * states. Effects are observed only between resume and pause. States are mapped to lists on the
 * computation scheduler and then posted to the main thread, where only the newest pending render
 * is kept.
 */
package com.zendemex.support.tea.screen

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendemex.base.presentation.tea.store.Store
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class TeaScreen<Event, Effect : Any, State : Any>(
    private val delegate: TeaDelegate<Event, Effect, State>,
    lifecycle: Lifecycle
) {
    private var effectsDisposable: Disposable? = null
    private var statesDisposable: Disposable? = null
    private val handler = Handler(Looper.getMainLooper())
    val store: Store<Event, Effect, State>
        get() = delegate.storeHolder.store

    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            // Lifecycle delivers onCreate once per owner, so the init event is sent once.
            store.accept(delegate.initEvent)
        }

        override fun onStart(owner: LifecycleOwner) {
            statesDisposable = observeStates()

            // This blocks the main thread until the stream emits. observeStates skips that first
            // emission so the state is not rendered twice.
            val state = store.states.blockingFirst()
            delegate.render(state)
            delegate.renderList(state, delegate.mapList(state))
        }

        override fun onResume(owner: LifecycleOwner) {
            effectsDisposable = observeEffects()
        }

        override fun onPause(owner: LifecycleOwner) {
            effectsDisposable?.dispose()
            effectsDisposable = null
        }

        override fun onStop(owner: LifecycleOwner) {
            statesDisposable?.dispose()
            statesDisposable = null
        }
    }

    /**
     * This is true only between onStart and onStop, while the state subscription is live.
     */
    private fun isScreenRenderable(): Boolean = statesDisposable != null && !statesDisposable!!.isDisposed

    private fun observeStates(): Disposable = store.states.skip(1L)
        .observeOn(Schedulers.computation())
        .flatMapMaybe { state ->
            if (isScreenRenderable()) {
                // mapList runs off the main thread here. States that arrive after stop are dropped
                // before mapping.
                Maybe.just(Pair(state, delegate.mapList(state)))
            } else {
                Maybe.empty()
            }
        }
        .doOnError { Timber.e("Crash while rendering state", it) }
        .retry()
        .subscribe {
            val (state, list) = it
            // This clears any render still queued, so a burst of states renders only the latest
            // one. The handler posts nothing else.
            handler.removeCallbacksAndMessages(null)
            handler.post {
                // This is checked again because onStop may run between posting and execution.
                if (isScreenRenderable()) {
                    delegate.render(state)
                    delegate.renderList(state, list)
                }
            }
        }

    private fun observeEffects(): Disposable = store
        .effects
        .doOnError { Timber.e("Crash while handling effect", it) }
        .retry()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            delegate.handleEffect(it)
        }

    /**
     * If the lifecycle has already advanced, addObserver replays the missed callbacks in order.
     */
    init {
        lifecycle.addObserver(lifecycleObserver)
    }
}
