/*
 * Decides, as a stream of Booleans, whether the order summary is available for a subscription and
 * delivery date. The outer use case combines two checks. One asks whether the customer qualifies,
 * based on their subscription, delivery dates and received box count. The other asks whether the
 * delivery's status allows the order summary. The result is recomputed whenever either check
 * emits.
 */
package com.zendemex.core.ordersummary.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.getFirstDeliveryAsWeek
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

class GetOrderSummaryAvailableUseCase(
    private val getOrderSummaryCustomerValidUseCase: GetOrderSummaryCustomerValidUseCase,
    private val isOrderSummaryAllowedForStatusUseCase: IsOrderSummaryAllowedForStatusUseCase
) : ObservableUseCase<GetOrderSummaryAvailableUseCase.Params, Boolean> {

    /**
     * combineLatest emits nothing until both checks have emitted at least once. After that, it
     * emits true only if both latest values are true.
     */
    override fun observe(params: Params): Observable<Boolean> {
        return Observable.combineLatest(
            getOrderSummaryCustomerValidUseCase.observe(params),
            isOrderSummaryAllowedForStatusUseCase.observe(
                IsOrderSummaryAllowedForStatusUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ),
            BiFunction { isOrderSummaryCustomerValid: Boolean, isOrderSummaryAllowedForStatus: Boolean ->
                isOrderSummaryAllowedForStatus && isOrderSummaryCustomerValid
            }
        )
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)

    class GetOrderSummaryCustomerValidUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
        private val customerRepository: CustomerRepository,
        private val dateTimeUtils: DateTimeUtils
    ) : ObservableUseCase<Params, Boolean> {

        /**
         * The customer is taken once with take(1), so later customer changes do not re-run the
         * check, while new subscription or delivery-date values do. Only params.subscriptionId is
         * read here.
         */
        override fun observe(params: Params): Observable<Boolean> {
            return Observable.combineLatest(
                subscriptionRepository.getSubscription(params.subscriptionId),
                getDeliveryDatesUseCase.observe(params = GetDeliveryDatesUseCase.Params(params.subscriptionId)),
                customerRepository.getCustomer().take(1),
                Function3 { subscription: Subscription, deliveryDates: List<DeliveryDate>, customer: Customer ->
                    val boxesReceived = customer.boxesReceived
                    // Any positive count qualifies on its own. A negative count makes both this
                    // and isFirstOrder false, so the result is false.
                    val hasBoxesReceived = boxesReceived > 0
                    val isFirstOrder = boxesReceived == 0

                    // An empty delivery date list means it is not the first delivery week.
                    val isFirstDeliveryWeek = deliveryDates.firstOrNull()?.let { firstDeliveryDate ->
                        isFirstOrderForWeek(
                            subscription.getFirstDeliveryAsWeek(dateTimeUtils),
                            firstDeliveryDate.id
                        )
                    } ?: false

                    // Only relevant for customers without any received box
                    val isCutOfInThePast = boxesReceived == 0 &&
                        deliveryDates.any { dateTimeUtils.isDateInThePast(it.cutoffDate) }

                    // With no box received, the customer qualifies if the first listed date's id
                    // matches the subscription's first delivery week, or if any listed cutoff has
                    // passed. An empty list yields false.
                    val isCurrentDeliveryAfterFirst = isFirstOrder && (isFirstDeliveryWeek || isCutOfInThePast)

                    // For example, boxesReceived 0 with a non-matching first date but one past
                    // cutoff returns true. Any boxesReceived above 0, such as 2, returns true
                    // regardless.
                    if (isCurrentDeliveryAfterFirst || hasBoxesReceived) true else false
                }
            )
        }

        /**
         * Matches only when the week's toString text equals the delivery date id exactly, so both
         * must share one format.
         */
        private fun isFirstOrderForWeek(
            firstDeliveryDateWeek: HFCalendar.YearWeek,
            week: String
        ): Boolean = firstDeliveryDateWeek.toString() == week
    }
}
