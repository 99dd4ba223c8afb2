/*
 * Events for the skip-or-unsubscribe drawer, split into Ui events from user actions and Internal
 * results. Init and both button clicks carry the same week, recipe and screen-name triple. Loaded
 * adds the display model, analytics SKU and add-on group name. SaveError carries a toast model,
 * and Saved carries a feature action that may be null.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.menu.api.WeekId

sealed class SkipOrUnsubscribeEvent {
    sealed class Ui : SkipOrUnsubscribeEvent() {

        data class Init(
            val weekId: WeekId,
            val recipeId: String,
            val screenName: String,
        ) : Ui()

        data class SkipButtonClick(
            val weekId: WeekId,
            val recipeId: String,
            val screenName: String,
        ) : Ui()

        data class UnsubscribeButtonClick(
            val weekId: WeekId,
            val recipeId: String,
            val screenName: String,
        ) : Ui()
    }

    sealed class Internal : SkipOrUnsubscribeEvent() {

        data class Loaded(
            val recipeId: String,
            val weekId: WeekId,
            val skipOrUnsubscribeUiModel: SkipOrUnsubscribeUiModel,
            val screenName: String,
            val analyticsSku: String,
            val addonGroupName: String,
        ) : Internal()

        /**
         * A result with no payload; as a data object it is one shared instance, so equality checks
         * against it are by identity.
         */
        data object Ignore : Internal()

        data class SaveError(
            val uiModel: ConfirmationToastUiModel,
        ) : Internal()

        data class Saved(
            val action: AddonSubscriptionFeatureAction?,
        ) : Internal()
    }
}
