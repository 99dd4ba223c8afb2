/*
 * Emits whether any week of a subscription has a delivery check-in status other than Hidden. Only
 * the first list of weeks is taken. Each week's status stream is subscribed on the io scheduler,
 * and the results are collected into a map keyed by week id, so a newer status for a week replaces
 * its older one.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.GetDeliveryCheckInStatusUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * this use case fetches all weeks for specified
 * subscription and all week's statuses and returns
 * true if any of those is visible
 */
class IsDeliveryCheckInVisibleForAnyWeekUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDeliveryCheckInStatusUseCase: GetDeliveryCheckInStatusUseCase
) {
    data class Params(
        val subscriptionId: String
    )

    fun build(params: Params): Observable<Boolean> {
        /**
         * Both collections are captured by the operators below, so resubscribing the returned
         * stream reuses them.
         */
        val weekIdList = mutableListOf<String>()
        val checkInStatusMap = mutableMapOf<String, DeliveryOnScreenViewStatus.DeliveryCheckIn>()

        return getDeliveryDatesUseCase
            .build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .firstOrError()
            .flattenAsObservable { weeks ->
                weekIdList.clear()
                weekIdList.addAll(weeks.map { it.id })
                weeks
            }
            .flatMap { week ->
                getDeliveryCheckInStatusUseCase
                    .build(GetDeliveryCheckInStatusUseCase.Params(params.subscriptionId, week.id))
                    .map { checkInStatus -> week.id to checkInStatus }
                    .subscribeOn(Schedulers.io())
            }
            .map { (weekId, checkInStatus) ->
                checkInStatusMap[weekId] = checkInStatus
                // The values view reflects the map live. Nothing passes the filter until every
                // week has reported, e.g. with 3 weeks the first emission comes with the third
                // distinct week. With no weeks nothing is emitted and defaultIfEmpty supplies
                // false.
                checkInStatusMap.values
            }.filter { checkInStatusList ->
                weekIdList.size == checkInStatusList.size
            }.map { checkInStatusList ->
                checkInStatusList.any { status -> status != DeliveryOnScreenViewStatus.DeliveryCheckIn.Hidden }
            }.distinctUntilChanged()
            .defaultIfEmpty(false)
    }
}
