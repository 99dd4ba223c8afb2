/*
 * Collapses every addon extra cost into a single extras row of the price breakdown. The quantities
 * are summed for the label and the amounts for the price.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class PriceDetailsAddonsMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Non-addon extras are dropped. If no addons remain, takeIf yields null and the function
     * returns null, so reduce in toItemCost is never reached with an empty list.
     */
    fun toMarketProducts(country: Country, extras: List<BoxCostsInfo.ExtraCost>) =
        extras.filterIsInstance<BoxCostsInfo.ExtraCost.Addon>()
            .takeIf { it.isNotEmpty() }
            ?.let { toItemCost(it, country) }

    /**
     * Example: addons with quantities 2 and 1 and amounts 500 and 300 give a label formatted with
     * count 3 and a price formatted from 800.
     */
    private fun toItemCost(
        addons: List<BoxCostsInfo.ExtraCost.Addon>,
        country: Country
    ) = EditableOrderSummaryPriceDetailsUiModel.ItemCost(
        stringProvider.getString(
            key = "menu.editableOrderSummary.extras",
            addons.map { it.quantity }.sum()
        ),
        AnnotatedStringWrapper(
            country.formatPrice(
                addons.map { it.amount }.reduce { total, amount -> total + amount }
            )
        )
    )
}
