/*
 * Holds an addon, a selector action and an addon UI model. Unlike AddonSubscriptionParams, it
 * takes the week as a plain String and a subscriptionId instead of recipeId.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector

data class AddonSubscriptionQuantityChangeFeatureMapperInput(
    val addon: Addon,
    val weekId: String,
    val subscriptionId: String,
    val action: MealSelector.Action,
    val addonSubscriptionUiModel: AddonSubscriptionUiModel
)
