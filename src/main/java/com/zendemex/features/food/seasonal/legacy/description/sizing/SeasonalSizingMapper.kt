/*
 * Builds the UI model for the seasonal product sizing screen from a product, the index of the
 * chosen guest size, the product families, the paid price and the current add-on action text.
 * toSeasonalSizingUiModel reads the chosen size and checks whether the family offers add-ons.
 * getChild then picks the matching child variant. That child's handle and price drive the quantity
 * text, the price and serving texts, and the add-on row, which fetches the other meal variant to
 * show the price gap. A missing child or product makes error throw IllegalStateException instead
 * of returning a partial model.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.localisation.StringProvider
import kotlin.math.abs

/**
 * Holds no state besides the string provider, so one instance can map any product.
 */
class SeasonalSizingMapper(private val stringProvider: StringProvider) {

    /**
     * selectedGuestIndex must be a valid index into template.size, or the lookup below throws
     * IndexOutOfBoundsException. A paidPrice of zero or less leaves the discounted text empty,
     * because formatPrice returns "" for non-positive values.
     */
    fun toSeasonalSizingUiModel(
        selectedGuestIndex: Int,
        seasonalProduct: SeasonalProduct,
        productFamilies: List<ProductFamily>,
        paidPrice: Float,
        addOnActionText: String,
        country: Country
    ): SeasonalSizingUiModel {
        val selectedSize = seasonalProduct.template.size[selectedGuestIndex]
        // The add-on state comes from comparing the action text with the localized add string. Any
        // other text is treated as the add-on already being taken.
        val addOnActionTextIsAdd =
            addOnActionText == stringProvider.getString("seasonal.sizing.addOnAdd")

        val children = seasonalProduct.children
        // A family counts as offering add-ons only if some child has meals "2". In that case
        // getChild expects a "1" and a "2" variant for each size.
        val isFamilyOfferedWithAddons = children.any { it.specs.meals == "2" }

        val child =
            getChild(selectedSize, seasonalProduct, addOnActionTextIsAdd, isFamilyOfferedWithAddons)

        // Zero or one size hides the guest selector and shows the quantity text instead, so
        // shouldShowGuests and shouldShowQuantity are always opposite.
        val hasOneSize = seasonalProduct.template.size.size <= 1

        return SeasonalSizingUiModel(
            title = stringProvider.getString("seasonal.sizing.title"),
            subtitle = createSubtitleText(hasOneSize),
            guests = createGuests(selectedGuestIndex, seasonalProduct.template.size, country),
            shouldShowGuests = !hasOneSize,
            quantityText = getQuantitySize(seasonalProduct.familyHandle, child.handle, productFamilies),
            shouldShowQuantity = hasOneSize,
            productName = getName(seasonalProduct.familyHandle),
            priceText = formatPrice(child.price.toFloat(), country),
            discountedText = formatPrice(paidPrice, country),
            servingText = formatPriceDisplay(
                seasonalProduct,
                child,
                paidPrice,
                productFamilies,
                country
            ),
            buttonText = stringProvider.getString("seasonal.sizing.buttonText"),
            selectedProductHandle = child.handle,
            addon = createAddon(
                isFamilyOfferedWithAddons,
                child.price,
                addOnActionText,
                addOnActionTextIsAdd,
                selectedSize,
                seasonalProduct,
                country
            )
        )
    }

    /**
     * With add-ons, an add action means the add-on is not taken yet, so the one-meal child is
     * chosen; otherwise the two-meal child is chosen. Without add-ons only the size must match. In
     * both cases the first match wins, and no match throws.
     */
    fun getChild(
        selectedSize: Int,
        seasonalProduct: SeasonalProduct,
        addonActionTextIsAdd: Boolean,
        isFamilyOfferedWithAddons: Boolean
    ): SeasonalProductChild {
        return if (isFamilyOfferedWithAddons) {
            val meal = if (addonActionTextIsAdd) {
                "1"
            } else {
                "2"
            }

            val child = seasonalProduct.children.firstOrNull {
                it.specs.size == selectedSize && it.specs.meals == meal
            }

            child ?: error(
                "SeasonalSizingMapper: Could not find child with size: $selectedSize and meals: $meal"
            )
        } else {
            val child = seasonalProduct.children.firstOrNull {
                it.specs.size == selectedSize
            }

            child ?: error(
                "SeasonalSizingMapper: Could not find child with size: $selectedSize"
            )
        }
    }

    private fun createAddon(
        isFamilyOfferedWithAddons: Boolean,
        price: String,
        addOnActionText: String,
        addonActionTextIsAdd: Boolean,
        selectedSize: Int,
        seasonalProduct: SeasonalProduct,
        country: Country
    ): SeasonalSizingUiModel.Addon {
        // The negated flag selects the other meal variant of the same size; for example, a meals
        // "1" child gets the meals "2" child here. Without add-ons both lookups match only on size
        // and return the same child, so the difference is 0 and the formatted price is empty.
        val addonChild = getChild(
            selectedSize,
            seasonalProduct,
            !addonActionTextIsAdd,
            isFamilyOfferedWithAddons
        )
        return SeasonalSizingUiModel.Addon(
            isFamilyOfferedWithAddons,
            formatAddOnText(price, addonChild.price, country),
            addOnActionText,
            getAddOnActionColor(addonActionTextIsAdd)
        )
    }

