/*
 * Turns a delivery date that is past its cutoff into a single DeliveryStatus stream. It first asks
 * the early-or-delayed use case for a classification. The three delayed or early results become
 * Delayed or Early, carrying the tracking flag. OTHER falls through to checks on the date's state
 * and sub-status, taken in a fixed priority order. The tracking flag and tracking time come from
 * use cases that return Singles, converted with toObservable; the paused case is handed whole to
 * the paused-status use case, and no state is kept between calls.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetPostCutOffDeliveryStatusUseCase(
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase,
    private val getEarlyOrDelayedResultUseCase: GetEarlyOrDelayedResultUseCase,
    private val getDeliveryTrackingTimeUseCase: GetDeliveryTrackingTimeUseCase,
    private val getPostCutOffDeliveryPausedStatusUseCase: GetPostCutOffDeliveryPausedStatusUseCase,
) : ObservableUseCase<GetPostCutOffDeliveryStatusUseCase.Params, DeliveryStatus> {

    /**
     * The Single classification is flatMapped into the branch's Observable, so errors from either
     * step end the stream. The when is an expression over the enum, so any new
     * EarlyOrDelayedResult value needs a branch here before this compiles.
     */
    public override fun observe(params: Params): Observable<DeliveryStatus> =
        getEarlyOrDelayedResultUseCase.get(GetEarlyOrDelayedResultUseCase.Params(params.deliveryDate))
            .flatMapObservable { earlyOrDelayedResult ->
                when (earlyOrDelayedResult) {
                    EarlyOrDelayedResult.DELAYED_WITHOUT_TRACKING_DATE -> {
                        getDelayedStateWithoutTrackingDate(params.deliveryDate)
                    }

                    EarlyOrDelayedResult.DELAYED_WITH_TRACKING_DATE -> {
                        getDelayedStateWithTrackingDate(params.deliveryDate)
                    }

                    EarlyOrDelayedResult.EARLY_WITH_TRACKING_DATE -> {
                        getEarlyStateWithTrackingDate(params.deliveryDate)
                    }

                    EarlyOrDelayedResult.OTHER -> {
                        getOtherAvailableState(params.deliveryDate, params.subscriptionId)
                    }
                }
            }

    /**
     * All flags are computed up front, but the when returns the first true branch. For example,
     * state PREPARING with sub-status DELAYED gives Packing, because isPreparing is tested before
     * readyToCook.
     */
    private fun getOtherAvailableState(deliveryDate: DeliveryDate, subscriptionId: String): Observable<DeliveryStatus> {
        val isPaused = deliveryDate.state == DeliveryDate.State.PAUSED
        val isDonated = deliveryDate.state == DeliveryDate.State.DONATED
        val isPreparing = deliveryDate.state == DeliveryDate.State.PREPARING
        val isOnTheWay = deliveryDate.state == DeliveryDate.State.ON_THE_WAY
        val isFailed = deliveryDate.state == DeliveryDate.State.FAILED

        val readyToCook = isReadyToCook(deliveryDate)
        val readyForFeedback = isReadyForFeedback(deliveryDate)

        val calculatedDeliveryDate = deliveryDate.calculatedDeliveryDate

        return when {
            isPaused -> getSkippedStatus(subscriptionId, deliveryDate)
            // Donated is built inline and never queries tracking, and past the cutoff it is never
            // before it.
            isDonated -> Observable.just(
                DeliveryStatus.Donated(
                    isBeforeCutOff = false,
                    deliveryDate = calculatedDeliveryDate,
                ),
            )

            isPreparing -> getPreparingStatus(deliveryDate)
            isOnTheWay -> getOnItsWayStatus(deliveryDate)
            // readyToCook and readyForFeedback cannot both be true, since one needs sub-status
            // COOK_IT or DELAYED and the other RATING.
            readyToCook -> getReadyToCookStatus(deliveryDate)
            readyForFeedback -> Observable.just(
                DeliveryStatus.ReadyForFeedback(
                    deliveryDate = deliveryDate.calculatedDeliveryDate,
                ),
            )

            // Failed is checked after the sub-status branches, so state FAILED with sub-status
            // DELAYED yields ReadyToCook, not Failed.
            isFailed -> getFailedStatus(deliveryDate)
            else -> Observable.just(DeliveryStatus.Undefined)
        }
    }

    /**
     * The paused result is whatever the paused-status use case emits; nothing here reshapes it.
     */
    private fun getSkippedStatus(
        subscriptionId: String,
        deliveryDate: DeliveryDate,
    ) = getPostCutOffDeliveryPausedStatusUseCase.observe(
        GetPostCutOffDeliveryPausedStatusUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDate = deliveryDate,
        ),
    )

    /**
     * COOK_IT counts only when the state is DELIVERED, while DELAYED counts in any state that
     * reaches this check. By then paused, donated, preparing and on-the-way have already returned.
     */
    private fun isReadyToCook(deliveryDate: DeliveryDate): Boolean {
        val isDeliveryGoodAndCanBeCooked =
            deliveryDate.subStatus == DeliveryDate.SubStatus.COOK_IT && deliveryDate.state == DeliveryDate.State.DELIVERED
        val isDeliveryDelayedButCanBeCooked = deliveryDate.subStatus == DeliveryDate.SubStatus.DELAYED

        return isDeliveryGoodAndCanBeCooked || isDeliveryDelayedButCanBeCooked
    }

    /**
     * A delivered RATING date with meal choice enabled matches no branch and ends as Undefined.
     */
    private fun isReadyForFeedback(deliveryDate: DeliveryDate): Boolean =
        deliveryDate.subStatus == DeliveryDate.SubStatus.RATING &&
            deliveryDate.state == DeliveryDate.State.DELIVERED &&
            !deliveryDate.isMealChoiceEnabled

    private fun getDelayedStateWithoutTrackingDate(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        hasTracking(deliveryDate).map {
            DeliveryStatus.Delayed(
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                hasTracking = it,
            )
        }

    /**
     * Same as the branch without a tracking date, plus newDeliveryDate read from
     * trackDelivery.date.
     */
    private fun getDelayedStateWithTrackingDate(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        hasTracking(deliveryDate).map {
            DeliveryStatus.Delayed(
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                hasTracking = it,
                newDeliveryDate = deliveryDate.trackDelivery.date,
            )
        }

    /**
     * Mirrors the delayed-with-tracking-date branch but emits Early.
     */
    private fun getEarlyStateWithTrackingDate(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        hasTracking(deliveryDate).map {
            DeliveryStatus.Early(
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                hasTracking = it,
                newDeliveryDate = deliveryDate.trackDelivery.date,
            )
        }

    /**
     * zip pairs the first value of each stream. Both sources are Singles, so exactly one Packing
     * is emitted, and an error in either source errors the result.
     */
    private fun getPreparingStatus(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.zip(
            hasTracking(deliveryDate),
            getDeliveryTrackingTime(deliveryDate),
            { hasTrackingNumber, deliveryTrackingTime ->
                DeliveryStatus.Packing(
                    deliveryDate = deliveryDate.calculatedDeliveryDate,
                    hasTracking = hasTrackingNumber,
                    deliveryTrackingTime = deliveryTrackingTime,
                )
            },
        )

    /**
     * Built the same way as Packing, but emits OnTheWay.
     */
    private fun getOnItsWayStatus(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.zip(
            hasTracking(deliveryDate),
            getDeliveryTrackingTime(deliveryDate),
            { hasTrackingNumber, deliveryTrackingTime ->
                DeliveryStatus.OnTheWay(
                    deliveryDate = deliveryDate.calculatedDeliveryDate,
                    hasTracking = hasTrackingNumber,
                    deliveryTrackingTime = deliveryTrackingTime,
                )
            },
        )

    private fun getReadyToCookStatus(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        hasTracking(deliveryDate).map {
            DeliveryStatus.ReadyToCook(
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                hasTracking = it,
            )
        }

    private fun getFailedStatus(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        hasTracking(deliveryDate).map {
            DeliveryStatus.Failed(
                deliveryDate = deliveryDate.calculatedDeliveryDate,
                hasTracking = it,
            )
        }

    /**
     * Tracking time is looked up from the whole delivery date, unlike hasTracking below.
     */
    private fun getDeliveryTrackingTime(deliveryDate: DeliveryDate) =
        getDeliveryTrackingTimeUseCase.get(GetDeliveryTrackingTimeUseCase.Params(deliveryDate)).toObservable()

    /**
     * Only trackDelivery is passed, so the tracking flag depends on nothing else in the date.
     */
    private fun hasTracking(deliveryDate: DeliveryDate) =
        hasDeliveryTrackingUseCase.get(HasDeliveryTrackingUseCase.Params(deliveryDate.trackDelivery)).toObservable()

    /**
     * subscriptionId is used only when a paused date is delegated; every other branch reads
     * deliveryDate alone.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate,
    )
}
