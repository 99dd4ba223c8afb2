/*
 * Creates the view-model holder for the discount communication screen. It reads the week and
 * subscription identifiers from the saved navigation arguments, wraps them in a WeekId, and sends
 * an Init event to the store as soon as the holder is built.
 */
package com.zendemex.feature.editdelivery.discount.ui.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationState

class DiscountCommunicationStoreHolder(
    savedStateHandle: SavedStateHandle,
    discountCommunicationStore: Store<DiscountCommunicationEvent, Any, DiscountCommunicationState>
) : ViewModelStoreHolder<DiscountCommunicationEvent, DiscountCommunicationState, Any>(discountCommunicationStore) {

    /**
     * checkNotNull throws IllegalStateException if either key is absent, so construction fails
     * instead of starting the store with a missing id.
     */
    private val weekId: WeekId = WeekId(
        checkNotNull(savedStateHandle.get<String>("weekId")),
        checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    )

    /**
     * This runs after weekId is set because it is declared below that property; moving it above
     * would pass an uninitialized value.
     */
    init {
        store.accept(DiscountCommunicationEvent.Ui.Init(weekId))
    }
}
