/*
 * Turns domain seasonal products into pager items, keeping only products whose family handle
 * appears in the configured seasonal box's product families. Each item's texts are resolved from
 * StringProvider keys, some built by appending the family handle. A missing seasonalBox or
 * productFamilies throws IllegalStateException through error(), and inside the presenter's Rx map
 * that error reaches its error handler.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider

class SeasonalLandingMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val sydalioKeyLogger: SydalioKeyLogger
) {
    fun toLandingUiModel(seasonalProduct: List<SeasonalProduct>, screenReaderEnabled: Boolean): SeasonalLandingUiModel =
        SeasonalLandingUiModel(createItems(seasonalProduct), screenReaderEnabled)

    private fun createItems(products: List<SeasonalProduct>): List<SeasonalLandingUiModel.Product> {
        val seasonalBox = (configurationRepository.configuration.features.seasonalBox ?: error("SeasonalLandingMapper: seasonalBox is null"))
        val productFamilies = seasonalBox.productFamilies ?: error("SeasonalLandingMapper: productFamilies is null")
        // Products with an unlisted handle are dropped silently, so an empty or unmatched family
        // list yields an empty pager.
        return products
            .filter { product -> productFamilies.any { it.handle == product.familyHandle } }
            .map {
                // The first lookup cannot fail, because the filter above kept only matched
                // handles. If two families share a handle, the earlier one supplies the footer.
                SeasonalLandingUiModel.Product(
                    it.familyHandle, it.contents.image, getName(it.familyHandle),
                    getSubtitle(it.familyHandle), getLandingFooterText(productFamilies.first { productFamily -> productFamily.handle == it.familyHandle }),
                    getString(SEASONAL_LANDING_PRODUCT_BUTTON)
                )
            }
    }

    /**
     * For the handle "winter", the name key is "seasonal.benefits.name.winter" and the subtitle
     * key is "seasonal.benefits.prefix.winter".
     */
    private fun getName(familyHandle: String) = getString("$SEASONAL_BENEFIT_NAME$familyHandle")
    private fun getSubtitle(familyHandle: String) = getString("$SEASONAL_BENEFIT_PREFIX$familyHandle")
    private fun getLandingFooterText(productFamily: ProductFamily): String {
        // A null or empty landingFooterKey falls back to the shared default footer key.
        val footerKey = productFamily.landingFooterKey.orEmpty().ifEmpty { SEASONAL_LANDING_FOOTER }
        return getString(footerKey).also {
            sydalioKeyLogger.logDynamicKey(footerKey, it)
        }
    }

    private fun getString(id: String) = stringProvider.getString(id)

    companion object {
        private const val SEASONAL_LANDING_PRODUCT_BUTTON = "seasonal.landing.button"
        private const val SEASONAL_BENEFIT_NAME = "seasonal.benefits.name."
        private const val SEASONAL_BENEFIT_PREFIX = "seasonal.benefits.prefix."
        private const val SEASONAL_LANDING_FOOTER = "seasonal.landing.footer"
    }
}
