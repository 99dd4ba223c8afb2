/*
 * Starts the shared addon subscription store for the unsubscribe flow from navigation arguments
 * held in the SavedStateHandle.
 */
package com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

/**
 * Holder for the unsubscribe flow; it starts the store in the UnSubscribe mode.
 */
class UnSubscribeStoreHolder(
    savedStateHandle: SavedStateHandle,
    addonSubscriptionStore: Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>
) : ViewModelStoreHolder<AddonsSubscriptionEvent, AddonsSubscriptionState, Effect>(addonSubscriptionStore) {

    /**
     * checkNotNull throws IllegalStateException, so a missing recipeId, subscriptionId or weekId
     * argument makes construction fail.
     */
    private val recipeId = checkNotNull(savedStateHandle.get<String>("recipeId"))
    private val subscriptionId = checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    /**
     * Depends on subscriptionId, which must be declared above it because property initialisers run
     * in declaration order.
     */
    private val weekId = WeekId(id = checkNotNull(savedStateHandle.get<String>("weekId")), subscriptionId = subscriptionId)

    /**
     * Runs after all the property initialisers, so the Init event carries the complete WeekId and
     * recipe id.
     */
    init {
        store.accept(AddonsSubscriptionEvent.Ui.Init(weekId, recipeId, AddonsSubscriptionType.UnSubscribe))
    }
}
