package com.zendemex.features.legacy.features.ordersummary.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.getFirstDeliveryAsWeek
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/** Order summary is available when the customer is valid for it and the delivery status allows it. */
class GetOrderSummaryAvailableUseCase(
    private val getOrderSummaryCustomerValidUseCase: GetOrderSummaryCustomerValidUseCase,
    private val isOrderSummaryAllowedForStatusUseCase: IsOrderSummaryAllowedForStatusUseCase
) : ObservableUseCase<GetOrderSummaryAvailableUseCase.Params, Boolean> {

    /**
     * Emits only after both sources have emitted once, then re-evaluates on every later emission
     * from either, so a status change updates availability without re-checking the customer.
     */
    override fun observe(params: Params): Observable<Boolean> =
        Observable.combineLatest(
            getOrderSummaryCustomerValidUseCase.observe(params),
            isOrderSummaryAllowedForStatusUseCase.observe(
                IsOrderSummaryAllowedForStatusUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            )
        ) { isCustomerValidByOrder: Boolean, isAllowedByStatus: Boolean ->
            isCustomerValidByOrder && isAllowedByStatus
        }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    /**
     * Returns true when the customer has received at least one box, or, for a customer with no boxes received,
     * when the first listed delivery date is the subscription's first delivery week or the cutoff of any listed
     * delivery date has already passed.
     *
     * It returns false for any other case.
     */
    class GetOrderSummaryCustomerValidUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
        private val customerRepository: CustomerRepository,
        private val dateTimeUtils: DateTimeUtils
    ) : ObservableUseCase<Params, Boolean> {

        /**
         * The customer is taken once, so later customer updates never re-trigger this;
         * subscription and delivery date changes still do.
         */
        override fun observe(params: Params): Observable<Boolean> =
            Observable.combineLatest(
                subscriptionRepository.getSubscription(params.subscriptionId),
                getDeliveryDatesUseCase.observe(GetDeliveryDatesUseCase.Params(params.subscriptionId)),
                customerRepository.getCustomer().take(1)
            ) { subscription: Subscription, deliveryDates: List<DeliveryDate>, customer: Customer ->

                val boxesReceived = customer.boxesReceived

                // A negative count makes both flags false, so the result is false.
                val canUseOrderSummary = boxesReceived > 0
                val cannotUseOrderSummary = boxesReceived == 0
                // An empty delivery date list means it is not the menu of the first order.
                val isMenuForFirstOrder = deliveryDates.firstOrNull()?.id
                    ?.let { isFirstOrder(subscription.getFirstDeliveryAsWeek(dateTimeUtils), it) } ?: false

                val canSelectFirstOrder = cannotUseOrderSummary && isMenuForFirstOrder
                // Any listed delivery date with a passed cutoff qualifies, not only the first one.
                val canEditFirstOrder = cannotUseOrderSummary && deliveryDates.any {
                    dateTimeUtils.isDateInThePast(date = it.cutoffDate)
                }

                (cannotUseOrderSummary && (canSelectFirstOrder || canEditFirstOrder)) || canUseOrderSummary
            }

        /**
         * Matches only when the week's string form equals the delivery date id exactly.
         */
        private fun isFirstOrder(week: YearWeek, deliveryDateId: String): Boolean = week.toString() == deliveryDateId
    }
}
