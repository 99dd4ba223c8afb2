package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel

/**
 * Addon Discounts behavior changes based on what's present inside the Category
 * This class determines if a Category should be strikethrough or not.
 */
class AddonCategoryTypeHelper {

    fun isCategoryOnSaleBasedOnPriceCatalog(addonList: List<AddonInfoModel>): Boolean {
        // Without this check an empty list would count as on sale, because all() is true for no
        // elements.
        if (addonList.isEmpty()) return false
        // One addon with a missing priceCatalog or no strikethrough makes the whole category not
        // on sale.
        return addonList.all { addOn ->
            addOn.addon.priceCatalog?.displayStrikethrough == true
        }
    }
}
