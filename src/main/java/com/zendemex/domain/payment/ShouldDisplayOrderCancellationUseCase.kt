package com.zendemex.domain.payment

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.domain.orders.repository.model.OrderPaymentStatus
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ShouldDisplayOrderCancellationUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val featureFlag: FeatureFlagProvider,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val orderRepository: OrderRepository,
) : UseCase<Unit, Boolean>
{

    /**
     * Checks if the order cancellation feature flag is enabled
     *
     * @return boolean of if the order cancellation feature flag is enabled
     */
    private fun isEnabled(): Boolean = featureFlag.isEnabled("order_cancellation")

    override fun get(params: Unit): Single<Boolean>
    {
        return if (isEnabled())
        {
            // Emits true as soon as one canceled order from this or the previous week shares the
            // active subscription's payment token; no match, no orders or any error all give
            // false.
            getCanceledOrders()
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { order -> isCurrentOrPreviousWeek(order) }
                .flatMapSingle { order ->
                    hasSamePaymentToken(order)
                }
                .any { it == true }
                .onErrorReturn { false }
        }
        else
        {
            // With the flag off, neither orders nor the subscription are fetched.
            Single.just(false)
        }
    }

    /**
     * Gets a list of all the canceled orders of the user.
     * It will sort orders by creation date, newest first,
     * and keep canceled orders with a payment token.
     *
     * @return Single of the list of user canceled orders
     */
    private fun getCanceledOrders(): Single<List<Order>> =
        orderRepository.getOrders().map { orders ->
            orders
                .sortedByDescending(Order::createdAt)
                .filter { it.isCanceled() && it.paymentTokenServiceId.isNotEmpty() }
        }

    /**
     * Checks to see if an order is canceled, i.e. any of its order lines is canceled
     *
     * @receiver order to check for canceled status
     * @return boolean or if an order is canceled or not
     */
    private fun Order.isCanceled(): Boolean =
        orderLines.any { it.paymentStatus == OrderPaymentStatus.CANCELED }

    /**
     * Checks if an order was within the last week or current week
     *
     * @param order containing the order date
     * @return boolean of if the order is within the last week or current week
     */
    private fun isCurrentOrPreviousWeek(order: Order): Boolean
    {
        // createdAt must match this pattern with a numeric zone offset; a parse failure propagates
        // up and makes the whole check return false.
        val orderDateTime = dateTimeUtils.fromString(order.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        val currentYearWeek = HFCalendar.YearWeek.now()
        val orderYearDate = HFCalendar.YearWeek.of(orderDateTime)
        // Compares calendar year-weeks, not elapsed days, so an order from the start of last week
        // counts while one from eight days ago in an earlier week does not.
        return orderYearDate == currentYearWeek || orderYearDate == currentYearWeek.previous()
    }

    /**
     * Checks that the current active subscription uses the same payment token as the order
     *
     * @param order containing the order payment id
     * @return boolean of whether the payment tokens match
     */
    private fun hasSamePaymentToken(order: Order): Single<Boolean> =
        getCurrentActiveSubscriptionUseCase.get(Unit)
            .map { subscription -> subscription.paymentTokenServiceId == order.paymentTokenServiceId }
}
