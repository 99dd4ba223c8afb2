/*
 * Carries one subscription as Gson reads it from JSON, binding each property to its key through
 * @SerializedName, with nested objects kept in their raw types.
 */
package com.zendemex.androidapp.data.reactivationsubscription.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a non-null property such as productRaw can still be
 * null when its key is missing.
 */
data class SubscriptionRaw(
    @SerializedName("id")
    val id: String?,
    @SerializedName("preset")
    val preset: String?,
    @SerializedName("product")
    val productRaw: ProductRaw,
    @SerializedName("productType")
    val productTypeRaw: ProductTypeRaw,
    @SerializedName("nextDeliveryWeek")
    val nextDeliveryWeekId: String?,
    @SerializedName("deliveryOption")
    val deliveryOptionRaw: DeliveryOptionRaw,
    @SerializedName("shippingAddress")
    val shippingAddressRaw: AddressRaw,
    @SerializedName("billingAddress")
    val billingAddressRaw: AddressRaw,
    @SerializedName("customer")
    val customerRaw: CustomerRaw,
    @SerializedName("paymentToken")
    val paymentToken: PaymentTokenRaw?,
    @SerializedName("isPaymentMethodValid")
    val isPaymentMethodValid: Boolean?,
    @SerializedName("customerPlanId")
    val customerPlanId: String?
)
