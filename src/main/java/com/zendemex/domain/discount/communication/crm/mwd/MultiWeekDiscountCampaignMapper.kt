/*
 * Turns a voucher-side discount campaign, the customer's first editable delivery week and the
 * country into the multi-week campaign variant used for discount communication. The mapper also
 * derives whether that week is paused.
 */
package com.zendemex.domain.discount.communication.crm.mwd

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.voucher.repository.model.DiscountCampaign

/**
 * Example: values [20, 20, 10, 10] give four discounted boxes, 20 for the first two weeks and 10
 * (index 2) for following weeks. Fewer than three values make the following-weeks discount 0f, and
 * an empty list makes both discounts 0f.
 */
class MultiWeekDiscountCampaignMapper {
    /**
     * Builds the multi-week campaign from one discount value per box; discountedBoxes is
     * simply how many values the list holds.
     */
    fun apply(item: Params) = DiscountCampaignType.MWD(
        campaignName = item.discountCampaign.campaignName,
        discountedBoxes = item.discountCampaign.discountValuesPerBox.size,
        firstTwoWeeksDiscount = item.discountCampaign.discountValuesPerBox.firstOrNull() ?: 0f,
        followingWeeksDiscount = item.discountCampaign.discountValuesPerBox.getOrNull(2) ?: 0f,
        discountBreakdown = item.discountCampaign.discountValuesPerBox,
        discountType = item.discountCampaign.discountType,
        applicableProduct = item.discountCampaign.applicableProduct,
        deliveryDateRaw = item.firstEditableWeek,
        isPaused = isFirstEditableWeekPaused(item.firstEditableWeek),
        country = item.country
    )

    /**
     * Only the PAUSED status counts; any other status yields false.
     */
    private fun isFirstEditableWeekPaused(firstEditableWeek: DeliveryDate) =
        firstEditableWeek.status == DeliveryDate.Status.PAUSED

    data class Params(
        val discountCampaign: DiscountCampaign,
        val firstEditableWeek: DeliveryDate,
        val country: Country
    )
}
