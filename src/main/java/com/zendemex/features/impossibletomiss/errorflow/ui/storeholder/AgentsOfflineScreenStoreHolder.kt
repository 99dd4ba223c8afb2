/*
 * Starts the agents-offline variant of the error-flow screen by reading four navigation arguments
 * from the SavedStateHandle and sending them to the injected error-flow store as a single init
 * event. The store is passed to the ViewModelStoreHolder base, so the event goes out once, when
 * the holder is constructed.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

internal class AgentsOfflineScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    errorFlowScreenStore: Store<ErrorFlowScreenEvent, Unit, ErrorFlowScreenState>
) : ViewModelStoreHolder<ErrorFlowScreenEvent, ErrorFlowScreenState, Unit>(
    store = errorFlowScreenStore
) {
    /**
     * checkNotNull throws IllegalStateException if this key is absent, so the holder cannot be
     * built without all four arguments.
     */
    private val entryPoint: String = checkNotNull(savedStateHandle.get<String>("entryPoint"))
    private val selectedOption: String = checkNotNull(savedStateHandle.get<String>("selectedNegativeOption"))
    private val subscriptionId: String = checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    private val weekId: String = checkNotNull(savedStateHandle.get<String>("weekId"))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the four fields or it would read them before they are set.
     */
    init {
        store.accept(
            ErrorFlowScreenEvent.Ui.InitAgentsOfflineScreen(
                entryPoint = entryPoint,
                selectedOption = NegativeOption.valueOf(selectedOption),
                subscriptionId = subscriptionId,
                weekId = weekId,
            )
        )
    }
}
