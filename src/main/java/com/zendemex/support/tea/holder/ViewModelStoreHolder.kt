package com.zendemex.support.tea.holder

import androidx.lifecycle.ViewModel
import com.zendemex.base.presentation.tea.store.Store

/**
 * Keeps the store in a [ViewModel]: started when the holder is built, stopped when it is cleared.
 */
open class ViewModelStoreHolder<Event, State : Any, Effect : Any>(
    store: Store<Event, Effect, State>
) : ViewModel(), StoreHolder<Event, Effect, State> {

    override val store: Store<Event, Effect, State> = store.start()

    override fun onCleared() {
        store.stop()
        super.onCleared()
    }
}
