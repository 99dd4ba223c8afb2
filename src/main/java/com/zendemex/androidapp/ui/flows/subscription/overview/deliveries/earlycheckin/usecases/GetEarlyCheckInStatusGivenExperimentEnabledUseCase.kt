/*
 * Works out whether the early check-in status is shown for a subscription's next active delivery.
 * The next active delivery is taken as the first editable delivery date and combined with the
 * subscription. It then asks whether the on-screen delivery is at or before that next active
 * delivery. The result is Hidden when the next active delivery is the subscription's first
 * delivery week, or when the on-screen delivery comes after it. Otherwise the pause check in the
 * next use case decides.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetEarlyCheckInStatusGivenExperimentEnabledUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase: GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase,
    private val isAtOrBeforeNextActiveDeliveryUseCase: IsAtOrBeforeNextActiveDeliveryUseCase,
) {

    fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        // combineLatest waits until both sources have emitted, then re-runs the whole chain
        // whenever either one emits. Because flatMap is used rather than switchMap, inner streams
        // started for an earlier pair keep emitting alongside newer ones. The current week id is
        // read again from the clock on each emission.
        return Observable.combineLatest(
            getNextActiveDelivery(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId)),
            pair(),
        )
            .flatMap { (date, subscription) ->
                isAtOrBeforeNextActiveDeliveryUseCase.build(
                    IsAtOrBeforeNextActiveDeliveryUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId,
                        currentWeekDeliveryId = HFCalendar.YearWeek.now().toString(),
                        nextActiveDeliveryDateId = date.id,
                    ),
                ).map { isAtOrBeforeNextActiveDelivery ->
                    Triple(date, subscription, isAtOrBeforeNextActiveDelivery)
                }
            }
            .flatMap { (date, subscription, isAtOrBeforeNextActiveDelivery) ->
                when {
                    // This check comes first, so a next active delivery whose id equals the
                    // subscription's first delivery week is hidden even when the at-or-before
                    // check returned true.
                    date.id == subscription.firstDeliveryWeek -> {
                        Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                    }

                    // Only this branch hands the full next active delivery, with its state, to the
                    // pause check.
                    isAtOrBeforeNextActiveDelivery -> {
                        getEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase.build(
                            GetEarlyCheckInStatusIfCorrectDeliveryWeekPassedUseCase.Params(
                                customerId = subscription.customer.id,
                                subscriptionId = params.subscriptionId,
                                variation = params.variation,
                                nextActiveDelivery = date,
                            ),
                        )
                    }

                    else -> Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                }
            }
    }

    /**
     * The params are Unit, so the next active delivery does not depend on this use case's
     * subscriptionId.
     */
    private fun getNextActiveDelivery(): Observable<DeliveryDate> {
        return getFirstEditableDeliveryDateUseCase.build(Unit)
    }

    /**
     * deliveryDateId is used only in the at-or-before check, and variation is passed through
     * unchanged to the next use case.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val variation: EarlyCheckInWeekOverWeekExperiment.Variation,
    )
}
