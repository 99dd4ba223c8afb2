package com.zendemex.support.tea.holder

import com.zendemex.base.presentation.tea.store.Store

/**
 * Holds a [Store] and owns its start and stop.
 */
interface StoreHolder<Intent, Effect : Any, State : Any> {
    val store: Store<Intent, Effect, State>
}
