/*
 * Decides whether a signed-in customer with at least one subscription has a failed order they can
 * pay again. get checks the access token and subscriptions first, and only then zips the retry
 * payment types, the stored payments and the order list. The customer qualifies when a credit card
 * retry method or a stored payment exists, and some order with a failed or chargeback line is
 * either partly shipped or, with same-day payment toggled on, has a line created today.
 */
package com.zendemex.domain.payment

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toZonedDateTime
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class IsCustomerAbleToPayFailedOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val universalToggle: UniversalToggle,
    private val accessTokenRepository: AccessTokenRepository,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase
) : UseCase<IsCustomerAbleToPayFailedOrdersUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        val countryCode = configurationRepository.country.code.lowercase(Locale.ROOT)
        return userHasSubscriptions()
            .flatMap { hasSubscriptions ->
                if (hasSubscriptions) {
                    // zip waits for all three results, and an error from any source fails the
                    // whole Single instead of yielding false.
                    Single.zip(
                        isCreditCardPaymentMethodAvailable(countryCode),
                        isUserPaymentTokenAvailable(countryCode),
                        getFailedOrders(),
                        Function3 { isCreditCardAvailable: Boolean, isPaymentTokenAvailable: Boolean, failedOrders: List<Order> ->
                            checkIfUserCanPayFailedOrder(isCreditCardAvailable || isPaymentTokenAvailable, failedOrders)
                        }
                    )
                } else {
                    Single.just(false)
                }
            }
    }

    private fun checkIfUserCanPayFailedOrder(
        hasPaymentMethodAvailable: Boolean,
        orders: List<Order>
    ): Boolean {
        // With no payment method no order can be retried, so the same-day toggle is never read.
        if (!hasPaymentMethodAvailable) return false
        val isSameDayOrderEnabled =
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.sameDayPayment)
        // One qualifying order is enough for true, and an empty order list gives false.
        return orders.map {
            checkIfCustomerCanRetryPayment(
                order = it,
                isSameDayOrderEnabled = isSameDayOrderEnabled
            )
        }.any { it }
    }

    private fun checkIfCustomerCanRetryPayment(
        order: Order,
        isSameDayOrderEnabled: Boolean
    ): Boolean {
        // A single shipped line makes the whole order eligible, whatever its creation time.
        val isOrderReadyToShip = order.orderLines.any { it.shipped }
        val isSameDayOrder = order.orderLines.any {
            it.createdAt?.let { createdAt ->
                val formattedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                    .format(createdAt.toZonedDateTime())
                dateTimeUtils.isToday(formattedDate)
            } ?: false
        }
        return isOrderReadyToShip || (isSameDayOrderEnabled && isSameDayOrder)
    }

    private fun userHasSubscriptions(): Single<Boolean> {
        // An invalid token returns false without querying subscriptions.
        return if (!accessTokenRepository.isCustomerAccessTokenValid()) {
            Single.just(false)
        } else {
            getAllSubscriptionsUseCase.observe(Unit)
                .map { it.isNotEmpty() }
                .firstOrError()
        }
    }

    private fun isCreditCardPaymentMethodAvailable(countryCode: String): Single<Boolean> {
        return paymentRepository.fetchPaymentTypes(countryCode, PaymentTypeScenario.RETRY)
            .map { paymentTypes ->
                paymentTypes.any { paymentType ->
                    paymentType.type.key == CREDIT_CARD_PAYMENT_METHOD
                }
            }
    }

    private fun isUserPaymentTokenAvailable(countryCode: String): Single<Boolean> {
        return paymentRepository.fetchPayments(countryCode).map { payment ->
            payment.isNotEmpty()
        }
    }

    private fun getFailedOrders(): Single<List<Order>> = orderRepository.getOrders()
        .flattenAsObservable { it }
        .filter { order -> order.orderLines.any { orderLine -> orderLine.paymentStatus.status in listOf("failed", "chargeback") } }
        .toList()

    class Params

    companion object {
        private const val CREDIT_CARD_PAYMENT_METHOD = "credit_card"
    }
}
