/*
 * Starts the shared negative-flow store for the ingredients-issues screen. It pulls the entry
 * point, week and subscription ids from the saved state and sends a single Init event carrying the
 * ingredients option when the holder is created.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

/**
 * Store holder that handles Ingredients Issues screen.
 */
class IngredientsIssuesScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    negativeFlowScreenStore: Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>,
) : ViewModelStoreHolder<NegativeFlowScreenEvent, NegativeFlowScreenState, Unit>(negativeFlowScreenStore) {

    /**
     * Each key must hold a value. A missing key makes checkNotNull throw IllegalStateException, so
     * the holder fails to construct instead of starting with partial data.
     */
    private val entryPoint: String = checkNotNull(savedStateHandle["entryPoint"])
    private val weekId: String = checkNotNull(savedStateHandle["weekId"])
    private val subscriptionId: String = checkNotNull(savedStateHandle["subscriptionId"])

    /**
     * Declaration order puts this block after the field initializers, so Init carries values that
     * are already read. The arguments go in the order entry point, option, subscription id, week
     * id.
     */
    init {
        store.accept(NegativeFlowScreenEvent.Ui.Init(entryPoint, NegativeOption.INGREDIENTS, subscriptionId, weekId))
    }
}
