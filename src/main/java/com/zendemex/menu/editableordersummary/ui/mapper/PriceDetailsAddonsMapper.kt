/*
 * Combines every addon extra cost of a box into a single market line for the price details, with a
 * localised label and the summed amount formatted for the country.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel

class PriceDetailsAddonsMapper(private val stringProvider: StringProvider) {

    fun toMarketProducts(
        country: Country,
        extras: List<BoxCostsInfo.ExtraCost>
    ): EditableOrderSummaryPriceDetailsUiModel.ItemCost? =
        extras
            .filterIsInstance<BoxCostsInfo.ExtraCost.Addon>()
            .takeIf { it.isNotEmpty() }
            ?.let { toItemCost(it, country) }

    private fun toItemCost(
        list: List<BoxCostsInfo.ExtraCost.Addon>,
        country: Country
    ) =
        EditableOrderSummaryPriceDetailsUiModel.ItemCost(
            label = stringProvider.getString("myMenu.editableOrderSummary.market"),
            amount = country.formatPrice(list.map { it.amount }.reduce { acc, i -> acc + i })
        )
}
