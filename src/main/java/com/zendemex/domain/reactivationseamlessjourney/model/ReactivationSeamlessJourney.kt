/*
 * Models a reactivation journey as a sealed result: either Valid, which carries delivery, payment,
 * pricing and account details grouped into nested value types, or the Error object, which has no
 * data.
 */
package com.zendemex.domain.reactivationseamlessjourney.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.payment.repository.model.PaymentDetails

sealed class ReactivationSeamlessJourney {
    data class Valid(
        val nextDeliveryFrame: String,
        val deliveryAddressInfo: DeliveryAddress,
        val paymentMethodInfo: PaymentMethodInfo,
        val boxPrice: Float,
        val shippingInfo: ShippingInfo,
        val salesTaxPrice: Float,
        val discountPrice: Float,
        val nextBoxTotal: NextBoxTotal,
        val country: Country,
        val subscriptionId: String,
        val coupon: String,
        val preset: String,
        val sku: String,
        val email: String,
        val isEditModeEnabled: Boolean
    ) : ReactivationSeamlessJourney()

    /**
     * Only address2 may be null; every other address part is required.
     */
    data class DeliveryAddress(
        val address: String,
        val address2: String?,
        val city: String,
        val regionCode: String,
        val postCode: String
    )

    data class PaymentMethodInfo(
        val paymentMethod: String,
        val paymentDetails: PaymentDetails
    )

    /**
     * The three shipping amounts are separate Floats, and nothing here derives one from another.
     */
    data class ShippingInfo(
        val fullPrice: Float,
        val priceWithDiscount: Float,
        val additionalShippingFee: Float
    )

    data class NextBoxTotal(
        val fullPrice: Float,
        val priceWithDiscount: Float
    )

    /**
     * Error is a singleton with no fields, so a caller matching on it learns only that the journey
     * failed, not why.
     */
    object Error : ReactivationSeamlessJourney()
}
