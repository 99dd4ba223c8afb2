/*
 * Starts the add-on subscription store for the quantity-change screen. The recipe, subscription
 * and week ids are read from the saved navigation state and sent to the store as one Init event
 * with the QuantityChange type.
 */
package com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder

import androidx.lifecycle.SavedStateHandle

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

internal class ChangeQuantityStoreHolder(
    savedStateHandle: SavedStateHandle,
    addonSubscriptionStore: Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>
) : ViewModelStoreHolder<AddonsSubscriptionEvent, AddonsSubscriptionState, Effect>(addonSubscriptionStore) {

    /**
     * checkNotNull throws IllegalStateException while the holder is being constructed if any of
     * these saved-state keys is missing.
     */
    private val recipeId = checkNotNull(savedStateHandle.get<String>("recipeId"))
    private val subscriptionId = checkNotNull(savedStateHandle.get<String>("subscriptionId"))
    private val weekId = WeekId(id = checkNotNull(savedStateHandle.get<String>("weekId")), subscriptionId = subscriptionId)

    /**
     * This block runs after the property initializers above, so all ids are set before Init is
     * sent. Each holder instance sends Init once, at construction.
     */
    init {
        store.accept(AddonsSubscriptionEvent.Ui.Init(weekId, recipeId, AddonsSubscriptionType.QuantityChange))
    }
}
