/*
 * Decides whether a subscribed user can be offered payment for failed orders. build zips three
 * repository calls (credit card availability, stored payments, failed orders) and hands the
 * combined result to checkIfUserCanPayFailedOrder. Unauthorized users and users without
 * subscriptions get false with no fetch at all. A same-day payment toggle widens which failed
 * orders qualify.
 */
package com.zendemex.domain.payment

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Clock

class PaymentFailedUseCase(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle
) {
    /**
     * Read from the repository on every access, so toggle lookups see the current configuration.
     */
    private val configuration: Configurations
        get() = configurationRepository.configuration

    /**
     * hasSubscriptions is only read for authorized users; unauthorized users count as having none.
     */
    private val isUserHasSubscriptions: Boolean
        get() = if (!userManager.isUserAuthorized) false else {
            userManager.hasSubscriptions
        }

    fun build(params: Params): Single<Boolean> {
        // Computed before the subscription check, so it is read even when the result is false.
        val country = configurationRepository.country.code.lowercase()
        // Single.zip waits for all three sources; an error from any of them fails the whole Single
        // instead of yielding false.
        return if (!isUserHasSubscriptions)
            Single.just(false)
        else
            Single.zip(
                isCreditCardPaymentMethodAvailable(country),
                isUserPaymentTokenAvailable(country),
                getFailedOrders(),
            ) { isPaymentMethodAvailable1, isPaymentMethodAvailable2, failedOrders ->
                Pair(isPaymentMethodAvailable1 || isPaymentMethodAvailable2, failedOrders)
            }.map {
                checkIfUserCanPayFailedOrder(it.first, it.second)
            }
    }

    /**
     * True only if some payment type's key is exactly "credit_card"; an empty list yields false.
     */
    private fun isCreditCardPaymentMethodAvailable(country: String): Single<Boolean> =
        paymentRepository.fetchPaymentTypes(country)
            .map {
                var isAvailable = false
                if (it.isNotEmpty()) {
                    for (paymentType in it) {
                        if (paymentType.type.key == "credit_card") {
                            isAvailable = true
                            break
                        }
                    }
                }
                isAvailable
            }

    /**
     * Any stored payment for the country counts as a usable token.
     */
    private fun isUserPaymentTokenAvailable(country: String): Single<Boolean> =
        paymentRepository.fetchPayments(country)
            .map { payments -> payments.isNotEmpty() }

    /**
     * Keeps orders with at least one line whose payment status is "failed" or "chargeback"; orders
     * without lines are dropped.
     */
    private fun getFailedOrders(): Single<List<Order>> =
        orderRepository.getOrders()
            .flattenAsObservable { it }
            .filter { order ->
                var isPaymentFailed = false
                if (order.orderLines.isNotEmpty()) {
                    for (orderLines in order.orderLines) {
                        val result =
                            listOf("failed", "chargeback").contains(orderLines.paymentStatus.status)
                        if (result) {
                            isPaymentFailed = true
                            break
                        }
                    }
                }
                isPaymentFailed
            }
            .toList()

    // A failed order can be paid when any line has shipped, or, with same-day payment enabled, a line was created today
    private fun checkIfUserCanPayFailedOrder(
        hasPaymentMethod: Boolean,
        failedOrders: List<Order>,
    ): Boolean {
        // Without a payment method the orders are never inspected, and an empty failed-order list
        // also ends as false.
        if (!hasPaymentMethod) return false

        val isSameDayPaymentsEnabled =
            universalToggle.isFeatureEnabled(configuration.features.sameDayPayment)

        // Since && binds tighter than ||, an order with one unshipped line created today yields
        // false with the toggle off and true with it on.
        return failedOrders.map { order ->
            order.orderLines.any { orderLine -> orderLine.shipped } ||
                    order.orderLines.any { orderLine ->
                        orderLine.createdAt?.let {
                            // A null createdAt falls through to false, so such a line never counts
                            // as created today.
                            val instant = org.threeten.bp.DateTimeUtils.toInstant(it)
                            dateTimeUtils.isToday(Clock.fixed(instant, dateTimeUtils.getTimeZone()))
                        } ?: false
                    } && isSameDayPaymentsEnabled
        }.any { it }
    }

    /**
     * Carries no data; build does not read it.
     */
    class Params

    companion object
}
