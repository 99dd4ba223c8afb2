/*
 * Holds a subscription as reactivation receives it and rebuilds it in the older subscription
 * model. toSubscription passes id, preset, product, delivery week, plan id, payment token and
 * validity flag through unchanged. It converts the delivery option, both addresses and the
 * customer with their own converters, and it cuts the product type down to specs and handle.
 */
package com.zendemex.domain.reactivation.models

/**
 * isPaymentMethodValid may be null and stays null in the older model; outside code reads the
 * private billing address, token and flag through toSubscription.
 */
data class SubscriptionBFF(
    val id: String,
    val preset: String,
    val product: Product,
    val productType: ProductType,
    val nextDeliveryWeekId: String,
    val reactivationDeliveryOption: ReactivationDeliveryOption,
    val shippingAddress: Address,
    private val billingAddress: Address,
    val customer: Customer,
    private val paymentToken: PaymentToken,
    private val isPaymentMethodValid: Boolean?,
    val customerPlanId: String,
    private val cancellationReasons: List<String>
) {
    /**
     * The subscription in the older model that the seamless reactivation request takes; the
     * cancellation reasons have no place there and are left out.
     */
    fun toSubscription(): com.zendemex.domain.reactivation.Subscription =
        com.zendemex.domain.reactivation.Subscription(
            id = id,
            preset = preset,
            product = product,
            productType = com.zendemex.domain.reactivation.ProductType(productType.specs, productType.handle),
            nextDeliveryWeekId = nextDeliveryWeekId,
            reactivationDeliveryOption = reactivationDeliveryOption.toSubscriptionDeliveryOption(),
            shippingAddress = shippingAddress.toSubscriptionAddress(),
            billingAddress = billingAddress.toSubscriptionAddress(),
            customer = customer.toSubscriptionCustomer(),
            paymentToken = paymentToken,
            isPaymentMethodValid = isPaymentMethodValid,
            customerPlanId = customerPlanId
        )
}
