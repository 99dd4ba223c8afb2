/*
 * Builds the event_label for the benefits event by joining twelve fields of a DiscountGaEventModel
 * with "|", which gives eleven separators. Float amounts go through getFloatValue, so a zero
 * amount leaves an empty slot between separators while the positions stay fixed.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.domain.discount.model.DiscountGaEventModel

class DiscountTrackingLabelMapper {

    fun provideLabel(model: DiscountGaEventModel): String = buildString {
        append(model.fullBoxPrice.getFloatValue()).append("|")

        append(model.finalShippingPrice.getFloatValue()).append("|")

        // These two spend totals are appended directly, without getFloatValue, so their zero
        // values are not blanked the way the other amounts are.
        append(model.totalAddonsSpend).append("|")
        append(model.totalPremiumSpend).append("|")

        append(model.boxVoucherType).append("|")
        append(model.boxVoucherValue.getFloatValue()).append("|")

        append(model.shippingAmountOff.getFloatValue()).append("|")

        append(model.addonVoucherType).append("|")
        append(model.addonVoucherValue.getFloatValue()).append("|")

        append(model.premiumVoucherType).append("|")
        append(model.premiumVoucherValue.getFloatValue()).append("|")

        append(model.creditBalance.getFloatValue())
    }

    /**
     * Any non-zero value keeps its Float text, so 12.5f becomes "12.5", while 0.0f becomes "".
     */
    private fun Float.getFloatValue() = this.takeIf { this != 0.0f }?.toString() ?: ""
}
