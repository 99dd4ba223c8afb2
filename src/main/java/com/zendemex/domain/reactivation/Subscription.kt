/*
 * Gathers what the reactivation flow holds for one subscription: product and type, next delivery
 * week, delivery option, addresses, customer and payment token.
 */
package com.zendemex.domain.reactivation

import com.zendemex.domain.reactivation.models.PaymentToken
import com.zendemex.domain.reactivation.models.Product

data class Subscription(
    val id: String,
    val preset: String,
    val product: Product,
    val productType: ProductType,
    val nextDeliveryWeekId: String,
    val reactivationDeliveryOption: ReactivationDeliveryOption,
    val shippingAddress: Address,
    val billingAddress: Address,
    val customer: Customer,
    val paymentToken: PaymentToken,
    val isPaymentMethodValid: Boolean?,
    val customerPlanId: String
)
