/*
 * Starts the shared negative-flow store for the delivery-issues screen. It reads three navigation
 * arguments from the saved state. It then sends one Init event tagged with the delivery option as
 * soon as the holder is constructed.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

/**
 * Store holder that handles Delivery Issues screen.
 */
class DeliveryIssuesScreenStoreHolder(
    savedStateHandle: SavedStateHandle,
    negativeFlowScreenStore: Store<NegativeFlowScreenEvent, Unit, NegativeFlowScreenState>,
) : ViewModelStoreHolder<NegativeFlowScreenEvent, NegativeFlowScreenState, Unit>(negativeFlowScreenStore) {

    /**
     * Every argument must be in the saved state. A missing one makes checkNotNull throw
     * IllegalStateException while the holder is being built.
     */
    private val entryPoint: String = checkNotNull(savedStateHandle["entryPoint"])
    private val weekId: String = checkNotNull(savedStateHandle["weekId"])
    private val subscriptionId: String = checkNotNull(savedStateHandle["subscriptionId"])

    /**
     * This block runs after the three fields above because Kotlin initializes members in
     * declaration order, so all the values are set before Init is sent.
     */
    init {
        store.accept(NegativeFlowScreenEvent.Ui.Init(entryPoint, NegativeOption.DELIVERY, subscriptionId, weekId))
    }
}
