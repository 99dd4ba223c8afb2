/*
 * Maps an addon's price catalog to per-volume unit price info. The result is None when the addon
 * has no catalog, when the catalog's displayPricePerVolume is false, or when pricePerVolume is
 * null. Otherwise it is Discounted when displayStrikethrough is set, and Normal when it is not;
 * both carry the configured country alongside the per-volume price.
 */
package com.zendemex.food.recipeinfo.domain.mapper

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.recipeinfo.api.domain.mapper.AddonUnitPriceProvider
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo

/**
 * Formats a Addon unit price.
 */
internal class DefaultAddonUnitPriceProvider(
    private val configurationRepository: ConfigurationRepository
) : AddonUnitPriceProvider {
    override fun getUnitPrice(addon: Addon): AddOnUnitPricePerVolumeInfo = if (addon.priceCatalog != null) {
        addon.getUnitPricePerVolume()
    } else {
        AddOnUnitPricePerVolumeInfo.None
    }

    private fun Addon.getUnitPricePerVolume(): AddOnUnitPricePerVolumeInfo =
        priceCatalog?.takeIf { it.displayPricePerVolume }?.formatPrice()
            ?: AddOnUnitPricePerVolumeInfo.None

    private fun AddOnPriceCatalog.formatPrice(): AddOnUnitPricePerVolumeInfo {
        // The country is read from the configuration repository on every call, so each result
        // reflects the configuration at that moment.
        val country = configurationRepository.country
        // A catalog that enables per-volume display but has no pricePerVolume still gives None.
        val addOnPricePerVolume = pricePerVolume ?: return AddOnUnitPricePerVolumeInfo.None
        return if (displayStrikethrough) {
            AddOnUnitPricePerVolumeInfo.Discounted(country, addOnPricePerVolume)
        } else {
            AddOnUnitPricePerVolumeInfo.Normal(country, addOnPricePerVolume)
        }
    }
}
