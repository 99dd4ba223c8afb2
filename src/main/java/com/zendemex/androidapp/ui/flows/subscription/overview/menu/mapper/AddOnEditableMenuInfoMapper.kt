/*
 * Builds the editable menu entry for an addon from a triple of rank, addon and discount flag. It
 * copies the addon's fields and adds an original price that is calculated only when the flag is
 * set.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.CalculateAddonOriginalPriceHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.domain.menu.repository.model.Addon

class AddOnEditableMenuInfoMapper(
    private val calculateAddonOriginalPriceHelper: CalculateAddonOriginalPriceHelper
) {
    /**
     * The rank is the only value not taken from the addon. Arguments are passed by position, so
     * their order must match the AddOnEditableMenuInfo constructor.
     */
    fun apply(item: Triple<Int, Addon, Boolean>) = item.let { (rank, addon, shouldDiscountBeShownPreference) ->
        AddOnEditableMenuInfo(
            addon.defaultQuantity,
            addon.recipe,
            addon.quantityChosen,
            addon.quantityOptions,
            addon.isSoldOut,
            addon.index,
            addon.recipe.id,
            addon.type,
            addon.isPseudoCategory,
            addon.sku,
            rank,
            addon.selectionLimitPerType,
            getOriginalPrice(addon, shouldDiscountBeShownPreference),
            addon.isPreselectable,
            addon.preselectedQuantity
        )
    }

    /**
     * With the flag off, the price is 0 and the helper is never called; an addon whose recipe has
     * no label passes an empty description id.
     */
    private fun getOriginalPrice(addon: Addon, shouldDiscountBeShownPreference: Boolean) =
        if (shouldDiscountBeShownPreference) calculateAddonOriginalPriceHelper.calculate(
            quantityChosen = addon.quantityChosen,
            defaultQuantity = addon.defaultQuantity,
            quantityOptions = addon.quantityOptions,
            addonDescriptionId = addon.recipe.label?.id.orEmpty()
        ) else 0
}
