/*
 * Decides whether a subscribed user has a failed or charged-back order that they can pay now.
 * build returns false at once for users who are unauthorized or have no subscriptions. Otherwise
 * it zips three repository Singles: payment types, stored payments and orders. The two payment
 * checks are merged with OR, and the failed orders are then judged by shipping and creation-day
 * rules. If any of the three sources errors, the zipped Single errors instead of emitting false.
 */
package com.zendemex.androidapp.domain.payment

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.orders.datasource.model.Order
import com.zendemex.androidapp.domain.repository.OrderRepository
import com.zendemex.androidapp.domain.repository.PaymentRepository
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import org.threeten.bp.Clock

class PaymentFailedUseCase(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle
) {
    private val configuration: Configurations
        get() = configurationRepository.configuration

    /**
     * hasSubscriptions is read only once isUserAuthorized is true, so an unauthorized user counts
     * as having no subscriptions.
     */
    private val isUserHasSubscriptions: Boolean
        get() = when {
            !userManager.isUserAuthorized -> false
            else -> userManager.hasSubscriptions
        }

    fun build(params: Params): Single<Boolean> {
        // The same lowercased country code is passed to both payment fetches.
        val country = configurationRepository.country.code.toLowerCase()
        if (!isUserHasSubscriptions) {
            return Single.just(false)
        } else {
            return Single.zip(
                isCreditCardPaymentMethodAvailable(country),
                isUserPaymentTokenAvailable(country),
                getFailedOrders(),
                Function3 { isCreditCardAvailable: Boolean,
                    isTokenAvailable: Boolean,
                    orders: List<Order> ->
                    Pair((isCreditCardAvailable || isTokenAvailable), orders)
                }
            ).map { (isPaymentMethodAvailable, orders) ->
                checkIfUserCanPayFailedOrder(
                    isPaymentMethodAvailable = isPaymentMethodAvailable,
                    orders = orders
                )
            }
        }
    }

    private fun isCreditCardPaymentMethodAvailable(country: String): Single<Boolean> {
        return paymentRepository.fetchPaymentTypes(country)
            .map { result -> result.items.any { it.type == "credit_card" } }
    }

    private fun isUserPaymentTokenAvailable(country: String): Single<Boolean> {
        return paymentRepository.fetchPayments(country)
            .map { result -> result.items.isNotEmpty() }
    }

    private fun getFailedOrders(): Single<List<Order>> {
        return orderRepository.orders
            .flattenAsObservable { it.items }
            .filter { order ->
                order.orderLines?.any { orderLine ->
                    orderLine.paymentStatus in listOf(
                        "failed",
                        "chargeback"
                    )
                } ?: false
            }
            .toList()
    }

    private fun checkIfUserCanPayFailedOrder(
        isPaymentMethodAvailable: Boolean,
        orders: List<Order>
    ): Boolean {
        // Without a card method or stored payment, nothing is payable, whatever the orders are.
        if (!isPaymentMethodAvailable) return false
        val isFeatureEnabled: Boolean = universalToggle
            .isFeatureEnabled(configuration.features.sameDayPayment)

        // An order can be paid once shipped, or on its creation day when same-day payment is enabled
        val canPayList = orders.map {
            val isShipped = it.orderLines?.any { orderLine -> orderLine.shipped == true } ?: false
            val isCreatedToday = it.orderLines?.any { orderLine ->
                val orderCreatedAtInstant = org.threeten.bp.DateTimeUtils.toInstant(orderLine.createdAt)
                // The line's creation instant is wrapped in a fixed Clock in the configured zone
                // so that dateTimeUtils.isToday can judge it.
                val orderCreatedAtDate = Clock.fixed(
                    orderCreatedAtInstant,
                    dateTimeUtils.timeZone
                )

                dateTimeUtils.isToday(orderCreatedAtDate)
            } ?: false
            // A shipped order is always payable. An unshipped one created today is payable only
            // when the same-day toggle is on.
            if (isShipped || (isFeatureEnabled && !isShipped && isCreatedToday)) {
                true
            } else {
                false
            }
        }

        // The result is true if any failed order is payable; an empty order list gives false.
        return canPayList.any { it }
    }

    class Params
}
