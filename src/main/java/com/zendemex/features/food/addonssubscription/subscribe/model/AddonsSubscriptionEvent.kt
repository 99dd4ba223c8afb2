/*
 * Holds the events of the subscribe drawer, split into Ui events raised from the screen and
 * Internal events carrying results. Init names the week, recipe and screen to load. Subscribe
 * carries both the chosen and the preselected quantity. Loaded brings the built drawer model
 * together with its sku and addon type. SaveError holds a toast to show.
 */
package com.zendemex.features.food.addonssubscription.subscribe.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.menu.api.WeekId

sealed class AddonsSubscriptionEvent {
    sealed class Ui : AddonsSubscriptionEvent() {

        data class Init(
            val weekId: WeekId,
            val recipeId: String,
            val screenName: String,
        ) : Ui()

        data class Subscribe(
            val recipeId: String,
            val weekId: WeekId,
            val quantityChosen: Int,
            val preselectedQuantity: Int,
            val screenName: String,
        ) : Ui()
    }

    sealed class Internal : AddonsSubscriptionEvent() {

        data class Loaded(
            val recipeId: String,
            val weekId: WeekId,
            val screenName: String,
            val model: SubscribeDrawerUiModel,
            val sku: String,
            val addonType: String,
        ) : Internal()

        data object Ignore : Internal()

        data class SaveError(
            val uiModel: ConfirmationToastUiModel,
        ) : Internal()

        /**
         * The action is nullable, so a save can finish with no follow-up action.
         */
        data class Saved(
            val action: AddonSubscriptionFeatureAction?,
        ) : Internal()
    }
}
