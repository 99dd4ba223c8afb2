/*
 * Bridges a store to Compose: accept hands intents straight to the store, and states() exposes its
 * state stream as Compose state seeded with currentState, subscribed on the computation scheduler,
 * delivered on the main thread, and logged and resubscribed after any error.
 */
package com.zendemex.support.tea.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.support.tea.holder.StoreHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ComposeTeaScreen<Intent, Effect : Any, State : Any>(private val storeHolder: StoreHolder<Intent, Effect, State>) {

    /**
     * No scheduler is applied, so the store receives the intent on the calling thread.
     */
    fun accept(intent: Intent) = storeHolder.store.accept(intent)

    // The type parameter State shadows Compose's State, hence the qualified name.
    @Composable
    fun states(): androidx.compose.runtime.State<State> = storeHolder.store.states
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { Timber.e("Crash while rendering state", it) }
        .retry()
        .subscribeAsState(storeHolder.store.currentState)
}
