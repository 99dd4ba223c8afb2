/*
 * Reads three required navigation arguments from saved state when the holder is built and sends
 * them to the store as one Init event, so the store gets them before any other screen event.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenState
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class InitialOptionsScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    initialOptionsScreenStore: Store<InitialOptionsScreenEvent, Unit, InitialOptionsScreenState>
) : ViewModelStoreHolder<InitialOptionsScreenEvent, InitialOptionsScreenState, Unit>(initialOptionsScreenStore) {

    /**
     * checkNotNull throws IllegalStateException when a key is absent, so the holder fails at
     * construction instead of passing null into Init.
     */
    private val entryPoint = checkNotNull(savedStateHandle.get<String>("entryPoint"))
    private val subscriptionId = checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    private val weekId = checkNotNull(savedStateHandle.get<String>("weekId"))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so all three values are
     * set before this runs.
     */
    init {
        store.accept(InitialOptionsScreenEvent.Ui.Init(entryPoint, subscriptionId, weekId))
    }
}
