/*
 * Reads the recipe, subscription and week identifiers from saved state and starts the add-ons
 * store in subscribed mode as soon as the holder is built.
 */
package com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class SubscribeStoreHolder(
    savedStateHandle: SavedStateHandle,
    addonSubscriptionStore: Store<AddonsSubscriptionEvent, Effect, AddonsSubscriptionState>
) : ViewModelStoreHolder<AddonsSubscriptionEvent, AddonsSubscriptionState, Effect>(addonSubscriptionStore) {

    /**
     * checkNotNull throws IllegalStateException when a key is absent, so a holder built without
     * recipeId, subscriptionId or weekId fails at construction.
     */
    private val recipeId: String = checkNotNull(savedStateHandle["recipeId"])
    private val subscriptionId: String = checkNotNull(savedStateHandle["subscriptionId"])
    /**
     * subscriptionId must stay declared above this property, since properties initialise in
     * declaration order and it is read here.
     */
    private val weekId: WeekId = WeekId(
        checkNotNull<String>(savedStateHandle["weekId"]),
        subscriptionId
    )

    init {
        store.accept(AddonsSubscriptionEvent.Ui.Init(weekId, recipeId, AddonsSubscriptionType.Subscribed))
    }
}
