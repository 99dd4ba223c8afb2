/*
 * Converts the raw reactivation subscription response into the domain ReactivationSubscription by
 * copying each nested raw field into its matching domain type. Most nullable raw values are
 * replaced with defaults, so downstream code gets empty strings, empty lists, zero or one instead
 * of null. The nested objects productRaw, productTypeRaw, specsRaw, deliveryOptionRaw, both
 * address objects and customerRaw are read without safe calls. Only family, region and
 * paymentToken are reached through safe calls.
 */
package com.zendemex.data.reactivationsubscription

import com.zendemex.data.reactivationsubscription.model.ReactivationSubscriptionRaw

import com.zendemex.domain.reactivation.models.Address
import com.zendemex.domain.reactivation.models.Customer
import com.zendemex.domain.reactivation.models.PaymentToken
import com.zendemex.domain.reactivation.models.Product
import com.zendemex.domain.reactivation.models.ProductFamily
import com.zendemex.domain.reactivation.models.ProductType
import com.zendemex.domain.reactivation.models.ReactivationDeliveryOption
import com.zendemex.domain.reactivation.models.ReactivationSubscription
import com.zendemex.domain.reactivation.models.Region
import com.zendemex.domain.reactivation.models.Specs
import com.zendemex.domain.reactivation.models.SubscriptionBFF

/**
 * Has no fields, so a single instance can be shared by every caller, including the repository that
 * maps each response through it.
 */
class ReactivationSubscriptionMapper {

    /**
     * Builds the whole domain object graph in one expression and does no checks beyond the null
     * fallbacks. Every nested domain object is always created, even when its raw source yields
     * only defaults.
     */
    fun toDomain(reactivationSubscriptionRaw: ReactivationSubscriptionRaw): ReactivationSubscription {
        // Defaults differ by field: text falls back to "", lists fall back to empty lists, price
        // falls back to 0, and size and meals fall back to 1. For example, specs with size null
        // and meals 3 give Specs(size = 1, meals = 3). A missing family gives an empty handle and
        // no tags. A missing paymentToken still gives a PaymentToken, with all six of its fields
        // null. Both address2 values, the billing address id, the customer id and
        // isPaymentMethodValid are copied as they are, with no default.
        val subscriptionBFF = SubscriptionBFF(
            id = reactivationSubscriptionRaw.subscriptionRaw.id ?: "",
            preset = reactivationSubscriptionRaw.subscriptionRaw.preset ?: "",
            product = Product(
                sku = reactivationSubscriptionRaw.subscriptionRaw.productRaw.sku ?: ""
            ),
            productType = ProductType(
                specs = Specs(
                    size = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.specsRaw.size ?: 1,
                    meals = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.specsRaw.meals ?: 1
                ),
                handle = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.handle ?: "",
                price = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.price ?: 0,
                family = ProductFamily(
                    handle = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.family?.handle ?: "",
                    tags = reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.family?.tags ?: emptyList()
                )
            ),
            nextDeliveryWeekId = reactivationSubscriptionRaw.subscriptionRaw.nextDeliveryWeekId ?: "",
            reactivationDeliveryOption = ReactivationDeliveryOption(
                handle = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.handle ?: "",
                deliveryDate = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryDate ?: "",
                cutoffDate = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.cutoffDate ?: "",
                deliveryFrom = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryFrom ?: "",
                deliveryTo = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryTo ?: "",
                formattedDeliveryFrame = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.formattedDeliveryFrame ?: ""
            ),
            shippingAddress = Address(
                postcode = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.postcode ?: "",
                city = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.city ?: "",
                address = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.address ?: "",
                address2 = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.address2,
                region = Region(
                    code = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.region?.code ?: ""
                ),
                id = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.id ?: ""
            ),
            billingAddress = Address(
                postcode = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.postcode ?: "",
                city = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.city ?: "",
                address = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.address ?: "",
                address2 = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.address2,
                region = Region(
                    code = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.region?.code ?: ""
                ),
                id = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.id
            ),
            customer = Customer(
                id = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.id,
                uuid = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.uuid ?: "",
                email = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.email ?: "",
                cancellationDate = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.cancellationDate ?: ""
            ),
            paymentToken = PaymentToken(
                type = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.type,
                method = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.method,
                provider = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.provider,
                link = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.link,
                id = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.id,
                createdAt = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.createdAt,
            ),
            isPaymentMethodValid = reactivationSubscriptionRaw.subscriptionRaw.isPaymentMethodValid,
            customerPlanId = reactivationSubscriptionRaw.subscriptionRaw.customerPlanId ?: "",
            cancellationReasons = reactivationSubscriptionRaw.subscriptionRaw.cancellationReasons ?: listOf()
        )

        return ReactivationSubscription(subscription = subscriptionBFF)
    }
}
