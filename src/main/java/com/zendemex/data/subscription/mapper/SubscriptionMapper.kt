/*
 * Assembles the domain Subscription from a raw subscription by handing nested parts to five
 * injected mappers: delivery options, addresses, product type, voucher info and base product info.
 * Fields the raw model may lack are defaulted to empty strings or EMPTY placeholder objects, while
 * the customer and payment token are converted by private extensions here. The list overload maps
 * each raw subscription in order through the single-item overload.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.reactivationsubscription.model.PaymentTokenRaw
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.domain.subscription.repository.model.PaymentToken
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionCustomer
import com.zendemex.domain.subscription.repository.model.VoucherInfo

class SubscriptionMapper(
    private val subscriptionDeliveryOptionMapper: SubscriptionDeliveryOptionMapper,
    private val customerAddressMapper: CustomerAddressMapper,
    private val productTypeMapper: ProductTypeMapper,
    private val voucherInfoMapper: VoucherInfoMapper,
    private val baseProductInfoMapper: BaseProductInfoMapper
) {
    fun toDomain(models: List<SubscriptionRaw>): List<Subscription> =
        models.map(::toDomain)

    /**
     * Shipping and billing addresses both go through the same CustomerAddressMapper, and both next
     * and regular delivery options through the same delivery-option mapper, which itself turns a
     * null raw option into SubscriptionDeliveryOption.EMPTY. Voucher info and payment token are
     * mapped only when present; otherwise VoucherInfo.EMPTY and PaymentToken.EMPTY take their
     * place.
     */
    fun toDomain(model: SubscriptionRaw) = Subscription(
        id = model.id,
        customer = model.customer.toSubscriptionCustomerDomain(),
        productType = productTypeMapper.toDomain(model.productType),
        product = baseProductInfoMapper.toDomain(model.product),
        shippingAddress = customerAddressMapper.toDomain(model.shippingAddress),
        deliveryWeekday = model.deliveryWeekday,
        deliveryInterval = model.deliveryInterval,
        deliveryStart = model.deliveryStart ?: "",
        deliveryTime = model.deliveryTime,
        couponCode = model.couponCode ?: "",
        preset = model.preset ?: "",
        nextDelivery = model.nextDelivery ?: "",
        nextModifiableDeliveryDate = model.nextModifiableDeliveryDate ?: "",
        nextDeliveryOption =
        subscriptionDeliveryOptionMapper.toDomainModel(model.nextDeliveryOption),
        deliveryOption = subscriptionDeliveryOptionMapper.toDomainModel(model.deliveryOption),
        firstDeliveryDate = model.firstDeliveryDate ?: "",
        firstDeliveryWeek = model.firstDeliveryWeek ?: "",
        voucherInfo = model.voucherInfo?.let { voucherInfo -> voucherInfoMapper.toDomain(voucherInfo) } ?: VoucherInfo.EMPTY,
        weekWithLatestMenu = model.weekWithLatestMenu ?: "",
        canceledAt = model.canceledAt ?: "",
        paymentMethod = model.paymentMethod ?: "",
        paymentTokenServiceId = model.paymentTokenServiceId ?: "",
        paymentToken = model.paymentToken?.toDomain() ?: PaymentToken.EMPTY,
        billingAddress = customerAddressMapper.toDomain(model.billingAddress),
        createdAt = model.createdAt,
        isBlocked = model.isBlocked,
        nextCutoffDate = model.nextCutoffDate ?: "",
        customerPlanId = model.customerPlanId ?: ""
    )

    /**
     * The customer id is converted to a String with toString(); a missing locale becomes an empty
     * string.
     */
    private fun CustomerRaw.toSubscriptionCustomerDomain() = SubscriptionCustomer(
        id = id.toString(),
        locale = locale ?: ""
    )

    /**
     * Every missing payment token field becomes an empty string, e.g. a token with only id and
     * method set keeps those two and blanks type, provider, link and createdAt.
     */
    private fun PaymentTokenRaw.toDomain() = PaymentToken(
        id = id ?: "",
        type = type ?: "",
        method = method ?: "",
        provider = provider ?: "",
        link = link ?: "",
        createdAt = createdAt ?: ""
    )
}
