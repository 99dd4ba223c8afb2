/*
 * Assembles the whole OrderSummaryUiModel from an OrderSummaryInfo. Header and close texts come
 * from localised keys. The subtitle and the row list come from the subtitle and list mappers,
 * which both get the same menu info. The delivery date is formatted in short form and wrapped in a
 * localised string.
 */
package com.zendemex.features.ordersummary.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.ordersummary.domain.model.OrderSummaryInfo
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider

class OrderSummaryMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val subtitleMapper: OrderSummarySubtitleMapper,
    private val listMapper: OrderSummaryListMapper
) {

    /**
     * Only the menu info and the cut-off date reach the list mapper. The delivery date is used
     * only for the header text.
     */
    fun apply(info: OrderSummaryInfo): OrderSummaryUiModel {
        val menuInfo = info.menuInfo
        return OrderSummaryUiModel(
            title = stringProvider.getString(TITLE_KEY),
            subtitle = subtitleMapper.apply(menuInfo),
            deliveryDateText = getDeliveryDateString(info.deliveryDate),
            items = listMapper.apply(menuInfo, info.cutOffDate),
            accessibilityClose = stringProvider.getString(CLOSE_ACCESSIBILITY_KEY)
        )
    }

    private fun getDeliveryDateString(deliveryDate: String): String = stringProvider.getString(
        key = DELIVERY_DATE_KEY,
        deliveryFormatter.formatDateShort(deliveryDate)
    )

    private companion object {
        const val TITLE_KEY = "orderSummary.title"
        const val CLOSE_ACCESSIBILITY_KEY = "orderSummary.accessibility.close"
        const val DELIVERY_DATE_KEY = "orderSummary.delivery"
    }
}
