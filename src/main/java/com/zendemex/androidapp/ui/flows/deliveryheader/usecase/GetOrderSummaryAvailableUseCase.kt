/*
 * Decides whether the order summary can be shown by combining two boolean streams. One checks the
 * customer's box count and delivery dates. The other checks a feature toggle and the delivery
 * status. The outer build emits true only while the latest values of both are true. Both nested
 * use cases take the outer Params.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.getFirstDeliveryAsWeek
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

/*
* The order summary is available when the customer is valid and the order summary is allowed,
* which depends on the feature toggle and on the delivery status checked by
* [IsOrderSummaryAllowedForStatusUseCase].
* */
class GetOrderSummaryAvailableUseCase(
    private val getOrderSummaryCustomerValidUseCase: GetOrderSummaryCustomerValidUseCase,
    private val getOrderSummaryAllowedUseCase: GetOrderSummaryAllowedUseCase
) {
    fun build(params: Params): Observable<Boolean> {
        // This acts as a logical AND of the two latest values, and it emits only after both
        // sources have emitted at least once.
        return Observable.combineLatest(
            getOrderSummaryCustomerValidUseCase.build(params),
            getOrderSummaryAllowedUseCase.build(params)
        ) { validationStatus: Boolean, isOrderSummaryAllowed: Boolean ->
            if (isOrderSummaryAllowed) {
                validationStatus
            } else {
                false
            }
        }
    }

    class GetOrderSummaryCustomerValidUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
        private val customerRepository: CustomerRepository,
        private val dateTimeUtils: DateTimeUtils
    ) {
        fun build(params: Params): Observable<Boolean> {
            return Observable.combineLatest(
                subscriptionRepository.getSubscription(params.subscriptionId),
                getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            ) { subscription: Subscription, deliveryDates: List<DeliveryDate> ->
                Pair(subscription, deliveryDates)
            }.map { (subscription, deliveryDates) ->
                val boxesReceived = customerRepository.readCustomer().boxesReceived
                // True for any count of one or more. A negative count makes both this flag and
                // hasNoBoxReceived false, so the customer is invalid.
                val moreThanOneBoxReceived = boxesReceived > 0
                val hasNoBoxReceived = boxesReceived == 0
                val firstDeliveryDate = subscription.getFirstDeliveryAsWeek(dateTimeUtils)
                // Null when the subscription has no delivery dates, which is not a first order.
                val nextDiscount = deliveryDates.firstOrNull()
                // Compares the string form of the first delivery week with the id of the first
                // delivery date. For example, equal strings for a customer with zero boxes make
                // the customer valid.
                val isFirstOrder = nextDiscount != null && isFirstOrder(firstDeliveryDate, nextDiscount.id)

                // Evaluated only when zero boxes were received. It is true as soon as any delivery
                // date's cutoff is in the past, and it requires cutoffDate to be set on each date
                // it checks.
                val customerHasNoDiscountInDeliveries = if (hasNoBoxReceived) {
                    deliveryDates.any {
                        dateTimeUtils.isDateInThePast(it.cutoffDate!!)
                    }
                } else false

                // && binds tighter than ||, so this reads: (no boxes and (first order or past
                // cutoff)) or at least one box. For example, 3 boxes is valid whatever the dates
                // are, while 0 boxes with an empty date list is invalid.
                val isCustomerValid =
                    hasNoBoxReceived && (isFirstOrder || customerHasNoDiscountInDeliveries) || moreThanOneBoxReceived
                isCustomerValid
            }
        }

        private fun isFirstOrder(
            firstDeliveryDate: YearWeek,
            nextDiscount: String
        ) = firstDeliveryDate.toString() == nextDiscount
    }

    class GetOrderSummaryAllowedUseCase(
        private val universalToggle: UniversalToggle,
        private val configurationRepository: ConfigurationRepository,
        private val isOrderSummaryAllowedForStatusUseCase: IsOrderSummaryAllowedForStatusUseCase
    ) {
        fun build(params: Params): Observable<Boolean> {
            // The toggle is read once when build is called, so a configuration change does not
            // affect a stream that was already built.
            val showOrderSummary = universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.orderSummary
            )
            return isOrderSummaryAllowedForStatusUseCase.build(
                IsOrderSummaryAllowedForStatusUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ).map { isOrderSummaryAllowedForStatus ->
                return@map showOrderSummary && isOrderSummaryAllowedForStatus
            }
        }
    }

    /**
     * A plain class without generated equals, so two Params with the same ids do not compare
     * equal.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
