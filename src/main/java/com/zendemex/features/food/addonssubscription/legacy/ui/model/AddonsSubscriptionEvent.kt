/*
 * Defines the closed set of drawer events in two sealed branches, Ui and Internal, so a `when`
 * over either branch must handle each subtype.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.AddonSubscriptionRoute

sealed class AddonsSubscriptionEvent {

    sealed class Ui : AddonsSubscriptionEvent() {

        /**
         * Init carries the week, recipe and subscription type, while the confirm and cancel events
         * carry the week and the current drawer model.
         */
        data class Init(
            val weekId: WeekId,
            val recipeId: String,
            val subscriptionType: AddonsSubscriptionType
        ) : Ui()

        data class OnConfirmClick(val weekId: WeekId, val model: AddonsSubscriptionDrawerUiModel) : Ui()

        data class OnCancelClick(val weekId: WeekId, val model: AddonsSubscriptionDrawerUiModel) : Ui()
    }

    sealed class Internal : AddonsSubscriptionEvent() {

        data class InitialDataLoaded(val screenModel: AddonsSubscriptionDrawerUiModel) : Internal()

        data class SubscriptionResult(val result: AddonSubscriptionRoute.Result.AddonsSubscriptionResult) : Internal()
    }
}
