/*
 * Result types of the CRM discount campaign mapping: a one-time discount, a multi-week discount or
 * None, sealed so that a when over them can be exhaustive.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.ApplicableProduct

sealed class DiscountCampaignType {
    /**
     * redemptionDeadline is private, so only the class itself reads it, though it still takes part
     * in equals, hashCode and toString.
     */
    data class OneTime(
        val campaignName: String,
        val discountValue: Float,
        val discountType: DiscountType,
        val applicableProduct: ApplicableProduct,
        val deliveryDateRaw: DeliveryDate,
        val isPaused: Boolean,
        val country: Country,
        private val redemptionDeadline: String
    ) : DiscountCampaignType()

    /**
     * Carries a per-box discount breakdown alongside separate first-two-weeks and following-weeks
     * discount values.
     */
    data class MWD(
        val campaignName: String,
        val discountedBoxes: Int,
        val discountBreakdown: List<Float>,
        val firstTwoWeeksDiscount: Float,
        val followingWeeksDiscount: Float,
        val discountType: DiscountType,
        val applicableProduct: ApplicableProduct,
        val deliveryDateRaw: DeliveryDate,
        val isPaused: Boolean,
        val country: Country
    ) : DiscountCampaignType()

    /**
     * Returned by DiscountCampaignMapper whenever no campaign applies.
     */
    object None : DiscountCampaignType()
}
