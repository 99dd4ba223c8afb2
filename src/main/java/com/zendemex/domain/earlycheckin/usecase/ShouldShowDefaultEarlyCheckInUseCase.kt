/*
 * Decides whether the default early check-in should show for one delivery by combining the
 * subscription's delivery dates, the subscription itself and whether any early check-in task is
 * done. Only the first two deliveries are examined. All of these must hold: the customer is new,
 * the first cutoff has passed but the second has not, the second delivery is not paused, the
 * requested delivery is one of the two, and no task is completed.
 */
package com.zendemex.domain.earlycheckin.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Retrieves whether the default (main) Early Check-In should be shown for the given delivery.
 * Any error results in false.
 */
class ShouldShowDefaultEarlyCheckInUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveriesUseCase: GetDeliveryDatesUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val hasUserCompletedAnyEarlyCheckInTaskUseCase: HasUserCompletedAnyEarlyCheckInTaskUseCase
) : ObservableUseCase<ShouldShowDefaultEarlyCheckInUseCase.Params, Boolean> {

    override fun observe(params: Params): Observable<Boolean> {
        // combineLatest waits until all three sources have emitted; deliveries and subscription
        // keep only their first value, while task-completion updates keep producing new results,
        // and an error becomes one final false.
        return Observable.combineLatest(
            getDeliveriesUseCase.observe(GetDeliveryDatesUseCase.Params(params.subscriptionId))
                .take(1),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId))
                .take(1),
            hasUserCompletedAnyEarlyCheckInTaskUseCase.observe(Unit),
        ) { deliveries, subscription, hasUserCompletedAnyTask ->
            val firstDelivery = deliveries[0]
            // A list with fewer than two deliveries throws IndexOutOfBoundsException, which ends
            // the stream with false.
            val secondDelivery = deliveries[1]
            val isNewCustomer = isNewCustomer(subscription, firstDelivery)
            // For example, if the first cutoff has passed and the second has not, this is true;
            // once both have passed, it is false.
            val isTimeBetweenFirstAndSecondCutoff = isTimeBetweenFirstAndSecondCutoff(firstDelivery, secondDelivery)
            val isAvailable = secondDelivery.status != DeliveryDate.Status.PAUSED
            // With delivery ids A and B, a deliveryDateId of B matches, while C gives false
            // whatever the other checks say.
            val isTargetedDelivery = setOf(firstDelivery.id, secondDelivery.id).contains(params.deliveryDateId)
            isNewCustomer &&
                isTimeBetweenFirstAndSecondCutoff &&
                isAvailable &&
                isTargetedDelivery &&
                !hasUserCompletedAnyTask
        }
            .onErrorResumeNext { Observable.just(false) }
    }

    private fun isNewCustomer(subscription: Subscription, firstDelivery: DeliveryDate): Boolean {
        // User is considered new when the subscription `firstDeliveryWeek` is not empty and equals the
        // first delivery id.
        return subscription.firstDeliveryWeek.isNotEmpty() && subscription.firstDeliveryWeek == firstDelivery.id
    }

    /**
     * Both checks use the same DateTimeUtils, so the two deliveries are judged against the same
     * notion of now.
     */
    private fun isTimeBetweenFirstAndSecondCutoff(firstDelivery: DeliveryDate, secondDelivery: DeliveryDate): Boolean {
        return firstDelivery.didCutOffPass(dateTimeUtils) && !secondDelivery.didCutOffPass(dateTimeUtils)
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
