/*
 * Picks the source of an add-on's original price. When a price catalog is present, it wins: its
 * base price is returned only if a strikethrough is to be shown, otherwise 0. Without a catalog,
 * the recipe label's id is passed to the helper with the chosen quantity, default quantity and
 * options. A missing label gives 0.
 */
package com.zendemex.food.surcharge.domain.usecase

import com.zendemex.domain.menu.model.Addon

class DefaultAddonPriceProvider(
    private val calculateAddonOriginalPriceHelper: CalculateAddonOriginalPriceHelper
): AddonPriceProvider {
    override fun getOriginalPrice(addon: Addon): Int {
        return if (addon.priceCatalog != null) {
            getPriceFromPriceCatalog(addon)
        } else {
            getPriceFromLabel(addon)
        }
    }

    private fun getPriceFromLabel(addon: Addon): Int {
        val originalPriceLabel = addon.recipe.label?.id ?: return 0
        return calculateAddonOriginalPriceHelper.calculate(
            addon.quantityChosen,
            addon.defaultQuantity,
            addon.quantityOptions,
            originalPriceLabel
        )
    }

    private fun getPriceFromPriceCatalog(addon: Addon): Int {
        val priceCatalog = addon.priceCatalog ?: return 0
        return if (priceCatalog.displayStrikethrough) {
            priceCatalog.basePrice
        } else {
            0
        }
    }
}
