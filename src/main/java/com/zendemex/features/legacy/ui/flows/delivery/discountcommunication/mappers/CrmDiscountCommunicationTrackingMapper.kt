/*
 * Turns a CRM discount campaign into the tracking model: campaign name, a total discount string, a
 * "percent" or "fixed" type label, and the offer length as a string. apply picks a mapping by
 * campaign variant. Both mappings share the type label and the divide-by-100 formatting. They
 * differ only in whether a single value or the summed weekly breakdown is formatted.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models.DiscountCampaignTrackingModel

class CrmDiscountCommunicationTrackingMapper {

    /**
     * None throws NoCrmDiscountDataException rather than producing a model, so callers must filter
     * None out first or catch the exception.
     */
    fun apply(item: DiscountCampaignType): DiscountCampaignTrackingModel = when (item) {
        is DiscountCampaignType.None -> throw NoCrmDiscountDataException()
        is DiscountCampaignType.MWD -> mapMultiWeekDiscountType(item)
        is DiscountCampaignType.OneTime -> mapOneTimeDiscountType(item)
    }

    private fun mapOneTimeDiscountType(item: DiscountCampaignType.OneTime): DiscountCampaignTrackingModel =
        DiscountCampaignTrackingModel(
            campaignName = item.campaignName,
            totalDiscountValue = calculateCrmDiscountValue(item.discountType, item.discountValue),
            type = getCrmDiscountType(item.discountType),
            totalLengthOfOffer = "1"
        )

    private fun mapMultiWeekDiscountType(item: DiscountCampaignType.MWD): DiscountCampaignTrackingModel =
        DiscountCampaignTrackingModel(
            campaignName = item.campaignName,
            totalDiscountValue = calculateMWCrmDiscountValue(item.discountType, item.discountBreakdown),
            type = getCrmDiscountType(item.discountType),
            totalLengthOfOffer = item.discountBreakdown.size.toString()
        )

    private fun calculateCrmDiscountValue(discountType: DiscountType, discountValue: Float): String =
        when (discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                // The value is divided by 100 and printed with no decimals, rounding half up; for
                // example, 2550 becomes 25.5 and is printed as "26".
                String.format("%.0f", discountValue / 100)
            }
            // Float.toString keeps the fraction, so 1050 gives "10.5" and 1000 gives "10.0",
            // unlike the rounded percent branch.
            DiscountType.FIXED -> (discountValue / 100).toString()
        }

    private fun calculateMWCrmDiscountValue(discountType: DiscountType, discountValues: List<Float>): String {
        // Summed in double precision, then narrowed back to float
        val totalDiscount = discountValues.sumOf { it.toDouble() }.toFloat()
        // Uses the same formatting rules as calculateCrmDiscountValue, applied to the summed
        // breakdown; for example, [1000, 500, 500] with PERCENT sums to 2000 and gives "20".
        return when (discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE ->
                String.format("%.0f", totalDiscount / 100)
            DiscountType.FIXED ->
                (totalDiscount / 100).toString()
        }
    }

    private fun getCrmDiscountType(discountType: DiscountType): String =
        when (discountType) {
            DiscountType.PERCENTAGE, DiscountType.PERCENT -> "percent"
            DiscountType.FIXED -> "fixed"
        }

    companion object

    inner class NoCrmDiscountDataException : Exception("No CRM Discount Data for tracking")
}
