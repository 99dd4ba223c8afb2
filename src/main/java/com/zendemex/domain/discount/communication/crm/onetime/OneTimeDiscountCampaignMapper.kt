/*
 * Maps a discount campaign, the first editable delivery week and the country into the one-time
 * campaign variant. It carries over the campaign's redemption deadline and flags whether that week
 * is paused.
 */
package com.zendemex.domain.discount.communication.crm.onetime

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.voucher.repository.model.DiscountCampaign

class OneTimeDiscountCampaignMapper {
    /**
     * Only the first per-box value becomes the discount; an empty list falls back to 0f, so a
     * campaign without values shows a zero discount.
     */
    fun apply(item: Params) = DiscountCampaignType.OneTime(
        campaignName = item.discountCampaign.campaignName,
        discountValue = item.discountCampaign.discountValuesPerBox.firstOrNull() ?: 0f,
        discountType = item.discountCampaign.discountType,
        applicableProduct = item.discountCampaign.applicableProduct,
        deliveryDateRaw = item.firstEditableWeek,
        isPaused = isFirstEditableWeekPaused(item.firstEditableWeek),
        country = item.country,
        redemptionDeadline = item.discountCampaign.redemptionDeadline
    )

    private fun isFirstEditableWeekPaused(firstEditableWeek: DeliveryDate) =
        firstEditableWeek.status == DeliveryDate.Status.PAUSED

    data class Params(
        val discountCampaign: DiscountCampaign,
        val firstEditableWeek: DeliveryDate,
        val country: Country
    )
}
