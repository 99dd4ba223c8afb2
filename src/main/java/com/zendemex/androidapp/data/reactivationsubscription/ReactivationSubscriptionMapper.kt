package com.zendemex.androidapp.data.reactivationsubscription

import com.zendemex.androidapp.data.reactivationsubscription.model.AddressRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.CustomerRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.DeliveryOptionRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.PaymentTokenRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.ProductRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.ProductTypeRaw
import com.zendemex.data.reactivationsubscription.model.ReactivationSubscriptionRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.RegionRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.SpecsRaw
import com.zendemex.androidapp.data.reactivationsubscription.model.SubscriptionRaw
import com.zendemex.domain.reactivation.Address
import com.zendemex.domain.reactivation.Customer
import com.zendemex.domain.reactivation.Product
import com.zendemex.domain.reactivation.ProductType
import com.zendemex.domain.reactivation.ReactivationDeliveryOption
import com.zendemex.domain.reactivation.ReactivationSubscription
import com.zendemex.domain.reactivation.Specs
import com.zendemex.domain.reactivation.Subscription
import com.zendemex.domain.reactivation.models.PaymentToken
import com.zendemex.domain.reactivation.models.Region

/**
 * Suppresses the LongMethod and UnsafeCast checks for the whole class, which covers both long
 * single-expression mapping methods.
 */
@Suppress("LongMethod", "UnsafeCast")
class ReactivationSubscriptionMapper {

    /**
     * DefaultReactivationRepository applies this to each subscription it receives from the remote
     * data source. The result wraps exactly one Subscription. The nested raw objects for the
     * subscription, product, product type, specs, delivery option, both addresses and customer are
     * read without null checks. Only the region and paymentToken are reached through safe calls.
     */
    fun toDomain(
        reactivationSubscriptionRaw: ReactivationSubscriptionRaw
    ): ReactivationSubscription {
        // Nullable strings become empty strings through orEmpty, and a missing spec size becomes
        // 1, so a raw size of null yields Specs(1). Some values keep their nullability: address2
        // on both addresses, the billing address id (unlike the shipping id, which is defaulted),
        // the customer id, isPaymentMethodValid and every paymentToken field. A PaymentToken is
        // always built. When the raw token is null, each of its six fields is null rather than the
        // token itself being null. A null region gives a Region with an empty code.
        val subscription = Subscription(
            id = reactivationSubscriptionRaw.subscriptionRaw.id.orEmpty(),
            preset = reactivationSubscriptionRaw.subscriptionRaw.preset.orEmpty(),
            product = Product(reactivationSubscriptionRaw.subscriptionRaw.productRaw.sku.orEmpty()),
            productType = ProductType(
                Specs(reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.specsRaw.size ?: 1),
                reactivationSubscriptionRaw.subscriptionRaw.productTypeRaw.handle.orEmpty()
            ),
            nextDeliveryWeekId = reactivationSubscriptionRaw.subscriptionRaw.nextDeliveryWeekId.orEmpty(),
            reactivationDeliveryOption =
            ReactivationDeliveryOption(
                handle = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.handle.orEmpty(),
                deliveryDate = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryDate.orEmpty(),
                cutoffDate = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.cutoffDate.orEmpty(),
                deliveryFrom = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryFrom.orEmpty(),
                deliveryTo = reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.deliveryTo.orEmpty(),
                formattedDeliveryFrame =
                reactivationSubscriptionRaw.subscriptionRaw.deliveryOptionRaw.formattedDeliveryFrame.orEmpty()
            ),
            shippingAddress = Address(
                postcode = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.postcode.orEmpty(),
                city = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.city.orEmpty(),
                address = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.address.orEmpty(),
                address2 = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.address2,
                region = Region(
                    code = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.region?.code.orEmpty()
                ),
                id = reactivationSubscriptionRaw.subscriptionRaw.shippingAddressRaw.id.orEmpty()
            ),
            billingAddress = Address(
                postcode = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.postcode.orEmpty(),
                city = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.city.orEmpty(),
                address = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.address.orEmpty(),
                address2 = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.address2,
                region = Region(
                    code = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.region?.code.orEmpty()
                ),
                id = reactivationSubscriptionRaw.subscriptionRaw.billingAddressRaw.id
            ),
            customer = Customer(
                id = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.id,
                uuid = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.uuid.orEmpty(),
                email = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.email.orEmpty(),
                cancellationDate = reactivationSubscriptionRaw.subscriptionRaw.customerRaw.cancellationDate.orEmpty()
            ),
            paymentToken = PaymentToken(
                type = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.type,
                method = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.method,
                provider = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.provider,
                link = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.link,
                id = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.id,
                createdAt = reactivationSubscriptionRaw.subscriptionRaw.paymentToken?.createdAt
            ),
            isPaymentMethodValid = reactivationSubscriptionRaw.subscriptionRaw.isPaymentMethodValid,
            customerPlanId = reactivationSubscriptionRaw.subscriptionRaw.customerPlanId.orEmpty()
        )

        // Only the subscription is carried over. No other part of ReactivationSubscriptionRaw
        // reaches the domain result.
        return ReactivationSubscription(subscription)
    }

