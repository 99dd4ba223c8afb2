/*
 * Decides which limit, if any, stops an addon's quantity from being raised further. The limits are
 * checked in a fixed priority order against the box-wide totals, the per-category totals and the
 * addon's own quantity options. The first limit that matches wins.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantities
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel.AddonRecipe

class AddonQuantityValidator {

    fun getQuantityLimitType(
        addonQuantities: AddonQuantities,
        addon: AddonRecipe
    ): AddonQuantityLimitType {
        // Order matters: a sold-out addon reports SOLD_OUT even when the box maximum is also
        // reached.
        return when {
            addon.isSoldOut -> AddonQuantityLimitType.SOLD_OUT
            addonQuantities.hasMaxBoxQuantityReached() -> AddonQuantityLimitType.MAX_ADDONS_REACHED
            addonQuantities.hasAddonMaxCategoryQuantityReached(addon.groupType) -> {
                AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED
            }
            addon.hasAddonQuantityStepperLimitReached() -> {
                AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED
            }
            else -> AddonQuantityLimitType.NO_LIMIT_FOUND
        }
    }

    private fun AddonQuantities.hasMaxBoxQuantityReached(): Boolean {
        return totalSelected >= maxSelection
    }

    private fun AddonQuantities.hasAddonMaxCategoryQuantityReached(
        category: String
    ): Boolean {
        // A category missing from either map counts as 0. A missing maximum therefore gives 0 >=
        // 0, which reports the category limit as reached.
        val addonCategoryQuantitySelected = totalCategorySelected[category] ?: 0
        val maxAddonCategoryQuantitySelected = maxCategorySelection[category] ?: 0

        return addonCategoryQuantitySelected >= maxAddonCategoryQuantitySelected
    }

    private fun AddonRecipe.hasAddonQuantityStepperLimitReached(): Boolean {
        val quantityStepperList = quantityOptions.map { it.quantity }
        // Looks for the next step up: with options 1, 2, 3 and 3 selected, 4 is not found, so the
        // stepper limit is reached. With 2 selected, 3 is found and there is no limit.
        val selectedQuantityIndex = quantityStepperList.indexOf(selectedQuantity + 1)

        return selectedQuantityIndex < 0
    }
}
