/*
 * Describes one customer subscription: product, delivery schedule, addresses, payment and voucher
 * data, mostly as raw strings. Derived flags come from the product family or from whether certain
 * strings are empty, and instances sort by id.
 */
package com.zendemex.domain.subscription.repository.model

data class Subscription(
    val id: String,
    val customer: SubscriptionCustomer,
    val productType: ProductType,
    val product: BaseProductInfo,
    val shippingAddress: CustomerAddress,
    val deliveryWeekday: Int,
    val deliveryInterval: Int,
    val deliveryStart: String,
    val deliveryTime: String,
    val couponCode: String,
    val preset: String,
    val nextDelivery: String,
    val nextModifiableDeliveryDate: String,
    val nextDeliveryOption: SubscriptionDeliveryOption,
    val deliveryOption: SubscriptionDeliveryOption,
    val firstDeliveryDate: String,
    val firstDeliveryWeek: String,
    val voucherInfo: VoucherInfo,
    val weekWithLatestMenu: String,
    val canceledAt: String,
    val paymentMethod: String,
    val paymentTokenServiceId: String,
    val paymentToken: PaymentToken,
    val billingAddress: CustomerAddress,
    val createdAt: String,
    val isBlocked: Boolean,
    private val nextCutoffDate: String,
    val customerPlanId: String,
) : Comparable<Subscription> {
    /**
     * Sorts by id text alone, so "10" comes before "9"; equals still compares every field.
     */
    override fun compareTo(other: Subscription) = id.compareTo(other.id)

    /**
     * Complement of isSeasonal, so each subscription is exactly one of main or seasonal.
     */
    val isMain get() = isSeasonal.not()

    fun isThermomixBox() = productType.family.isThermomixBox()

    /**
     * Any non-empty canceledAt counts as canceled, whatever its format.
     */
    val isCanceled get() = canceledAt.isNotEmpty()

    val isSeasonal: Boolean get() {
        return productType.family.isSeasonalBox()
    }

    /**
     * Returns true when there is a next delivery and the subscription is not blocked.
     */
    val isAccessible get() = nextDelivery.isNotEmpty() && !isBlocked
}
