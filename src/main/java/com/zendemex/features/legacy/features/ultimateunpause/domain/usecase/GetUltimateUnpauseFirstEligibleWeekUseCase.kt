/*
 * Finds the first paused delivery week of a subscription that qualifies for an ultimate unpause,
 * and recomputes it each time the home delivery dates emit. Each list is filtered to paused
 * deliveries. An empty list gives None at once. Otherwise each paused week is checked in turn, and
 * the first Suitable answer becomes Eligible. switchMap drops an unfinished check when a newer
 * list arrives. Any error is replaced by None, which also ends the stream.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status.PAUSED
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase.Result.Suitable
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesUseCase
import com.zendemex.features.legacy.features.ultimateunpause.domain.model.UltimateUnpauseEligibleWeek
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetUltimateUnpauseFirstEligibleWeekUseCase(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase
) : ObservableUseCase<String, UltimateUnpauseEligibleWeek> {

    override fun observe(subscriptionId: String): Observable<UltimateUnpauseEligibleWeek> =
        getHomeDeliveryDatesUseCase
            .observe(GetHomeDeliveryDatesUseCase.Params(subscriptionId))
            .map { deliveries: List<DeliveryDate> ->
                // Only paused deliveries can be candidates for an ultimate unpause
                deliveries.filter { deliveryDate: DeliveryDate -> deliveryDate.status == PAUSED }
            }
            .switchMap { pausedDeliveries: List<DeliveryDate> ->
                // When there are no paused deliveries, it's not possible to find an eligible ultimate unpause
                if (pausedDeliveries.isEmpty()) Observable.just(UltimateUnpauseEligibleWeek.None)
                else getEligibleWeeks(subscriptionId, pausedDeliveries)
            }
            // On any error, report that no week is eligible
            .onErrorReturn { UltimateUnpauseEligibleWeek.None }

    /**
     * Results keep the order of pausedDeliveries, so the first Eligible is the earliest paused
     * week in the list received. toList waits for every check to finish, and a single failing
     * check makes observe emit None.
     */
    private fun getEligibleWeeks(subscriptionId: String, pausedDeliveries: List<DeliveryDate>) =
        pausedDeliveries
            .map { deliveryDate ->
                getWeekEligibility(subscriptionId, deliveryDate.id)
            }
            .let { weekEligibilities: List<Single<UltimateUnpauseEligibleWeek>> ->
                // Concat makes the API calls run sequentially
                Single.concat(weekEligibilities)
                    .toList()
                    .map { weeklyEligibilities -> weeklyEligibilities.getFirstEligibleWeek() }
                    .toObservable()
            }

    /**
     * A Suitable answer becomes Eligible, carrying the week id and both dates from the answer;
     * every other answer maps to None.
     */
    private fun getWeekEligibility(subscriptionId: String, deliveryDateId: String): Single<UltimateUnpauseEligibleWeek> {
        return isEligibleForUltimateUnpauseUseCase
            .get(IsEligibleForUltimateUnpauseUseCase.Params(subscriptionId, deliveryDateId))
            .map { eligibility ->
                if (eligibility is Suitable) {
                    UltimateUnpauseEligibleWeek.Eligible(
                        weekId = deliveryDateId,
                        ultimateCutoffDate = eligibility.ultimateCutoffDate,
                        firstAvailableDeliveryDate = eligibility.firstAvailableDeliveryDate
                    )
                } else {
                    // Non-Suitable weeks become None so that getFirstEligibleWeek skips them.
                    UltimateUnpauseEligibleWeek.None
                }
            }
    }

    /**
     * When no week is Eligible, returns None.
     */
    private fun List<UltimateUnpauseEligibleWeek>.getFirstEligibleWeek() =
        firstOrNull { result -> result is UltimateUnpauseEligibleWeek.Eligible } ?: UltimateUnpauseEligibleWeek.None
}
