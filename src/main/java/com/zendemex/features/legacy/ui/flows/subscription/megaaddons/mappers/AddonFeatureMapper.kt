/*
 * Converts a UI add-on, together with its week, subscription and action context, into the add-on
 * payload for the subscription quantity change feature. The action and status conversions are
 * delegated to injected mappers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonSubscriptionQuantityChangeFeatureMapperInput
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.usecase.Mapper

class AddonFeatureMapper(
    private val statusMapper: Mapper<AddonSubscriptionUiModel, AddonSubscriptionStatus>,
    private val actionMapper: Mapper<MealSelector.Action, AddonSubscriptionQuantityChangeFeature.Action>
) : Mapper<AddonSubscriptionQuantityChangeFeatureMapperInput, AddonSubscriptionQuantityChangeFeature.Addon> {
    /**
     * Quantities are copied from the addon
     * model unchanged.
     */
    override fun apply(input: AddonSubscriptionQuantityChangeFeatureMapperInput): AddonSubscriptionQuantityChangeFeature.Addon {
        // The recipe id comes from the add-on, while weekId and subscriptionId come from the input
        // itself. The selection action is mapped from the meal selector action, and the status is
        // derived from the add-on's subscription UI model.
        return AddonSubscriptionQuantityChangeFeature.Addon(
            recipeId = input.addon.recipeId,
            weekId = input.weekId,
            subscriptionId = input.subscriptionId,
            addonSelectionInfo = AddonSubscriptionQuantityChangeFeature.SelectionInfo(
                action = actionMapper.apply(input.action),
                selectedQuantity = input.addon.selectedQuantity,
                preselectedQuantity = input.addon.preselectedQuantity
            ),
            status = statusMapper.apply(input.addon.addOnsSubscriptionUiModel)
        )
    }
}
