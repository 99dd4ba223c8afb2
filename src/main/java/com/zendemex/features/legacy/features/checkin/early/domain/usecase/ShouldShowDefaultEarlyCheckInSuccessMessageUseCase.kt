/*
 * Decides whether the default early check-in success message applies by reading the delivery
 * dates, the subscription and the completed-task flag once each and combining them. The first two
 * delivery dates are treated as current and next. The result is true only for a new customer,
 * between the two cut-offs, for one of those two deliveries, and when the next delivery is paused
 * or any task was completed.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class ShouldShowDefaultEarlyCheckInSuccessMessageUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveriesUseCase: GetDeliveryDatesUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val hasUserCompletedAnyEarlyCheckInTaskUseCase: HasUserCompletedAnyEarlyCheckInTaskUseCase
) : UseCase<ShouldShowDefaultEarlyCheckInSuccessMessageUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        Single.zip(
            getDeliveriesUseCase.observe(GetDeliveryDatesUseCase.Params(params.subscriptionId)).firstOrError(),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
            hasUserCompletedAnyEarlyCheckInTaskUseCase.observe(Unit).firstOrError(),
            Function3<List<DeliveryDate>, Subscription, Boolean, Boolean> { (currentDelivery, nextDelivery), subscription, hasUserCompletedAnyCheckInTask ->
                val isNewCustomer = isNewCustomer(subscription, currentDelivery)
                val isTimeBetweenFirstAndSecondCutoff = isTimeBetweenFirstAndSecondCutoff(currentDelivery, nextDelivery)
                val isNextDeliveryPaused = nextDelivery.status == DeliveryDate.Status.PAUSED

                // Only the current or the next delivery may show the success message
                val isFromCurrentOrNextDelivery = listOf(currentDelivery.id, nextDelivery.id).contains(params.deliveryDateId)

                // Example: the current id equals firstDeliveryWeek, the current cut-off has passed
                // and the next has not, deliveryDateId is the next id, and the next delivery is
                // PAUSED. This gives true even with no completed task.
                isNewCustomer &&
                    isTimeBetweenFirstAndSecondCutoff &&
                    isFromCurrentOrNextDelivery &&
                    (isNextDeliveryPaused || hasUserCompletedAnyCheckInTask)
            }
        ).onErrorReturnItem(false)

    /**
     * Compares the subscription's first delivery week with the current delivery's id, so only the
     * subscription's first delivery qualifies.
     */
    private fun isNewCustomer(
        subscription: Subscription,
        firstDelivery: DeliveryDate
    ) = subscription.firstDeliveryWeek.isNotEmpty() && subscription.firstDeliveryWeek == firstDelivery.id

    private fun isTimeBetweenFirstAndSecondCutoff(firstDelivery: DeliveryDate, secondDelivery: DeliveryDate) =
        // TRUE when the first cut-off has passed but the second one has not
        firstDelivery.didCutOffPass(dateTimeUtils) && !secondDelivery.didCutOffPass(dateTimeUtils)

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
