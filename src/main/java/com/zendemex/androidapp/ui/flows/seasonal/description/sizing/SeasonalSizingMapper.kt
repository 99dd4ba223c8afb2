/*
 * Builds the view model for the seasonal sizing screen from a product, the chosen size index and
 * the add-on action text. toSeasonalSizingUiModel resolves the size, works out the add-on and
 * two-meal state, and picks the matching child with getChild. It then passes that child to helpers
 * that read localized strings, the current country and the seasonal configuration. Child prices
 * arrive as strings, are converted to Float and formatted as country money. Any missing child,
 * configuration section or product throws IllegalStateException.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import com.zendemex.androidapp.R
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.feature.seasonal.Product
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider
import kotlin.math.abs

class SeasonalSizingMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val sydalioKeyLogger: SydalioKeyLogger,
) {

    @Suppress("ComplexMethod")
    fun toSeasonalSizingUiModel(
        selectedIndex: Int,
        seasonalProduct: SeasonalProduct,
        addOnPrice: Float,
        addOnActionText: String
    ): SeasonalSizingUiModel {
        // selectedIndex must be a valid index into template.size, or this throws before anything
        // else runs.
        val size = seasonalProduct.template.size[selectedIndex]
        // The add-on state comes from the displayed action text: it counts as still addable only
        // when the text equals the localized add string.
        val isAddOnAdd = addOnActionText == stringProvider.getString(ADD_ON_ADD)

        // Two-meal mode is on as soon as any child has meals "2", even if other sizes only have
        // one-meal children.
        val productHasTwoMeals = seasonalProduct.children.any { it.specs.meals == MEALS_TWO }

        val child = getChild(size, seasonalProduct, isAddOnAdd, productHasTwoMeals)

        // Zero or one template sizes counts as single size, which hides the guest picker, disables
        // fast scroll and switches the subtitle to the quantity text.
        val isSingleSize = seasonalProduct.template.size.size <= 1

        return SeasonalSizingUiModel(
            title = stringProvider.getString(TITLE),
            subtitle = createSubtitleText(isSingleSize),
            guests = createGuests(selectedIndex, seasonalProduct.template.size),
            shouldFastScroll = !isSingleSize,
            subtitlePerQuantity = getQuantitySize(seasonalProduct.familyHandle, child.handle),
            shouldHideGuests = isSingleSize,
            totalPrice = formatPrice(child.price.toFloat()),
            totalPriceWithoutAddOn = formatPrice(addOnPrice),
            summary = formatPriceDisplay(seasonalProduct, child, addOnPrice),
            buttonText = stringProvider.getString(BUTTON_TEXT),
            productSku = child.handle,
            addon = createAddon(productHasTwoMeals, child.price, addOnActionText, isAddOnAdd, size, seasonalProduct),
            productName = getName(seasonalProduct.familyHandle)
        )
    }

    /**
     * Returns the first child matching the size (and the meal count in two-meal mode), so
     * duplicates after the first are ignored.
     */
    @Suppress("ThrowsCount")
    fun getChild(
        size: Int,
        seasonalProduct: SeasonalProduct,
        isAddOnAdd: Boolean,
        productHasTwoMeals: Boolean
    ): SeasonalProductChild {
        return if (productHasTwoMeals) {
            // While the add-on can still be added, the matching child is the one-meal variant
            val meals = if (isAddOnAdd) MEALS_ONE else MEALS_TWO
            seasonalProduct.children.firstOrNull {
                it.specs.size == size && it.specs.meals == meals
            } ?: throw IllegalStateException("SeasonalSizingMapper: Could not find child with size: $size and meals: $meals")
        } else {
            seasonalProduct.children.firstOrNull {
                it.specs.size == size
            } ?: throw IllegalStateException("SeasonalSizingMapper: Could not find child with size: $size")
        }
    }

    /**
     * The add-on text shows the price gap between the current child and the opposite meal variant,
     * found with !isAddOnAdd. For example, a one-meal price "40.00" and a two-meal price "55.00"
     * give 15. Without two meals, both lookups return the same child, so the gap is 0 and
     * formatPrice yields an empty string.
     */
    private fun createAddon(
        productHasTwoMeals: Boolean,
        price: String,
        addOnActionText: String,
        isAddOnAdd: Boolean,
        size: Int,
        seasonalProduct: SeasonalProduct
    ) = SeasonalSizingUiModel.Addon(
        hasTwoMeals = productHasTwoMeals,
        text = formatAddOnText(price, getChild(size, seasonalProduct, !isAddOnAdd, productHasTwoMeals).price),
        action = addOnActionText,
        actionColor = getAddOnActionColor(isAddOnAdd)
    )

    @Suppress("ThrowsCount")
    private fun getQuantitySize(familyHandle: String, sku: String): String {
        val seasonalBox = configurationRepository.configuration.features.seasonalBox
            ?: throw IllegalStateException("SeasonalSizingMapper: seasonalBox is null")

        val families = seasonalBox.productFamilies
            ?: throw IllegalStateException("SeasonalSizingMapper: productFamilies is null")

        // Family handles are matched case-sensitively here, while shouldFormatTotalPricing ignores
        // case. Products from every matching family are pooled before searching by sku.
        val productFamilies = families.filter { it.handle == familyHandle }
        val products = mutableListOf<Product>()
        for (family in productFamilies) {
            products.addAll(family.products ?: throw IllegalStateException("SeasonalSizingMapper: products is null"))
        }

        val product = products.firstOrNull { it.sku == sku }
            ?: throw IllegalStateException("SeasonalSizingMapper: products does not contain product with sku: $sku")

        val sydaLioKey: String = product.singleSizeQuantityKey.toString()
        // The resolved text is logged with its key because the key comes from configuration rather
        // than a constant.
        return stringProvider.getString(sydaLioKey).also {
            sydalioKeyLogger.logDynamicKey(sydaLioKey, it)
        }
    }

    private fun createSubtitleText(isSingleSize: Boolean) = if (isSingleSize) {
        stringProvider.getString(QUANTITY)
    } else {
        stringProvider.getString(SUBTITLE)
    }

    private fun createGuests(selectedIndex: Int, guestCounts: List<Int>): List<SeasonalSizingUiModel.Guest> {
        return guestCounts.mapIndexed { index, guestCount ->
            SeasonalSizingUiModel.Guest(
                formatGuestItemAccordingToCountry(guestCount),
                index == selectedIndex
            )
        }
    }

    /**
     * Australian stores show a range ending at the count, so 6 becomes "4-6". Other countries show
     * the bare number.
     */
    private fun formatGuestItemAccordingToCountry(guestCount: Int) = if (configurationRepository.country.code == "AU") {
        "${guestCount - 2}-$guestCount"
    } else {
        guestCount.toString()
    }

    private fun shouldFormatTotalPricing(familyHandle: String): Boolean {
        val feature = configurationRepository.configuration.features
        val families = feature.seasonalBox?.productFamilies
        // Returns false when the seasonal box, its families or a matching family is absent, which
        // falls back to per-serving text.
        val currentFamilyProduct = families?.firstOrNull { it.handle.equals(familyHandle, true) }
        return currentFamilyProduct?.priceType == ProductFamily.PriceType.TOTAL
    }

    private fun formatServingText(child: SeasonalProductChild, addOnPrice: Float): String {
        // Both prices are divided by the child's size to get per-serving amounts. For example,
        // price "60" with size 4 gives 15, and an add-on of 8 gives 2.
        val addOnPriceText = if (addOnPrice > 0) formatPrice(addOnPrice / child.specs.size) else ""
        val priceText = formatPrice(child.price.toFloat() / child.specs.size)
        // The two texts are joined with a space and then trimmed, so an empty add-on part leaves
        // no trailing space.
        val priceString = "$priceText $addOnPriceText"
        return String.format(stringProvider.getString(SERVING), priceString.trim())
    }

    private fun formatTotalPriceText(child: SeasonalProductChild, addOnPrice: Float): String {
        val addOnPriceText = if (addOnPrice > 0) formatPrice(addOnPrice) else ""
        val priceText = formatPrice(child.price.toFloat())
        val priceString = "$priceText $addOnPriceText"
        return String.format(stringProvider.getString(TOTAL_PRICE_TEXT), priceString.trim())
    }

    private fun formatPrice(price: Float): String {
        // Zero or negative prices become an empty string, which the callers use to drop absent
        // add-on amounts.
        if (price <= 0.0F) return ""
        val country = configurationRepository.country
        return country.formatMoney(price)
    }

    private fun formatPriceDisplay(product: SeasonalProduct, child: SeasonalProductChild, addOnPrice: Float) =
        if (shouldFormatTotalPricing(product.familyHandle)) {
            formatTotalPriceText(child, addOnPrice)
        } else {
            formatServingText(child, addOnPrice)
        }

    private fun formatAddOnText(basePrice: String, addOnPrice: String): String {
        val addOnPriceText = formatPrice(
            subtractPricesOfWithAddonAndWithoutAddon(basePrice, addOnPrice)
        )
        // The add-on template takes two arguments: the localized add-on label and the formatted
        // price gap.
        return String.format(
            stringProvider.getString(ADD_ON_TEXT),
            stringProvider.getString(ADD_ON_VALUE), addOnPriceText
        )
    }

    private fun subtractPricesOfWithAddonAndWithoutAddon(basePrice: String, addOnPrice: String): Float {
        return abs(basePrice.toDouble() - addOnPrice.toDouble()).toFloat()
    }

    private fun getName(handle: String) =
        stringProvider.getString(PRODUCT_NAME + handle)

    private fun getAddOnActionColor(isAddOnAdd: Boolean): Int =
        if (isAddOnAdd) R.color.green2 else R.color.green

    companion object {
        /**
         * Meal counts are compared as strings against specs.meals. The remaining constants are
         * StringProvider keys.
         */
        private const val MEALS_ONE = "1"
        private const val MEALS_TWO = "2"
        private const val PRODUCT_NAME = "seasonal.benefits.name."
        private const val TITLE = "seasonal.sizing.title"
        private const val SUBTITLE = "seasonal.sizing.subtitle"
        private const val QUANTITY = "seasonal.sizing.quantity"
        private const val TOTAL_PRICE_TEXT = "seasonal.sizing.totalPriceText"
        private const val BUTTON_TEXT = "seasonal.sizing.buttonText"
        private const val SERVING = "seasonal.sizing.serving"
        private const val ADD_ON_ADD = "seasonal.sizing.addOnAdd"
        private const val ADD_ON_TEXT = "seasonal.sizing.addonText"
        private const val ADD_ON_VALUE = "seasonal.sizing.addOnValue"
    }
}
