/*
 * Holds the inputs for one addon subscription change: the addon, its recipe, the selector action,
 * the week and the addon UI model. RecipeCardCommand.AddonSubscription carries it as its payload.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId

data class AddonSubscriptionParams(
    val addon: Addon,
    val recipeId: String,
    val action: MealSelector.Action,
    val weekId: WeekId,
    val addonSubscriptionUiModel: AddonSubscriptionUiModel
)
