/*
 * Builds a pipe-separated tracking label from twelve discount event fields in a fixed order, so
 * readers of the label depend on each field's position. Fields passed through getFloatValue appear
 * as empty text when zero.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.domain.discount.model.DiscountGaEventModel

class DiscountTrackingLabelMapper {

    fun provideLabel(model: DiscountGaEventModel): String =
        model.fullBoxPrice.getFloatValue() + "|" + model.finalShippingPrice.getFloatValue() + "|" +
            model.totalAddonsSpend + "|" + model.totalPremiumSpend +
            "|" + model.boxVoucherType + "|" + model.boxVoucherValue.getFloatValue() +
            "|" + model.shippingAmountOff.getFloatValue() + "|" + model.addonVoucherType +
            "|" + model.addonVoucherValue.getFloatValue() +
            "|" + model.premiumVoucherType + "|" + model.premiumVoucherValue.getFloatValue() +
            "|" + model.creditBalance.getFloatValue()

    /**
     * Both 0f and -0f compare equal to 0f and give "", while 3.5f gives "3.5".
     */
    private fun Float.getFloatValue() = if (this != 0f) this.toString() else ""
}
