/*
 * Builds the extra-meal price banner text and its accessibility variant from the same string
 * arguments. The inputs are the ordinal meal index and the formatted extra price. The per-meal
 * price of the current product comes from ProductPricePerMealCalculator, and the country used for
 * money formatting is read from ConfigurationRepository.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless

import com.zendemex.androidapp.extension.toOrdinal
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.i18n.StringProvider

class SeamlessExtraMealPriceBannerMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val productPriceCalculator: ProductPricePerMealCalculator,
) {

    /**
     * Read from the repository on every access, so each call formats money with the current
     * country.
     */
    private val country: Country
        get() = configurationRepository.country

    fun toExtraMealPriceBanner(
        mealIndex: Int,
        currentProductType: ProductType,
        price: Float,
        subscriptionProductHandle: String,
    ): ExtraMealPriceBannerUiModel {
        val pricePerMeal = productPriceCalculator.getPricePerMeal(currentProductType, subscriptionProductHandle)
        val formattedPricePerMeal = country.formatMoney(pricePerMeal, localized = false)
        val formattedPrice = country.formatMoney(price, localized = false)
        // The base price shows only when it exceeds the extra price. For example, 9.17 against
        // 7.50 fills in 9.17, while against 10.00 the placeholder becomes empty.
        val basePricePlaceholder =
            if (pricePerMeal > price) formattedPricePerMeal else ""
        val ordinalMealIndex = mealIndex.toOrdinal()
        // Both strings receive the same two arguments and the same [basePrice] replacement, so the
        // visible and spoken texts stay consistent.
        return stringProvider.getString(
            "mealChoice.seamlessOneOff.currentAndNextExtraPrice.banner",
            ordinalMealIndex,
            formattedPrice,
        ).replace("[basePrice]", basePricePlaceholder)
            .let {
                ExtraMealPriceBannerUiModel(
                    it,
                    stringProvider.getString(
                        "mealChoice.seamlessOneOff.currentAndNextExtraPrice.banner.accessibility",
                        ordinalMealIndex,
                        formattedPrice,
                    ).replace("[basePrice]", basePricePlaceholder),
                )
            }
    }
}
