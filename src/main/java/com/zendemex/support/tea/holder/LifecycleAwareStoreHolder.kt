/*
 * The store is built and started lazily on first access and stopped on destroy. A store that was
 * never accessed is never created at all.
 */
package com.zendemex.support.tea.holder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendemex.base.presentation.tea.store.Store

/**
 * Creates and starts the store on first use and stops it when the lifecycle is destroyed.
 */
class LifecycleAwareStoreHolder<Intent, Effect : Any, State : Any>(
    lifecycle: Lifecycle,
    storeFactory: () -> Store<Intent, Effect, State>
) : StoreHolder<Intent, Effect, State> {

    /**
     * start() runs inside the lazy block, so the store is started once, on first access.
     */
    private val storeLazy = lazy { storeFactory().start() }

    override val store: Store<Intent, Effect, State> by storeLazy

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Without this guard, onDestroy would create and start a store only to stop it.
                if (storeLazy.isInitialized()) {
                    store.stop()
                }
            }
        })
    }
}
