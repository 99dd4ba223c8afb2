package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantities
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel

/**
 * Validates whether the selected addon quantity exceeds any defined limits.
 * Acts like a gatekeeper to prevent user from selecting more than allowed quantities.
 */
internal class AddonQuantityValidator {

    /**
     * Determines if the current selected quantity of a particular addon
     * exceeds any defined quantity limit within its category.
     */
    fun getQuantityLimitType(
        addonQuantities: AddonQuantities,
        addon: AddonUiModel.AddonRecipe
    ): AddonQuantityLimitType =
        when {
            // Checks run in priority order: sold out wins over the box limit, which wins over the
            // category limit, and so on; the first match is returned.
            addon.isSoldOut -> {
                AddonQuantityLimitType.SOLD_OUT
            }
            hasMaxBoxQuantityReached(addonQuantities) -> {
                AddonQuantityLimitType.MAX_ADDONS_REACHED
            }
            hasAddonMaxCategoryQuantityReached(
                addonQuantities,
                addon.groupType
            ) -> {
                AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED
            }
            hasAddonQuantityStepperLimitReached(addon) -> {
                AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED
            }
            else -> {
                AddonQuantityLimitType.NO_LIMIT_FOUND
            }
        }

    // Checks if the total quantity selected has reached or exceeded the allowed maximum for the box
    private fun hasMaxBoxQuantityReached(
        addonQuantities: AddonQuantities
    ): Boolean = addonQuantities.totalSelected >= addonQuantities.maxSelection

    // Checks if the total quantity selected within a specific group/category has reached its limit
    private fun hasAddonMaxCategoryQuantityReached(
        addonQuantities: AddonQuantities,
        groupType: String?
    ): Boolean {
        // A null or unknown groupType counts as zero selected.
        val totalCategoryQuantitySelected: Int =
            addonQuantities.totalCategorySelected[groupType] ?: 0
        // A missing category maximum counts as zero, so with zero selected the category is
        // reported as full (0 >= 0).
        val maxCategoryQuantityAllowed: Int =
            addonQuantities.maxCategorySelection[groupType] ?: 0
        return totalCategoryQuantitySelected >= maxCategoryQuantityAllowed
    }

    // Verifies if the next higher quantity step is invalid based on the available quantity options
    private fun hasAddonQuantityStepperLimitReached(addonRecipe: AddonUiModel.AddonRecipe): Boolean =
        addonRecipe.quantityOptions.map { it.quantity }.indexOf(addonRecipe.selectedQuantity + 1) < 0
}
