/*
 * Builds the landing screen's UI model from seasonal products and configured product families,
 * keeping only products whose family handle matches a configured family. Each kept product gets
 * its image from its contents, and its title and subtitle from localised strings keyed by its
 * family handle. Its footer comes from the family's footer key or a default, and every product
 * shares one button text.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider

class SeasonalLandingMapper(
    private val stringProvider: StringProvider,
    private val keyLogger: KeyLogger
) {

    fun toLandingUiModel(
        seasonalProduct: List<SeasonalProduct>,
        productFamilies: List<ProductFamily>,
        screenReaderEnabled: Boolean
    ) = SeasonalLandingUiModel(
        products = createItems(seasonalProduct, productFamilies),
        screenReaderEnabled = screenReaderEnabled
    )

    /**
     * The filter runs before the mapping, so the first call at the footer line always finds a
     * family. If several families share a handle, the first one in the list supplies the footer.
     */
    private fun createItems(
        seasonalProducts: List<SeasonalProduct>,
        productFamilies: List<ProductFamily>
    ): List<SeasonalLandingUiModel.Product> =
        seasonalProducts
            .filter { productFamilies.any { family -> family.handle == it.familyHandle } }
            .map {
                SeasonalLandingUiModel.Product(
                    familyHandle = it.familyHandle,
                    imageUrl = it.contents.image,
                    title = getName(it.familyHandle),
                    subtitle = getSubtitle(it.familyHandle),
                    footer = getLandingFooterText(productFamilies.first { family -> family.handle == it.familyHandle }),
                    buttonText = stringProvider.getString("seasonal.landing.button")
                )
            }

    /**
     * @return seasonal product name
     */
    private fun getName(handle: String) = stringProvider.getString("${SEASONAL_BENEFIT_NAME_KEY_PREFIX}$handle")

    /**
     * @return seasonal product subtitle
     */
    private fun getSubtitle(handle: String) = stringProvider.getString("${SEASONAL_BENEFIT_PREFIX_KEY_PREFIX}$handle")

    /**
     * Returns the footer text from product family or default if it comes empty
     */
    private fun getLandingFooterText(productFamily: ProductFamily): String {
        // A null or empty key falls back to the default footer key, so every product gets some
        // footer text.
        val key = productFamily.landingFooterKey
        val footerKey = if (key.isNullOrEmpty()) "seasonal.landing.footer" else key
        val text = stringProvider.getString(footerKey)
        // The key that was actually used is logged together with its resolved text, because it is
        // chosen at runtime rather than written as a literal.
        keyLogger.logDynamicKey(footerKey, text)
        return text
    }

    private companion object {
        /**
         * A handle is appended directly to these prefixes, so handle "xmas" looks up
         * "seasonal.benefits.name.xmas" and "seasonal.benefits.prefix.xmas".
         */
        private const val SEASONAL_BENEFIT_NAME_KEY_PREFIX = "seasonal.benefits.name."
        private const val SEASONAL_BENEFIT_PREFIX_KEY_PREFIX = "seasonal.benefits.prefix."
    }
}
