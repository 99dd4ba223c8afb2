/*
 * Defines the closed set of commands for the add-on subscription drawer, so a `when` over them can
 * be exhaustive: one loads data for a week, recipe and subscription type, the other reports a
 * click.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.food.menu.api.WeekId

sealed class AddonsSubscriptionCommand {

    data class LoadInitialData(
        val weekId: WeekId,
        val recipeId: String,
        val subscriptionType: AddonsSubscriptionType
    ) : AddonsSubscriptionCommand()

    /**
     * Carries the whole drawer model as it stood at the click, plus a flag telling a confirm click
     * apart from any other.
     */
    data class OnClick(val weekId: WeekId, val model: AddonsSubscriptionDrawerUiModel, val isConfirmClicked: Boolean) : AddonsSubscriptionCommand()
}
