/*
 * Turns an add-on's price catalog, country and chosen quantity into a surcharge display model.
 * apply picks one of three paths. Per-content pricing is used when the catalog asks for it and has
 * a per-content price. Otherwise a quantity of zero gets the unselected price, and any other
 * quantity gets the price for that quantity. The unselected and per-content paths also pass a
 * price and the strikethrough flag to OriginalExtraCostMapper, and its result fills the model's
 * second value.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.AddOnPricePerContent
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.usecase.Mapper

class AddonSurchargeMapper(
    private val originalExtraCostMapper: OriginalExtraCostMapper
) : Mapper<AddonSurchargeInfo, SurchargeUiModel> {

    override fun apply(input: AddonSurchargeInfo): SurchargeUiModel =
        with(input) {
            val pricePerContent = priceCatalog.pricePerContent
            when {
                // Per-content pricing comes first: a catalog with displayPricePerContent true and
                // a non-null pricePerContent uses it even when quantityChosen is 3.
                priceCatalog.displayPricePerContent && pricePerContent != null ->
                    getPricePerContent(country, pricePerContent, priceCatalog)

                quantityChosen == 0 -> getUnselectedAddonPrice(country, priceCatalog)
                else -> getSelectedAddonPrice(country, quantityChosen, priceCatalog)
            }
        }

    private fun getSelectedAddonPrice(
        country: Country,
        quantityChosen: Int,
        priceCatalog: AddOnPriceCatalog
    ): SurchargeUiModel {
        // Only an exact quantity match counts, so with tiers for 1 and 2 and quantity 3 chosen,
        // the base price is shown.
        val pricePerQuantity = priceCatalog.pricePerQuantity.firstOrNull { it.quantity == quantityChosen }
        val price = pricePerQuantity?.price ?: priceCatalog.basePrice
        return SurchargeUiModel(country.formatPrice(price))
    }

    private fun getUnselectedAddonPrice(
        country: Country,
        priceCatalog: AddOnPriceCatalog
    ): SurchargeUiModel {
        val pricePerQuantity = priceCatalog.pricePerQuantity.firstOrNull()
        val price = pricePerQuantity?.price ?: priceCatalog.basePrice
        // With strikethrough on, the first tier's price is shown (or the base price if there are
        // no tiers) and the base price goes to the original-price mapper; with it off, the base
        // price is shown.
        val displayPrice = if (priceCatalog.displayStrikethrough) {
            price
        } else {
            priceCatalog.basePrice
        }

        val originalPrice = originalExtraCostMapper.map(
            country,
            priceCatalog.basePrice,
            priceCatalog.displayStrikethrough
        )

        return SurchargeUiModel(country.formatPrice(displayPrice), originalPrice)
    }

    private fun getPricePerContent(
        country: Country,
        pricePerContent: AddOnPricePerContent,
        priceCatalog: AddOnPriceCatalog
    ) = SurchargeUiModel(
        "${country.formatPrice(pricePerContent.price)} / ${pricePerContent.content}",
        originalExtraCostMapper.map(
            country,
            pricePerContent.strikeOutPrice,
            priceCatalog.displayStrikethrough,
            content = pricePerContent.content
        )
    )
}
