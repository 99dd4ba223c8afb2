/*
 * Holds one subscription's fields and nested customer, product and address models, ordered by id
 * alone.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import com.zendemex.androidapp.data.customer.model.CustomerAddressRaw
import com.zendemex.androidapp.data.customer.model.CustomerRaw

data class SubscriptionRaw(
    val id: String,
    val customer: CustomerRaw,
    val productType: ProductTypeRaw,
    val product: ProductRaw,
    val shippingAddress: CustomerAddressRaw,
    val deliveryWeekday: Int,
    val deliveryInterval: Int,
    val deliveryStart: String?,
    val deliveryTime: String,
    val couponCode: String?,
    val preset: String?,
    val nextDelivery: String?,
    val nextModifiableDeliveryDate: String?,
    val nextDeliveryOption: SubscriptionDeliveryOptionRaw?,
    val deliveryOption: SubscriptionDeliveryOptionRaw?,
    val firstDeliveryDate: String?,
    val firstDeliveryWeek: String?,
    val voucherInfo: VoucherInfoRaw?,
    val weekWithLatestMenu: String?,
    val canceledAt: String?,
    val paymentMethod: String?,
    val paymentToken: PaymentTokenRaw?,
    val billingAddress: CustomerAddressRaw,
    val createdAt: String,
    val isBlocked: Boolean,
    val nextCutoffDate: String?,
    val customerPlanId: String?
) : Comparable<SubscriptionRaw> {

    /**
     * Ordering looks only at id, so two subscriptions with equal ids compare as 0 even when other
     * fields differ, while the data-class equals still compares every field.
     */
    override fun compareTo(other: SubscriptionRaw): Int {
        // String comparison goes character by character, so id "10" sorts before "9".
        return id.compareTo(other.id)
    }
}
