/*
 * Holds one subscription record as it comes from JSON. It is annotated for both Gson and
 * kotlinx.serialization, so either library can read and write it, and records are ordered by their
 * id alone.
 */
package com.zendemex.data.subscription.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.data.customer.model.CustomerAddressRaw
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.reactivationsubscription.model.PaymentTokenRaw
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRaw(
    @SerializedName("id") val id: String,
    @SerializedName("customer") val customer: CustomerRaw,
    @SerializedName("productType") val productType: ProductTypeRaw,
    @SerializedName("product") val product: ProductRaw,
    @SerializedName("shippingAddress") val shippingAddress: CustomerAddressRaw,
    @SerializedName("deliveryWeekday") val deliveryWeekday: Int,
    @SerializedName("deliveryInterval") val deliveryInterval: Int,
    @SerializedName("deliveryStart") val deliveryStart: String?,
    @SerializedName("deliveryTime") val deliveryTime: String,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("preset") val preset: String?,
    @SerializedName("nextDelivery") val nextDelivery: String?,
    @SerializedName("nextModifiableDeliveryDate") val nextModifiableDeliveryDate: String?,
    @SerializedName("nextDeliveryOption") val nextDeliveryOption: SubscriptionDeliveryOptionRaw?,
    @SerializedName("deliveryOption") val deliveryOption: SubscriptionDeliveryOptionRaw?,
    @SerializedName("firstDeliveryDate") val firstDeliveryDate: String?,
    @SerializedName("firstDeliveryWeek") val firstDeliveryWeek: String?,
    @SerializedName("voucherInfo") val voucherInfo: VoucherInfoRaw?,
    @SerializedName("weekWithLatestMenu") val weekWithLatestMenu: String?,
    @SerializedName("canceledAt") val canceledAt: String?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("ptsTokenId")
    @SerialName("ptsTokenId")
    val paymentTokenServiceId: String?,
    @SerializedName("paymentToken") val paymentToken: PaymentTokenRaw?,
    @SerializedName("billingAddress") val billingAddress: CustomerAddressRaw,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("isBlocked") val isBlocked: Boolean,
    @SerializedName("nextCutoffDate") val nextCutoffDate: String?,
    @SerializedName("customerPlanId") val customerPlanId: String?
) : Comparable<SubscriptionRaw> {
    // Uses plain lexicographic String order on id, so "10" sorts before "9". Two records with the
    // same id compare as 0 even when their other fields differ.
    override fun compareTo(other: SubscriptionRaw): Int = id.compareTo(other.id)
}
