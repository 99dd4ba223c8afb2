/*
 * Holds one subscription's delivery plan: customer, product, addresses, weekday and interval
 * schedule, coupon, preset, payment and status values. Schedule and product fields are var, so
 * they can be edited in place, while the rest stay fixed once built.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.data.customer.model.CustomerAddress

data class Subscription(
    val id: String,
    var customer: Customer,
    var productType: ProductType,
    var product: Product,
    var shippingAddress: CustomerAddress,
    var deliveryWeekday: Int,
    var deliveryInterval: Int,
    var deliveryStart: String,
    var deliveryTime: String,
    var couponCode: String?,
    var preset: String?,
    val nextDelivery: String?,
    var presetIsEnabled: Boolean,
    val nextModifiableDeliveryDate: String?,
    val nextDeliveryOption: DeliveryOptionRaw?,
    var deliveryOption: DeliveryOptionRaw?,
    val firstDeliveryDate: String?,
    val voucherInfo: VoucherInfo?,
    val weekWithLatestMenu: String?,
    val canceledAt: String?,
    val paymentMethod: String?,
    val paymentToken: PaymentToken?,
    private val billingAddress: CustomerAddress,
    val createdAt: String,
    val isBlocked: Boolean,
    val nextCutoffDate: String?
) : Comparable<Subscription> {

    /**
     * Orders by id alone, as plain string comparison, so "A10" sorts before "A9". Two
     * subscriptions with the same id compare as 0 even when the data-class equals() says they
     * differ.
     */
    override fun compareTo(other: Subscription) = id.compareTo(other.id)
}
