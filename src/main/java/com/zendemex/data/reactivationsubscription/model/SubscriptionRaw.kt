/*
 * Holds one subscription as decoded by kotlinx.serialization, mapping JSON keys such as product,
 * deliveryOption and the two addresses onto properties suffixed Raw.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear; the six non-null
 * nested objects must also be non-null or decoding throws.
 */
@Serializable
data class SubscriptionRaw(
    val id: String?,
    val preset: String?,
    @SerialName("product")
    val productRaw: ProductRaw,
    @SerialName("productType")
    val productTypeRaw: ProductTypeRaw,
    @SerialName("nextDeliveryWeek")
    val nextDeliveryWeekId: String?,
    @SerialName("deliveryOption")
    val deliveryOptionRaw: DeliveryOptionRaw,
    @SerialName("shippingAddress")
    val shippingAddressRaw: AddressRaw,
    @SerialName("billingAddress")
    val billingAddressRaw: AddressRaw,
    @SerialName("customer")
    val customerRaw: CustomerRaw,
    val paymentToken: PaymentTokenRaw?,
    val isPaymentMethodValid: Boolean?,
    val customerPlanId: String?,
    val cancellationReasons: List<String>?
)
