/*
 * Builds the price badge for one add-on in one of two layouts, picked by whether any quantity of
 * it is chosen. Unchosen add-ons get a promotional model with a price, an optional strike-through
 * price and a per-content suffix. Chosen ones get a single price string. Both layouts read only
 * the price catalog and the country.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

internal class DefaultAddonSurchargeUiModelMapper(
    private val stringProvider: StringProvider,
) : AddonSurchargeUiModelMapper {

    override fun apply(input: AddonSurchargeInfo): SurchargeUiModel =
        if (input.quantityChosen == 0) {
            input.getUnselectedAddonPrice()
        } else {
            input.getSelectedAddonPrice()
        }

    private fun AddonSurchargeInfo.getUnselectedAddonPrice(): SurchargeUiModel {
        val price = priceCatalog.getPrice()
        val priceBeforeDiscount = priceCatalog.getPriceBeforeDiscount()
        // Both amounts must be zero to hide the badge, so an add-on discounted to free still shows
        // when its before-discount price is non-zero.
        return if (price == 0 && priceBeforeDiscount == 0) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                price = country.formatPrice(price, trimTrailingZeros = true),
                priceBeforeDiscount = country.formatPriceBeforeDiscount(priceBeforeDiscount),
                additionalText = priceCatalog.getAdditionalText(),
                isPricePromotionEnabled = true,
            )
        }
    }

    private fun Country.formatPriceBeforeDiscount(priceBeforeDiscount: Int): String {
        return if (priceBeforeDiscount != 0) {
            formatPrice(priceBeforeDiscount, trimTrailingZeros = true)
        } else {
            ""
        }
    }

    private fun AddOnPriceCatalog.getPrice(): Int {
        // Missing values fall back to 0. In quantity mode only the first tier is read, whatever
        // quantity may later be chosen.
        return if (displayPricePerContent) {
            pricePerContent?.price ?: 0
        } else {
            pricePerQuantity.firstOrNull()?.price ?: 0
        }
    }

    private fun AddOnPriceCatalog.getPriceBeforeDiscount(): Int {
        // A before-discount price exists only when strike-through is on, and it is read from the
        // same mode as getPrice.
        return if (displayPricePerContent && displayStrikethrough) {
            pricePerContent?.strikeOutPrice ?: 0
        } else if (displayStrikethrough) {
            pricePerQuantity.firstOrNull()?.basePrice ?: 0
        } else {
            0
        }
    }

    private fun AddOnPriceCatalog.getAdditionalText(): String {
        // Gives the localised per word, a space and the content, but only in per-content mode with
        // non-blank content.
        return if (displayPricePerContent && pricePerContent?.content.isNotNullAndNotBlank()) {
            stringProvider.getString("menu.price.promotion.per") + " " + pricePerContent?.content
        } else {
            ""
        }
    }

    private fun AddonSurchargeInfo.getSelectedAddonPrice(): SurchargeUiModel {
        val pricePerContentCatalog = priceCatalog.pricePerContent
        // Per-content mode needs a non-zero price, or control falls through to quantity pricing.
        // For example, tiers for quantities 1 and 2 with quantityChosen 3 find no match, so the
        // catalog's basePrice is used.
        val price = if (priceCatalog.displayPricePerContent &&
            pricePerContentCatalog != null &&
            pricePerContentCatalog.price != 0
        ) {
            country.formatPrice(pricePerContentCatalog.price) +
                " / " +
                pricePerContentCatalog.content
        } else {
            val selectedPricedQuantity =
                priceCatalog.pricePerQuantity.firstOrNull { it.quantity == quantityChosen }
            val price = selectedPricedQuantity?.price ?: priceCatalog.basePrice
            // This return leaves the whole function, so a zero price gives EMPTY rather than a
            // model holding a formatted zero.
            if (price == 0) {
                return SurchargeUiModel.EMPTY
            }

            country.formatPrice(price)
        }
        return SurchargeUiModel(
            price = price,
        )
    }
}
