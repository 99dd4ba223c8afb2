/*
 * Gathers all the texts for the reactivation summary sheet into one immutable value. Label and
 * value pairs cover the delivery window, address, box price, sales tax and discount. Nested models
 * cover the payment method, shipping and the next-box total. It also holds the two button captions
 * and an analytics payload. As a data class, its equality compares every field, nested models
 * included.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ReactivationBottomSheetUiModel(
    val title: String,
    val subtitle: String,
    val nextDeliveryFrameLabel: String,
    val nextDeliveryFrameDescription: String,
    val deliveryAddressLabel: String,
    val deliveryAddressDescription: String,
    val paymentMethodUiModel: PaymentMethodUiModel,
    val boxPriceLabel: String,
    val boxPrice: String,
    val shippingUiModel: ShippingUiModel,
    val salesTaxLabel: String,
    val salesTaxPrice: String,
    val discountLabel: String,
    val discountPrice: String,
    val nextBoxTotalUiModel: NextBoxTotalUiModel,
    val reactivateButton: String,
    val analytics: SeamlessReactivationAnalytics,
    val updateDetailsButton: String
) : UiModel {

    companion object {
        /**
         * Built from each nested model's own EMPTY, so one object fills every field with blanks
         * and no field is null.
         */
        val EMPTY = ReactivationBottomSheetUiModel(
            title = "",
            subtitle = "",
            nextDeliveryFrameLabel = "",
            nextDeliveryFrameDescription = "",
            deliveryAddressLabel = "",
            deliveryAddressDescription = "",
            paymentMethodUiModel = PaymentMethodUiModel.EMPTY,
            boxPriceLabel = "",
            boxPrice = "",
            shippingUiModel = ShippingUiModel.EMPTY,
            salesTaxLabel = "",
            salesTaxPrice = "",
            discountLabel = "",
            discountPrice = "",
            nextBoxTotalUiModel = NextBoxTotalUiModel.EMPTY,
            reactivateButton = "",
            analytics = SeamlessReactivationAnalytics.EMPTY,
            updateDetailsButton = ""
        )
    }
}