    private fun getQuantitySize(
        familyHandle: String,
        sku: String,
        productFamilies: List<ProductFamily>
    ): String {
        // Every family with this exact handle contributes its products, and a family with null
        // products throws. The product whose sku equals the child handle supplies the quantity
        // string key, and no match throws.
        productFamilies.filter {
            it.handle == familyHandle
        }.flatMap {
            it.products ?: error("SeasonalSizingMapper: products is null")
        }.firstOrNull {
            it.sku == sku
        }?.let {
            return stringProvider.getString(it.singleSizeQuantityKey.toString())
        } ?: error("SeasonalSizingMapper: products does not contain product with sku: $sku")
    }

    private fun createSubtitleText(hasOneSize: Boolean): String {
        return if (hasOneSize) {
            stringProvider.getString("seasonal.sizing.quantity")
        } else {
            stringProvider.getString("seasonal.sizing.subtitle")
        }
    }

    private fun createGuests(
        selectedGuestIndex: Int,
        sizes: List<Int>,
        country: Country
    ): List<SeasonalSizingUiModel.Guest> {
        return sizes.mapIndexed { index, item ->
            SeasonalSizingUiModel.Guest(
                formatGuestItemAccordingToCountry(item, country),
                selectedGuestIndex == index
            )
        }
    }

    // In Australia a size is shown as a range of guests ending at that size
    private fun formatGuestItemAccordingToCountry(item: Int, country: Country): String {
        return if (AU == country.codeFromLocale) {
            // For a size of 4 this gives "2-4"; other countries show "4".
            val min = item - 2
            "$min-$item"
        } else {
            "$item"
        }
    }

    private fun shouldFormatTotalPricing(
        familyHandle: String,
        productFamilies: List<ProductFamily>
    ): Boolean {
        // Here the handle is matched ignoring case, unlike the exact match in getQuantitySize. An
        // unknown family falls back to per-serving text.
        return productFamilies.find {
            it.handle.equals(familyHandle, true)
        }?.priceType == ProductFamily.PriceType.TOTAL
    }

    private fun formatServingText(
        child: SeasonalProductChild,
        discountedPrice: Float,
        country: Country
    ): String {
        // Per-serving prices divide by the child's size. A price of 40 with size 4 shows 10 per
        // serving, and a paid price of 20 adds 5.
        val discountedPriceText = if (discountedPrice > 0) {
            formatPrice(discountedPrice / child.specs.size, country)
        } else {
            ""
        }

        // trim removes the trailing space left when the discounted text is empty.
        return String.format(
            stringProvider.getString("seasonal.sizing.serving"),
            "${formatPrice(child.price.toFloat() / child.specs.size, country)} $discountedPriceText".trim()
        )
    }

    private fun formatTotalPriceText(
        child: SeasonalProductChild,
        discountedPrice: Float,
        country: Country
    ): String {
        val discountedPriceText = if (discountedPrice > 0) {
            formatPrice(discountedPrice, country)
        } else {
            ""
        }

        // Same layout as the serving text, but with undivided totals.
        return String.format(
            stringProvider.getString("seasonal.sizing.totalPriceText"),
            "${formatPrice(child.price.toFloat(), country)} $discountedPriceText".trim()
        )
    }

    /**
     * Non-positive prices become empty text, which hides an absent discount or a zero add-on
     * difference.
     */
    private fun formatPrice(price: Float, country: Country): String = if (price <= 0F) {
        ""
    } else {
        country.formatMoney(price)
    }

    private fun formatPriceDisplay(
        seasonalProduct: SeasonalProduct,
        child: SeasonalProductChild,
        paidPrice: Float,
        productFamilies: List<ProductFamily>,
        country: Country
    ) = if (shouldFormatTotalPricing(seasonalProduct.familyHandle, productFamilies)) {
        formatTotalPriceText(child, paidPrice, country)
    } else {
        formatServingText(child, paidPrice, country)
    }

    private fun formatAddOnText(
        childPrice: String,
        correspondingChildPrice: String,
        country: Country
    ): String {
        val formattedPrice = formatPrice(
            subtractPricesOfWithAddonAndWithoutAddon(childPrice, correspondingChildPrice),
            country
        )
        // The format string receives the add-on label first and the formatted difference second.
        return String.format(
            stringProvider.getString("seasonal.sizing.addonText"),
            stringProvider.getString("seasonal.sizing.addOnValue"),
            formattedPrice
        )
    }

    private fun subtractPricesOfWithAddonAndWithoutAddon(
        childPrice: String,
        correspondingChildPrice: String
    ): Float {
        return abs(childPrice.toDouble() - correspondingChildPrice.toDouble()).toFloat()
    }

    private fun getAddOnActionColor(addonActionTextIsAdd: Boolean): Int {
        // The add state uses the primary colour, and the remove state uses the neutral colour.
        return if (addonActionTextIsAdd) {
            R.color.primary_600
        } else {
            R.color.neutral_700
        }
    }

    private fun getName(familyHandle: String): String {
        // The product name key is built by appending the family handle, so each family needs its
        // own localized string.
        return stringProvider.getString("seasonal.benefits.name.$familyHandle")
    }

    companion object {
        private const val AU = "AU"
    }
}