    fun toRaw(reactivateSubscription: Subscription) =
        SubscriptionRaw(
            id = reactivateSubscription.id,
            preset = reactivateSubscription.preset,
            productRaw = ProductRaw(
                sku = reactivateSubscription.product.sku
            ),
            productTypeRaw = ProductTypeRaw(
                specsRaw = SpecsRaw(
                    size = reactivateSubscription.productType.specs.size
                ),
                handle = reactivateSubscription.productType.handle
            ),
            nextDeliveryWeekId = reactivateSubscription.nextDeliveryWeekId,
            deliveryOptionRaw = DeliveryOptionRaw(
                handle = reactivateSubscription.reactivationDeliveryOption.handle,
                deliveryDate = reactivateSubscription.reactivationDeliveryOption.deliveryDate,
                cutoffDate = reactivateSubscription.reactivationDeliveryOption.cutoffDate,
                deliveryFrom = reactivateSubscription.reactivationDeliveryOption.deliveryFrom,
                deliveryTo = reactivateSubscription.reactivationDeliveryOption.deliveryTo,
                formattedDeliveryFrame = reactivateSubscription.reactivationDeliveryOption.formattedDeliveryFrame
            ),
            shippingAddressRaw = AddressRaw(
                postcode = reactivateSubscription.shippingAddress.postcode,
                city = reactivateSubscription.shippingAddress.city,
                address = reactivateSubscription.shippingAddress.address,
                address2 = reactivateSubscription.shippingAddress.address2,
                region = RegionRaw(
                    code = reactivateSubscription.shippingAddress.region.code
                ),
                id = reactivateSubscription.shippingAddress.id
            ),
            billingAddressRaw = AddressRaw(
                postcode = reactivateSubscription.billingAddress.postcode,
                city = reactivateSubscription.billingAddress.city,
                address = reactivateSubscription.billingAddress.address,
                address2 = reactivateSubscription.billingAddress.address2,
                region = RegionRaw(
                    code = reactivateSubscription.billingAddress.region.code
                ),
                id = reactivateSubscription.billingAddress.id
            ),
            customerRaw = CustomerRaw(
                id = reactivateSubscription.customer.id,
                uuid = reactivateSubscription.customer.uuid,
                email = reactivateSubscription.customer.email,
                cancellationDate = reactivateSubscription.customer.cancellationDate
            ),
            paymentToken = PaymentTokenRaw(
                type = reactivateSubscription.paymentToken.type,
                method = reactivateSubscription.paymentToken.method,
                provider = reactivateSubscription.paymentToken.provider,
                link = reactivateSubscription.paymentToken.link,
                id = reactivateSubscription.paymentToken.id,
                createdAt = reactivateSubscription.paymentToken.createdAt
            ),
            isPaymentMethodValid = reactivateSubscription.isPaymentMethodValid,
            customerPlanId = reactivateSubscription.customerPlanId
        )
}
