/*
 * Assembles the whole order summary screen model from OrderSummaryInfo. The title and close label
 * come from localised strings, and the subtitle, delivery-date line and list rows are delegated to
 * the subtitle mapper, date formatter and list mapper. The same menu info feeds both the subtitle
 * and the list, so their counts and rows describe one selection.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryInfo
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider

class OrderSummaryMapper(
    private val stringProvider: StringProvider,
    private val dateFormatter: OrderSummaryDateFormatter,
    private val subtitleMapper: OrderSummarySubtitleMapper,
    private val listMapper: OrderSummaryListMapper,
) {

    fun apply(info: OrderSummaryInfo): OrderSummaryUiModel {
        val menuInfo = info.menuInfo
        return OrderSummaryUiModel(
            title = stringProvider.getString("orderSummary.title"),
            subtitle = subtitleMapper.apply(menuInfo),
            deliveryDateText = getDeliveryDateString(info.deliveryDate),
            items = listMapper.apply(menuInfo, info.cutOffDate),
            accessibilityClose = stringProvider.getString("orderSummary.accessibility.close"),
        )
    }

    /**
     * The delivery date is reformatted first and then inserted into the localised delivery string.
     */
    private fun getDeliveryDateString(deliveryDate: String): String =
        stringProvider.getString("orderSummary.delivery", dateFormatter.getFormattedDeliveryDate(deliveryDate))

    companion object
}
