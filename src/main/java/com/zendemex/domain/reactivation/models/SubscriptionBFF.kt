package com.zendemex.domain.reactivation.models

/**
 * Billing address, payment token, validity flag and cancellation reasons are private, yet they
 * still decide equality with another subscription.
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
)
