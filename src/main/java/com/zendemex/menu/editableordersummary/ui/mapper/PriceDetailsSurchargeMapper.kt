/*
 * Turns each surcharged extra cost into its own price details line, keeping input order; every
 * other kind of extra cost is dropped.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel

class PriceDetailsSurchargeMapper(private val stringProvider: StringProvider) {

    fun toSurcharges(
        country: Country,
        extras: List<BoxCostsInfo.ExtraCost>
    ): List<EditableOrderSummaryPriceDetailsUiModel.ItemCost> =
        extras
            .filterIsInstance<BoxCostsInfo.ExtraCost.Surcharged>()
            .map { toItemCost(it, country) }

    private fun toItemCost(surcharged: BoxCostsInfo.ExtraCost.Surcharged, country: Country) =
        (surcharged.course?.label?.let { label ->
            stringProvider.getString(
                "priceDrawer.extraCost.name",
                label.text,
                surcharged.quantity
            )
        } ?: stringProvider.getString("mealChoice.oneOffChanges.${surcharged.reason}")
        ).let {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                label = it,
                amount = country.formatPrice(surcharged.amount)
            )
        }
}
