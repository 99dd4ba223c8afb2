/*
 * Shows or hides the cancelled-subscription card. A show intent maps the subscription and price
 * into a card model, and a hide intent uses the EMPTY model. The result replaces every
 * cancelled-subscription item in the list. If the list has no such item, nothing is inserted and
 * the items stay as they were.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeCancelledSubscriptionUiMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeCancelledSubscriptionUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeCancelledSubscriptionReducer(
    private val cancelledSubscriptionUiMapper: HomeCancelledSubscriptionUiMapper
) : Reducer<HomeState, HomeIntents.Internal.CancelledSubscription> {

    override fun invoke(
        oldState: HomeState,
        intent: HomeIntents.Internal.CancelledSubscription
    ): HomeState {
        // The when has no else branch, so any new subtype of this intent needs its own branch here
        // to compile.
        val model = when (intent) {
            is HomeIntents.Internal.CancelledSubscription.ShowCancelledSubscription ->
                cancelledSubscriptionUiMapper.apply(intent.subscription, intent.price)
            is HomeIntents.Internal.CancelledSubscription.HideCancelledSubscription ->
                HomeCancelledSubscriptionUiModel.EMPTY
        }

        return oldState.copy(items = updateItems(oldState.items, model))
    }

    /**
     * Replacement is by type, so every cancelled-subscription entry gets the same model, and
     * hiding keeps the slot filled with EMPTY.
     */
    private fun updateItems(
        oldItems: List<UiModel>,
        cancelledSubscription: HomeCancelledSubscriptionUiModel
    ) = oldItems.map {
        if (it is HomeCancelledSubscriptionUiModel) {
            cancelledSubscription
        } else {
            it
        }
    }
}
