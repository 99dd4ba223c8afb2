/*
 * Builds a pipe-separated tracking label from the campaign fields plus a delivery date's price and
 * id, in a fixed field order.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class DiscountCampaignTrackingModel(
    val campaignName: String,
    val totalDiscountValue: String,
    val type: String,
    val totalLengthOfOffer: String
) {

    fun getLabel(deliveryDateRaw: DeliveryDate): String =
        "$campaignName|$totalDiscountValue|$type|${getPrice(deliveryDateRaw)}|$totalLengthOfOffer|${deliveryDateRaw.id}"

    fun getPrice(deliveryDateRaw: DeliveryDate): String =
        deliveryDateRaw.boxSpecs.price.let {
            // Dividing by 100F turns a price of 2999 into "29.99".
            it / 100F
        }.toString()
}
