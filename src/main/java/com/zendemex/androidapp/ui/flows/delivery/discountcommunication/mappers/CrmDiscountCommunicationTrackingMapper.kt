/*
 * Turns a DiscountCampaignType into a DiscountCampaignTrackingModel holding the campaign name, the
 * discount value as text, the discount type as "percent" or "fixed", and the number of weeks.
 * One-time campaigns use their single value and always report one week. Multi-week campaigns sum
 * their breakdown and report one week per entry. None has no data and throws, so callers must
 * exclude it first.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignTrackingModel
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountType.FIXED
import com.zendemex.domain.voucher.repository.model.DiscountType.PERCENT
import com.zendemex.domain.voucher.repository.model.DiscountType.PERCENTAGE

class CrmDiscountCommunicationTrackingMapper {
    /**
     * For None this throws NoCrmDiscountDataException rather than returning a model;
     * CrmDiscountCommunicationTrackingHelper avoids this by sending nothing when there is no
     * delivery date.
     */
    fun apply(item: DiscountCampaignType): DiscountCampaignTrackingModel {

        return when (item) {
            is DiscountCampaignType.OneTime -> {
                mapOneTimeDiscountType(item)
            }
            is DiscountCampaignType.MWD -> {
                mapMultiWeekDiscountType(item)
            }
            is DiscountCampaignType.None -> throw NoCrmDiscountDataException()
        }
    }

    private fun mapOneTimeDiscountType(eventModel: DiscountCampaignType.OneTime): DiscountCampaignTrackingModel {
        val discountValue =
            calculateCrmDiscountValue(eventModel.discountType, eventModel.discountValue)

        // A one-time campaign always reports weeks as "1", whatever its discount value.
        return DiscountCampaignTrackingModel(
            campaignName = eventModel.campaignName,
            value = discountValue,
            type = getCrmDiscountType(
                eventModel.discountType
            ),
            weeks = "1"
        )
    }

    private fun mapMultiWeekDiscountType(eventModel: DiscountCampaignType.MWD): DiscountCampaignTrackingModel {
        val discountValue = calculateMWCrmDiscountValue(
            eventModel.discountType,
            eventModel.discountBreakdown
        )

        // weeks is the count of breakdown entries, so [1000, 500, 500] gives "3", and an empty
        // breakdown gives "0".
        return DiscountCampaignTrackingModel(
            campaignName = eventModel.campaignName,
            value = discountValue,
            type = getCrmDiscountType(
                eventModel.discountType
            ),
            weeks = eventModel.discountBreakdown.size.toString()
        )
    }

    /**
     *  For Percentage discount we set the percentage value.
     *  For Fixed discount we set the voucher amount.
     */
    private fun calculateCrmDiscountValue(type: DiscountType, discountValue: Float): String {
        return when (type) {
            // Raw values are divided by 100. A percent value of 1500 becomes "15", rounded with no
            // decimals. A fixed value of 1250 becomes "12.5" through Float.toString, with no
            // currency or percent sign.
            PERCENT, PERCENTAGE -> String.format("%.0f", discountValue / 100F)
            FIXED -> (discountValue / 100F).toString()
        }
    }

    /**
     *  For Percentage discount we set the percentage value.
     *  For Fixed discount we set the voucher amount.
     */
    private fun calculateMWCrmDiscountValue(
        type: DiscountType,
        discountBreakdown: List<Float>
    ): String {
        // The entries are summed as doubles and then narrowed to Float. For example, [1000, 500,
        // 500] becomes 2000, which gives "20" for percent and "20.0" for fixed.
        val discountValue = discountBreakdown.sumOf { it.toDouble() }.toFloat()

        return when (type) {
            PERCENT, PERCENTAGE -> String.format("%.0f", discountValue / 100F)
            FIXED -> (discountValue / 100F).toString()
        }
    }

    /**
     * PERCENT and PERCENTAGE both map to the same "percent" string, so tracking cannot tell them
     * apart.
     */
    private fun getCrmDiscountType(type: DiscountType): String {
        return when (type) {
            PERCENT, PERCENTAGE -> "percent"
            FIXED -> "fixed"
        }
    }

    /**
     * Because this is an inner class, each instance is tied to a mapper instance; apply throws it
     * from inside the mapper.
     */
    inner class NoCrmDiscountDataException : Exception("No CRM Discount Data for tracking")
    companion object
}
