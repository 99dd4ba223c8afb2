/*
 * Converts raw subscription records from the data source into domain Subscription objects. Nested
 * parts (product type, base product info, addresses, delivery options, voucher info) go to
 * injected mappers, while the customer and payment token are built inline. Most nullable raw
 * strings pass through orEmpty, so a null becomes an empty string. A missing voucher info or
 * payment token falls back to the EMPTY constant of its domain type. The list overload runs each
 * element through the single-item overload.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.androidapp.data.subscription.datasource.model.PaymentTokenRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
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
    /**
     * Maps element by element, so the output keeps the input's size and order, and an empty list
     * gives an empty list.
     */
    fun toDomain(models: List<SubscriptionRaw>): List<Subscription> = models.map { toDomain(it) }

    /**
     * id, deliveryWeekday, deliveryInterval, deliveryTime, createdAt and isBlocked are copied as
     * they are, while the other raw strings pass through orEmpty, so a null nextDelivery, for
     * example, arrives as "" rather than null. shippingAddress and billingAddress share one
     * address mapper, and nextDeliveryOption and deliveryOption share one delivery option mapper.
     */
    fun toDomain(model: SubscriptionRaw): Subscription = Subscription(
        id = model.id,
        customer = toSubscriptionCustomerDomain(model.customer),
        type = productTypeMapper.toDomain(model.productType),
        product = baseProductInfoMapper.toDomain(model.product),
        shippingAddress = customerAddressMapper.toDomain(model.shippingAddress),
        deliveryWeekday = model.deliveryWeekday,
        deliveryInterval = model.deliveryInterval,
        deliveryStart = model.deliveryStart.orEmpty(),
        deliveryTime = model.deliveryTime,
        couponCode = model.couponCode.orEmpty(),
        preset = model.preset.orEmpty(),
        nextDelivery = model.nextDelivery.orEmpty(),
        nextModifiableDeliveryDate = model.nextModifiableDeliveryDate.orEmpty(),
        nextDeliveryOption = subscriptionDeliveryOptionMapper.toDomainModel(model.nextDeliveryOption),
        deliveryOption = subscriptionDeliveryOptionMapper.toDomainModel(model.deliveryOption),
        firstDeliveryDate = model.firstDeliveryDate.orEmpty(),
        firstDeliveryWeek = model.firstDeliveryWeek.orEmpty(),
        voucherInfo = model.voucherInfo?.let { voucherInfoMapper.toDomain(it) } ?: VoucherInfo.EMPTY,
        weekWithLatestMenu = model.weekWithLatestMenu.orEmpty(),
        canceledAt = model.canceledAt.orEmpty(),
        paymentMethod = model.paymentMethod.orEmpty(),
        paymentToken = model.paymentToken?.toDomain() ?: PaymentToken.EMPTY,
        billingAddress = customerAddressMapper.toDomain(model.billingAddress),
        createdAt = model.createdAt,
        isBlocked = model.isBlocked,
        nextCutoffDate = model.nextCutoffDate.orEmpty(),
        customerPlanId = model.customerPlanId.orEmpty()
    )

    /**
     * Keeps only id and locale from the raw customer, and a null locale becomes an empty string;
     * model.customer is passed in directly, with no null fallback.
     */
    private fun toSubscriptionCustomerDomain(raw: CustomerRaw) = SubscriptionCustomer(
        id = raw.id,
        locale = raw.locale.orEmpty()
    )

    /**
     * Private extension used only when the raw token is present, since a missing token maps to
     * PaymentToken.EMPTY instead; every nullable field here becomes an empty string.
     */
    private fun PaymentTokenRaw.toDomain() = PaymentToken(
        id = id.orEmpty(),
        type = type.orEmpty(),
        method = method.orEmpty(),
        provider = provider.orEmpty(),
        link = link.orEmpty(),
        createdAt = createdAt.orEmpty()
    )
}
