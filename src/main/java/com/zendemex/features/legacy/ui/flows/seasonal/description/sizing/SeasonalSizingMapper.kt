/*
 * Builds the display model for the seasonal sizing screen from a product, a selected size index,
 * the product families, a discount price and the current add-on action text. The size at the
 * index, together with whether the add-on counts as added, selects one child variant. That child's
 * handle and price drive the price, serving, quantity and add-on texts. The add-on text is the
 * price gap between that child and the variant with the other meal count. Every lookup that finds
 * nothing raises an error instead of falling back to a default.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.features.legacy.R
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider
import kotlin.math.abs

class SeasonalSizingMapper(
    private val stringProvider: StringProvider,
    private val keyLogger: KeyLogger
) {

    fun toSeasonalSizingUiModel(
        @IntRange(from = 0) index: Int,
        seasonalProduct: SeasonalProduct,
        productFamilies: List<ProductFamily>,
        greenChoicePrice: Float,
        addOnActionText: String,
        country: Country
    ): SeasonalSizingUiModel {
        // The index must lie within template.size, otherwise the list access throws, so an empty
        // size list never reaches the single-option check below.
        val size = seasonalProduct.template.size[index]
        // When the action text equals the resolved "seasonal.sizing.addOnAdd" string, getChild
        // looks up the one-meal child; otherwise it looks up the two-meal child.
        val isAddOnAdded = addOnActionText == stringProvider.getString("seasonal.sizing.addOnAdd")
        // Meals are compared as strings, so only a child whose meals value is exactly "2" enables
        // the two-meal path.
        val hasTwoMealOptions = seasonalProduct.children.any { it.specs.meals == "2" }
        val child = getChild(size, seasonalProduct, isAddOnAdded, hasTwoMealOptions)
        // With one size the screen switches to quantity mode: guests are hidden, the quantity text
        // is shown and the subtitle key changes.
        val isSingleOption = seasonalProduct.template.size.size <= 1
        return SeasonalSizingUiModel(
            title = stringProvider.getString("seasonal.sizing.title"),
            subtitle = createSubtitleText(isSingleOption),
            guests = createGuests(index, seasonalProduct.template.size, country),
            shouldShowGuests = !isSingleOption,
            quantityText = getQuantitySize(seasonalProduct.familyHandle, child.handle, productFamilies),
            shouldShowQuantity = isSingleOption,
            priceText = formatPrice(child.price.toFloat(), country),
            discountedText = formatPrice(greenChoicePrice, country),
            servingText = formatPriceDisplay(seasonalProduct, child, greenChoicePrice, productFamilies, country),
            buttonText = stringProvider.getString("seasonal.sizing.buttonText"),
            selectedProductHandle = child.handle,
            addon = createAddon(hasTwoMealOptions, child.price, addOnActionText, isAddOnAdded, size, seasonalProduct, country),
            productName = getName(seasonalProduct.familyHandle)
        )
    }

    /**
     * Returns the first matching child in list order and throws IllegalStateException if none
     * matches, so callers must pass a size that exists in children.
     */
    @Suppress("MaxLineLength")
    fun getChild(
        size: Int,
        seasonalProduct: SeasonalProduct,
        needOne: Boolean,
        hasTwoMealOptions: Boolean
    ): SeasonalProductChild {
        // When the product offers a two-meal variant, the meal count must match as well as the size
        return if (hasTwoMealOptions) {
            // For example, needOne false gives "2", so the lookup needs a child with the same size
            // and two meals.
            val meals = if (!needOne) "2" else "1"
            seasonalProduct.children.firstOrNull { it.specs.size == size && it.specs.meals == meals }
                ?: error("SeasonalSizingMapper: Could not find child with size: $size and meals: $meals")
        } else {
            seasonalProduct.children.firstOrNull { it.specs.size == size }
                ?: error("SeasonalSizingMapper: Could not find child with size: $size")
        }
    }

    private fun createAddon(
        hasTwoMealOptions: Boolean,
        addOnPrice: String,
        addOnActionText: String,
        isAddOnAdded: Boolean,
        size: Int,
        product: SeasonalProduct,
        country: Country
    ): SeasonalSizingUiModel.Addon {
        // Negating the flag fetches the variant with the other meal count; without two-meal
        // options both lookups return the same child, which gives a zero difference and a hidden
        // add-on.
        val oppositeProduct = getChild(size, product, !isAddOnAdded, hasTwoMealOptions)
        return SeasonalSizingUiModel.Addon(
            shouldShow = hasTwoMealOptions,
            text = formatAddOnText(addOnPrice, oppositeProduct.price, country),
            actionText = addOnActionText,
            actionColor = getAddOnActionColor(isAddOnAdded)
        )
    }

    private fun getQuantitySize(
        familyHandle: String,
        sku: String,
        productFamilies: List<ProductFamily>
    ): String {
        // Here the family handle match is case-sensitive, unlike shouldFormatTotalPricing.
        // Products of every matching family are flattened before the sku search, and a family with
        // a null product list throws.
        val product = productFamilies.filter { it.handle == familyHandle }
            .flatMap { it.products ?: error("SeasonalSizingMapper: products is null") }
            .firstOrNull { it.sku == sku }
            ?: error("SeasonalSizingMapper: products does not contain product with sku: $sku")
        // The key is only known at runtime, so it and its resolved value are passed to keyLogger.
        val key = product.singleSizeQuantityKey.toString()
        val value = stringProvider.getString(key)
        keyLogger.logDynamicKey(key, value)
        return value
    }

    private fun createSubtitleText(isSingleOption: Boolean): String {
        return if (isSingleOption) {
            stringProvider.getString("seasonal.sizing.quantity")
        } else {
            stringProvider.getString("seasonal.sizing.subtitle")
        }
    }

    private fun createGuests(
        @IntRange(from = 0) index: Int,
        sizes: List<Int>,
        country: Country
    ): List<SeasonalSizingUiModel.Guest> {

        // Produces one guest entry per size in the same order, and only the entry at the given
        // index is marked selected.
        return sizes.mapIndexed { idx, item ->
            SeasonalSizingUiModel.Guest(formatGuestItemAccordingToCountry(item, country), idx == index)
        }
    }

    private fun formatGuestItemAccordingToCountry(item: Int, country: Country): String {
        // AU shows a range ending at the size, e.g. 6 gives "4-6"; other countries show "6".
        return if (country.code == "AU") "${item - 2}-$item" else item.toString()
    }

    private fun shouldFormatTotalPricing(
        familyHandle: String,
        productFamilies: List<ProductFamily>
    ): Boolean {
        // An unknown family yields null, which is not TOTAL, so the per-serving text is used.
        return productFamilies.firstOrNull { it.handle.equals(familyHandle, ignoreCase = true) }
            ?.priceType == ProductFamily.PriceType.TOTAL
    }

    private fun formatServingText(
        child: SeasonalProductChild,
        greenChoicePrice: Float,
        country: Country
    ): String {
        val greenChoicePriceText = if (greenChoicePrice > 0) {
            // Per-serving values divide by the child's size, e.g. a discount of 40 and size 4
            // gives 10 per serving.
            formatPrice(greenChoicePrice / child.specs.size, country)
        } else {
            ""
        }
        val childPriceText = formatPrice((child.price.toFloat() / child.specs.size), country)
        // A non-positive discount leaves an empty text, and trim drops the trailing space so only
        // the child price is inserted.
        return String.format(
            stringProvider.getString("seasonal.sizing.serving"),
            "$childPriceText $greenChoicePriceText".trim()
        )
    }

    private fun formatTotalPriceText(
        child: SeasonalProductChild,
        greenChoicePrice: Float,
        country: Country
    ): String {
        val greenChoicePriceText = if (greenChoicePrice > 0) {
            formatPrice(greenChoicePrice, country)
        } else {
            ""
        }
        val childPriceText = formatPrice((child.price.toFloat()), country)
        return String.format(
            stringProvider.getString("seasonal.sizing.totalPriceText"),
            "$childPriceText $greenChoicePriceText".trim()
        )
    }

    private fun formatPrice(greenChoicePrice: Float, country: Country): String {
        // Any zero or negative amount becomes an empty string, so free or missing prices show
        // nothing instead of a formatted zero.
        return if (greenChoicePrice <= 0) "" else country.formatMoney(greenChoicePrice)
    }

    private fun formatPriceDisplay(
        product: SeasonalProduct,
        child: SeasonalProductChild,
        greenChoicePrice: Float,
        productFamilies: List<ProductFamily>,
        country: Country
    ) =
        if (shouldFormatTotalPricing(product.familyHandle, productFamilies)) {
            formatTotalPriceText(child, greenChoicePrice, country)
        } else {
            formatServingText(child, greenChoicePrice, country)
        }

    private fun formatAddOnText(addOnValueWithTax: String, addOnValueWithoutTax: String, country: Country): String {
        // The first argument is the selected child's price and the second is the opposite
        // variant's, both as numeric strings.
        val subtractedPriceV2 = formatPrice(
            subtractPricesOfWithAddonAndWithoutAddon(addOnValueWithTax, addOnValueWithoutTax),
            country
        )
        // The template takes two values: the add-on label string and the formatted price gap.
        return String.format(
            stringProvider.getString("seasonal.sizing.addonText"),
            stringProvider.getString("seasonal.sizing.addOnValue"),
            subtractedPriceV2
        )
    }

    private fun subtractPricesOfWithAddonAndWithoutAddon(
        priceWithAddon: String,
        priceWithoutAddon: String
    ): Float {
        // abs makes the order irrelevant, e.g. "79.99" and "59.99" give 20.0, while a non-numeric
        // string throws NumberFormatException.
        return abs(priceWithAddon.toDouble() - priceWithoutAddon.toDouble()).toFloat()
    }

    @ColorRes
    private fun getAddOnActionColor(isAddOnAdded: Boolean): Int {
        // The primary colour marks the added state and the neutral colour marks the not-added
        // state.
        return if (isAddOnAdded) R.color.primary_600 else R.color.neutral_700
    }

    /**
     * The string key is built from the family handle, so each family needs its own
     * "seasonal.benefits.name." entry.
     */
    private fun getName(familyHandle: String) = stringProvider.getString("seasonal.benefits.name.$familyHandle")

    companion object
}
