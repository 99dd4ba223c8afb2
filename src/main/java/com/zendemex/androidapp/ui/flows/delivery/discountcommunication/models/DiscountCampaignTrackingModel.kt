/*
 * Builds a pipe-separated tracking label from the campaign fields and a delivery date, with the
 * box price divided by 100.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class DiscountCampaignTrackingModel(
    private val campaignName: String,
    private val totalDiscountValue: String,
    private val type: String,
    private val totalLengthOfOffer: String
) {
    fun getLabel(deliveryDateRaw: DeliveryDate): String {
        // Field order is name, total discount, type, price, offer length, date id; for example, a
        // price of 1999 puts "19.99" in the fourth slot.
        return "$campaignName|$totalDiscountValue|$type|${getPrice(deliveryDateRaw)}|$totalLengthOfOffer|${deliveryDateRaw.id}"
    }

    fun getPrice(deliveryDateRaw: DeliveryDate): String =
        (deliveryDateRaw.boxSpecs.price / 100f).toString()
}
