/*
 * Decides whether the order summary is available for one subscription week by combining two
 * boolean streams: one checks the customer, the other checks the feature toggle and the delivery
 * status. The result is true only when both are true. combineLatest waits until both sources have
 * emitted once, then emits again whenever either one changes. Each nested use case reads its own
 * sources, and nothing is shared between them apart from the Params they receive.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar
import com.zendemex.androidapp.util.getFirstDeliveryAsWeek
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class GetOrderSummaryAvailableUseCase(
    private val getOrderSummaryCustomerValidUseCase: GetOrderSummaryCustomerValidUseCase,
    private val getOrderSummaryAllowedUseCase: GetOrderSummaryAllowedUseCase
) {
    class Params(val subscriptionId: String, val week: String)

    fun build(params: Params): Observable<Boolean> {
        return Observable.combineLatest(
            getOrderSummaryCustomerValidUseCase.build(params),
            getOrderSummaryAllowedUseCase.build(params)
        ) { customerValid, allowed -> allowed && customerValid }
    }

    class GetOrderSummaryAllowedUseCase(
        private val universalToggle: UniversalToggle,
        private val configurationRepository: ConfigurationRepository,
        private val isOrderSummaryAllowedForStatusUseCase: IsOrderSummaryAllowedForStatusUseCase,
    ) {

        fun build(params: Params): Observable<Boolean> {
            // The toggle is read once, when build is called, so the mapped stream keeps that value
            // until build is called again.
            val isFeatureEnabled = universalToggle.isFeatureEnabled(configurationRepository.configuration.features.orderSummary)

            return isOrderSummaryAllowedForStatusUseCase.build(
                IsOrderSummaryAllowedForStatusUseCase.Params(params.subscriptionId, params.week)
            ).map { isAllowedForStatus -> isFeatureEnabled && isAllowedForStatus }
        }
    }

    class GetOrderSummaryCustomerValidUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
        private val customerRepository: CustomerRepository,
        private val dateTimeUtils: DateTimeUtils
    ) {
        fun build(params: Params): Observable<Boolean> {
            // The stored customer is read again on every subscription or delivery-date emission,
            // not just once.
            return Observable.combineLatest(
                subscriptionRepository.getSubscription(params.subscriptionId),
                getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(params.subscriptionId)),
                pair()
            ).map { (subscription, deliveryDates) ->
                val customer = customerRepository.readCustomer()
                // A null customer counts as zero boxes, so both flags fall back to the no-boxes
                // case.
                val zeroBoxesReceived = (customer?.boxesReceived ?: 0) == 0
                // Any customer with at least one box passes, whatever the dates are; for example,
                // boxesReceived 3 makes the result true.
                val hasBoxesReceived = (customer?.boxesReceived ?: 0) > 0
                // An empty delivery-date list is not a first order.
                val isFirstOrder = deliveryDates.isNotEmpty() &&
                    subscription.getFirstDeliveryAsWeek(dateTimeUtils).isFirstOrder(deliveryDates.first().id)
                // This check only runs for customers with zero boxes, and then every cutoffDate
                // that any reaches must be non-null.
                val orderingInPast = zeroBoxesReceived && deliveryDates.any { dateTimeUtils.isDateInThePast(it.cutoffDate!!) }
                (zeroBoxesReceived && (isFirstOrder || orderingInPast)) || hasBoxesReceived
            }
        }

        private fun HFCalendar.YearWeek.isFirstOrder(firstWeek: String): Boolean {
            // Compares the week's string form with the id of the first delivery date exactly, so a
            // different format never matches.
            return this.toString() == firstWeek
        }
    }
}
