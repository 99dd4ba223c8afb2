/*
 * Converts a mapper input into the Addon that AddonSubscriptionQuantityChangeFeature takes; the
 * input holds an addon, week, subscription, meal-selection action and subscription UI model. Ids
 * and quantities are copied straight through. Only the action and the status are converted, each
 * by one injected mapper.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.mapper

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.AddonSubscriptionQuantityChangeFeatureMapperInput
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.usecase.Mapper

internal class AddonFeatureMapper(
    private val statusMapper: Mapper<AddonSubscriptionUiModel, AddonSubscriptionStatus>,
    private val actionMapper: Mapper<MealSelector.Action, AddonSubscriptionQuantityChangeFeature.Action>
) :
    Mapper<AddonSubscriptionQuantityChangeFeatureMapperInput, AddonSubscriptionQuantityChangeFeature.Addon> {
    override fun apply(input: AddonSubscriptionQuantityChangeFeatureMapperInput): AddonSubscriptionQuantityChangeFeature.Addon {
        // recipeId comes from the addon's recipe, and both quantities pass through unadjusted:
        // quantityChosen 2 with preselectedQuantity 1 arrives in SelectionInfo as 2 and 1.
        return AddonSubscriptionQuantityChangeFeature.Addon(
            recipeId = input.addon.recipe.id,
            weekId = input.weekId,
            subscriptionId = input.subscriptionId,
            addonSelectionInfo = AddonSubscriptionQuantityChangeFeature.SelectionInfo(
                action = actionMapper.apply(input.action),
                selectedQuantity = input.addon.quantityChosen,
                preselectedQuantity = input.addon.preselectedQuantity
            ),
            status = statusMapper.apply(input.addonSubscriptionUiModel)
        )
    }
}
