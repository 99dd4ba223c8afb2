/*
 * Decides which CRM discount campaign, if any, results for a week by first filtering the campaign
 * and then delegating on its voucher type. Inactive or used campaigns, and a dialog already closed
 * for the first editable week, yield None. One-time and semi-permanent vouchers go to their own
 * mappers, which receive the campaign, week and country unchanged from Params.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.mwd.MultiWeekDiscountCampaignMapper
import com.zendemex.domain.discount.communication.crm.onetime.OneTimeDiscountCampaignMapper
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.voucher.repository.model.DiscountCampaign

class DiscountCampaignMapper(
    private val oneTimeDiscountCampaignMapper: OneTimeDiscountCampaignMapper,
    private val multiWeekDiscountCampaignMapper: MultiWeekDiscountCampaignMapper
) {

    fun apply(params: Params): DiscountCampaignType {
        return when {
            // Checked first, so an inactive or used campaign yields None whatever its voucher type
            // or the dialog state.
            params.discountCampaign.isDiscountNotActive() -> DiscountCampaignType.None
            // Example: a closedDialogWeekId equal to firstEditableWeek.id gives None, while an id
            // from another week does not match, so the campaign is mapped again.
            params.closedDialogWeekId.wasDialogClosedPreviously(params.firstEditableWeek) -> DiscountCampaignType.None
            else -> when (params.discountCampaign.voucherType) {
                VoucherType.ONE_TIME -> oneTimeDiscountCampaignMapper.apply(
                    item = OneTimeDiscountCampaignMapper.Params(
                        discountCampaign = params.discountCampaign,
                        firstEditableWeek = params.firstEditableWeek,
                        country = params.country
                    )
                )
                VoucherType.SEMI_PERMANENT -> multiWeekDiscountCampaignMapper.apply(
                    item = MultiWeekDiscountCampaignMapper.Params(
                        discountCampaign = params.discountCampaign,
                        firstEditableWeek = params.firstEditableWeek,
                        country = params.country
                    )
                )
                // Permanent vouchers never produce a campaign here.
                VoucherType.PERMANENT -> DiscountCampaignType.None
            }
        }
    }

    /**
     * True when the campaign is inactive or already used; either condition alone is enough.
     */
    private fun DiscountCampaign.isDiscountNotActive() = !isActive || isUsed

    /**
     * Plain string equality against the week id, so the flag only suppresses the week whose id it
     * holds.
     */
    private fun String.wasDialogClosedPreviously(firstEditableWeek: DeliveryDate) = this == firstEditableWeek.id

    /**
     * closedDialogWeekId is only compared with firstEditableWeek.id, while country is only passed
     * on to the delegate mappers.
     */
    data class Params(
        val discountCampaign: DiscountCampaign,
        val firstEditableWeek: DeliveryDate,
        val closedDialogWeekId: String,
        val country: Country
    )
}
