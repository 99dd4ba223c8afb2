/*
 * Converts optional addon modularity data into the UI model for a recipe's add-on offer, where
 * null data means the offer is hidden.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.domain.menu.modularity.AddonModularityData
import com.zendemex.i18n.StringProvider

class AddOnsModularityMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: SurchargeMapper
) {
    /**
     * For present data, the rank and recipe id come from the wrapped addon, and the title and
     * button text put the add-on title into their templates. The extra cost is the surcharge
     * mapper's figure for that addon and people count.
     */
    fun toModel(data: AddonModularityData?): AddOnsModularityUiModel = when (data) {
        null -> AddOnsModularityUiModel.Hidden
        else -> AddOnsModularityUiModel.AddOn(
            menuRank = data.modularAddon.addon.index,
            recipeId = data.modularAddon.addon.recipe.id,
            title = stringProvider.getString(key = "recipeModularity.addOn.with", data.modularAddon.title),
            ctaText = stringProvider.getString(key = "recipeModularity.addOn.add", data.modularAddon.title),
            extraCost = surchargeMapper.mapModularityAddonSurcharge(data.modularAddon.addon, data.people).extraCost,
            isSelected = data.modularAddon.isSelected,
            isDeliveryRunning = data.isDeliveryRunning,
            description = data.modularAddon.title
        )
    }
}
