/*
 * Builds the localised price texts for extra-meal banners and the menu sticky pill. The short
 * overload unpacks an ExtraMealPriceTextsInfo and hands its fields to the full one. The full
 * overload takes the per-meal base price from ProductPricePerMealCalculator and formats it and the
 * next price as money for the country. It puts the ordinal meal size into the string chosen by
 * Copy, swaps in the price placeholders, and lets PriceStyle choose which price substrings get
 * decorated.
 */
package com.zendemex.food.extrameal.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.extrameal.R
import com.zendemex.food.extrameal.domain.model.ExtraMealPriceTextsInfo
import com.zendemex.food.extrameal.ui.model.ExtraMealPriceTexts
import com.zendemex.localisation.OrdinalFormatter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight

class ExtraMealPriceTextsMapper(
    private val stringProvider: StringProvider,
    private val productPriceCalculator: ProductPricePerMealCalculator,
    private val ordinalFormatter: OrdinalFormatter
) {

    fun toExtraMealPriceBannerTexts(
        info: ExtraMealPriceTextsInfo,
        priceStyle: PriceStyle,
        copy: Copy
    ) = info.run {
        // The product type of the currently selected meals becomes the base that the next price is
        // compared against.
        toExtraMealPriceBannerTexts(
            nextMealSize,
            productTypeForCurrentSelectedMeals,
            nextPricePerMeal,
            subscriptionProductHandle,
            country,
            priceStyle,
            copy
        )
    }

    @Suppress("LongParameterList")
    fun toExtraMealPriceBannerTexts(
        nextMealSize: Int,
        currentProductType: ProductType,
        nextPricePerMeal: Float,
        subscriptionProductHandle: String,
        country: Country,
        priceStyle: PriceStyle,
        copy: Copy
    ): ExtraMealPriceTexts {
        // The default withShippingPrice applies, so the base price per meal includes shipping.
        val basePrice = productPriceCalculator.getPricePerMeal(currentProductType, subscriptionProductHandle)
        // The base price is kept only when it is higher than the next price. Base 8.33 against
        // next 7.50 gives a formatted 8.33, while base 7.00 against 7.50 gives an empty string,
        // which then erases [basePrice] from the text.
        val baseFormattedPrice =
            country.formatMoney(basePrice, false).takeIf { basePrice > nextPricePerMeal }.orEmpty()
        val extraFormattedPrice = country.formatMoney(nextPricePerMeal, false)
        val ordinalMealSize = ordinalFormatter.format(nextMealSize, country.toLocale())

        // The ordinal goes in as a format argument, and the two price tokens are replaced
        // afterwards as literal text.
        val text = stringProvider.getString(
            key = copy.key,
            ordinalMealSize
        )
            .replace(BASE_PRICE_PLACE_HOLDER, baseFormattedPrice)
            .replace(NEXT_PRICE_PLACE_HOLDER, extraFormattedPrice)
        // The ordinal and the next price go in as format arguments, and only [basePrice] is
        // replaced afterwards.
        val accessibilityText =
            stringProvider.getString(
                key = BANNER_ACCESSIBILITY_KEY,
                ordinalMealSize,
                extraFormattedPrice
            )
                .replace(BASE_PRICE_PLACE_HOLDER, baseFormattedPrice)

        return ExtraMealPriceTexts(
            text = AnnotatedStringWrapper(
                fullText = text,
                textDecorationList = toTextDecoration(priceStyle, baseFormattedPrice, extraFormattedPrice)
            ),
            accessibilityText = accessibilityText
        )
    }

    /**
     * Decorations find prices by their formatted text, so they must match the strings inserted
     * above exactly.
     */
    private fun toTextDecoration(
        priceStyle: PriceStyle,
        basePrice: String,
        nextPrice: String
    ) = when (priceStyle) {
        // Only the base price is struck through, in the error colour, and the next price keeps its
        // default styling.
        PriceStyle.BASE_PRICE_RED -> {
            listOf(
                TextDecoration(
                    text = basePrice,
                    textDecoration = Decoration.LINE_THROUGH,
                    color = R.color.error_600
                )
            )
        }

        // The base price is struck through in a neutral colour, and the next price is bold in the
        // error colour.
        PriceStyle.NEXT_PRICE_RED -> {
            listOf(
                TextDecoration(
                    text = basePrice,
                    textDecoration = Decoration.LINE_THROUGH,
                    color = R.color.neutral_800
                ),
                TextDecoration(text = nextPrice, color = R.color.error_600, textWeight = Weight.BOLD),
            )
        }
    }

    /**
     * BANNER and EDITABLE_ORDER_SUMMARY share one key, so they produce the same text.
     */
    enum class Copy(val key: String) {
        BANNER(BANNER_KEY),
        @Suppress("MaxLineLength")
        EDITABLE_ORDER_SUMMARY(BANNER_KEY),
        MENU_STICKY_PILL(MENU_STICKY_PILL_KEY),
    }

    private companion object {
        private const val BANNER_KEY = "mealChoice.seamlessOneOff.seamlessExtraMealBanner"

        @Suppress("MaxLineLength")
        private const val BANNER_ACCESSIBILITY_KEY = "mealChoice.seamlessOneOff.currentAndNextExtraPrice.banner.accessibility"

        const val MENU_STICKY_PILL_KEY = "mealChoice.seamlessOneOff.seamlessExtraMealStickyPill"

        const val BASE_PRICE_PLACE_HOLDER = "[basePrice]"
        const val NEXT_PRICE_PLACE_HOLDER = "[nextPrice]"
    }

    enum class PriceStyle {
        BASE_PRICE_RED,
        NEXT_PRICE_RED
    }
}
