/*
 * Decides whether the pay-now banner should show and emits the answer as a Boolean stream. The
 * feature flag is checked first. Next come a valid customer token and at least one subscription.
 * Then payment methods are fetched for the configured country. Only when some exist are the orders
 * scanned for a line whose payment failed or was charged back. Each gate that fails yields false
 * without making the later repository calls.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import androidx.annotation.VisibleForTesting
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.orders.repository.model.OrderPaymentStatus
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldDisplayPayNowBannerUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val isPayNowBannerEnabledUseCase: IsPayNowBannerEnabledUseCase,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        return isPayNowBannerEnabledUseCase.get(Unit)
            .toObservable()
            .flatMap { enabled ->
                if (!enabled) {
                    // With the flag off, no token, subscription, payment or order lookup is made.
                    Observable.just(false)
                } else {
                    // The filter drops false emissions so no payment or order work starts for
                    // them. defaultIfEmpty then emits false only if the subscription stream
                    // completes without ever emitting true.
                    hasUserSubscriptions()
                        .filter { it }
                        .flatMap { evaluatePaymentMethodsAndOrders() }
                        .defaultIfEmpty(false)
                }
            }
    }

    @VisibleForTesting
    internal fun evaluatePaymentMethodsAndOrders(): Observable<Boolean> {
        // Chained in order: country, then payment methods for it, then orders only if a method
        // exists.
        return loadCountry()
            .toObservable()
            .flatMap { checkUserPaymentAvailability(it) }
            .flatMap { evaluateFailedOrders(it) }
    }

    private fun evaluateFailedOrders(userCanPay: Boolean): Observable<Boolean> {
        return if (userCanPay) {
            // any emits true at the first order with a failed line and stops there. An empty order
            // list yields false.
            orderRepository.getOrders()
                .flattenAsObservable { it }
                .any(::isOrderWithAFailedPayment)
                .toObservable()
        } else {
            Observable.just(false)
        }
    }

    private fun loadCountry() = configurationRepository.loadCountry()

    private fun checkUserPaymentAvailability(country: Country): Observable<Boolean> {
        // The code is lowercased before the fetch, so "DE" is requested as "de".
        return isUserPaymentTokenAvailable(country.code.lowercase())
    }

    private fun hasUserSubscriptions(): Observable<Boolean> {
        // An invalid customer token short-circuits to false, and subscriptions are never fetched.
        return if (!accessTokenRepository.isCustomerAccessTokenValid()) {
            Observable.just(false)
        } else {
            getAllSubscriptionsUseCase.observe(Unit)
                .map { it.isNotEmpty() }
        }
    }

    private fun isUserPaymentTokenAvailable(countryCode: String): Observable<Boolean> {
        return this.paymentRepository.fetchPayments(countryCode)
            .toObservable()
            .map { paymentMethods -> paymentMethods.isNotEmpty() }
    }

    private fun isOrderWithAFailedPayment(order: Order): Boolean {
        // One FAILED or CHARGE_BACK line is enough, even if the order's other lines are paid.
        val validationList = listOf(OrderPaymentStatus.FAILED, OrderPaymentStatus.CHARGE_BACK)
        return order.orderLines.any { it.paymentStatus in validationList }
    }
}
