/*
 * Collapses the surcharged meal extras with a positive amount into one price-breakdown row. Unlike
 * the addon mapper, it returns ItemCost.empty instead of null when there is nothing to show.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class PriceDetailsSurchargeMapper(
    private val stringProvider: StringProvider
) {

    fun toSurcharge(
        country: Country,
        extras: List<BoxCostsInfo.ExtraCost>
    ): EditableOrderSummaryPriceDetailsUiModel.ItemCost {
        // Zero and negative surcharges are removed, so they affect neither the quantity in the
        // label nor the summed amount.
        val surcharges = extras
            .filterIsInstance<BoxCostsInfo.ExtraCost.Surcharged>()
            .filter { it.amount > 0 }
        // Example: surcharges with amounts 0, 200 and 150 and quantities 1, 2 and 1 are filtered
        // down to the last two. That gives a label count of 3 and a price formatted from 350.
        return if (surcharges.isNotEmpty()) {
            EditableOrderSummaryPriceDetailsUiModel.ItemCost(
                label = stringProvider.getString(
                    key = "menu.editableOrderSummary.mealSurcharges",
                    surcharges.map { it.quantity }.sum()
                ),
                amount = AnnotatedStringWrapper(
                    country.formatPrice(
                        surcharges.map { it.amount }.sum()
                    )
                )
            )
        } else {
            // Callers always receive an ItemCost, so the empty case must be recognised through
            // ItemCost.empty rather than a null check.
            EditableOrderSummaryPriceDetailsUiModel.ItemCost.empty
        }
    }
}
