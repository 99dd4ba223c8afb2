/*
 * Starts the shared negative-flow store for the other-issues screen. It reads the same three
 * navigation arguments as the sibling holders and sends one Init event marked with the OTHER
 * option when it is constructed.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

/**
 * Store holder that handles OtherIssues screen.
 */
class OtherIssuesScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    negativeFlowScreenStore: Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>,
) : ViewModelStoreHolder<NegativeFlowScreenEvent, NegativeFlowScreenState, Unit>(negativeFlowScreenStore) {

    /**
     * If any of these saved-state keys is absent, checkNotNull throws IllegalStateException during
     * construction.
     */
    private val entryPoint: String = checkNotNull(savedStateHandle["entryPoint"])
    private val weekId: String = checkNotNull(savedStateHandle["weekId"])
    private val subscriptionId: String = checkNotNull(savedStateHandle["subscriptionId"])

    /**
     * This block runs only after the fields above are initialized. Init takes the subscription id
     * before the week id, which is the reverse of the order in which the fields are declared.
     */
    init {
        store.accept(NegativeFlowScreenEvent.Ui.Init(entryPoint, NegativeOption.OTHER, subscriptionId, weekId))
    }
}
