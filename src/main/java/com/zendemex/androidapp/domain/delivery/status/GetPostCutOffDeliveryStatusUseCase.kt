/*
 * Turns a delivery date that is past its cut-off into one DeliveryStatus, emitted through an
 * RxJava Observable. build checks the raw state and sub-status, then takes one branch. Paused and
 * donated dates emit at once. Packing, on-the-way, ready-to-cook and failed dates first ask
 * HasDeliveryTrackingUseCase about the tracking data. Ready-for-feedback dates ask
 * CheckRatedMenuUseCase whether the menu is rated, and anything unmatched yields Undefined.
 */
package com.zendemex.androidapp.domain.delivery.status

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw.StateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw.SubStatusRaw
import com.zendemex.androidapp.domain.delivery.HasDeliveryTrackingUseCase
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import com.zendemex.androidapp.domain.menu.CheckRatedMenuUseCase
import com.zendemex.androidapp.util.getActualDeliveryDate

import io.reactivex.rxjava3.core.Observable

/**
 * Neither collaborator is called for paused, donated or undefined results.
 */
class GetPostCutOffDeliveryStatusUseCase(
    private val checkRatedMenuUseCase: CheckRatedMenuUseCase,
    private val hasDeliveryTrackingUseCase: HasDeliveryTrackingUseCase
) {

    fun build(params: Params): Observable<DeliveryStatus> {
        val isPaused = params.deliveryDate.state == StateRaw.PAUSED
        val isDonated = params.deliveryDate.state == StateRaw.DONATED
        val isPreparing = params.deliveryDate.state == StateRaw.PREPARING
        val isOnTheWay = params.deliveryDate.state == StateRaw.ON_THE_WAY
        val isFailed = params.deliveryDate.state == StateRaw.FAILED
        val readyToCook = params.deliveryDate.isReadyToCook()
        val readyForFeedback = params.deliveryDate.isReadyForFeedback()
        val actualDeliveryDate = params.deliveryDate.getActualDeliveryDate()

        // The state flags compare one field, so at most one is true; readyToCook and
        // readyForFeedback both need DELIVERED but different sub-statuses, so the first true
        // branch is the only one.
        return when {
            isPaused -> {
                // Paused after cut-off is flagged isBeforeCutOff = false, and cutoffDate must be
                // non-null here or the !! throws.
                Observable.just(
                    DeliveryStatus.Paused(
                        isBeforeCutOff = false,
                        cutoffDate = params.deliveryDate.cutoffDate!!,
                        deliveryDate = actualDeliveryDate
                    )
                )
            }
            isDonated -> {
                Observable.just(
                    DeliveryStatus.Donated(
                        deliveryDate = actualDeliveryDate
                    )
                )
            }
            isPreparing -> getPreparingStatus(params.deliveryDate)
            isOnTheWay -> getOnItsWayStatus(params.deliveryDate)
            readyToCook -> getReadyToCookStatus(params.deliveryDate)
            readyForFeedback -> getReadyForFeedbackStatus(params.subscriptionId, params.deliveryDate)
            // A state not listed above, or DELIVERED with a sub-status other than COOK_IT or
            // RATING, falls through to Undefined.
            isFailed -> getFailedStatus(params.deliveryDate)
            else -> Observable.just(DeliveryStatus.Undefined)
        }
    }

    private fun DeliveryDateRaw.isReadyToCook() =
        subStatus == SubStatusRaw.COOK_IT && state == StateRaw.DELIVERED

    /**
     * DELIVERED with sub-status RATING still ends as Undefined when isMealChoiceEnabled is true.
     */
    private fun DeliveryDateRaw.isReadyForFeedback() =
        subStatus == SubStatusRaw.RATING && state == StateRaw.DELIVERED && !isMealChoiceEnabled

    /**
     * Packing, on-the-way, ready-to-cook and failed results share one shape: the actual delivery
     * date plus the flag hasTracking emits, mapped one-to-one.
     */
    private fun getPreparingStatus(deliveryDateRaw: DeliveryDateRaw): Observable<DeliveryStatus> =
        hasTracking(deliveryDateRaw)
            .map { hasTracking: Boolean ->
                DeliveryStatus.Packing(
                    deliveryDate = deliveryDateRaw.getActualDeliveryDate(),
                    hasTracking = hasTracking
                )
            }

    private fun getOnItsWayStatus(deliveryDateRaw: DeliveryDateRaw): Observable<DeliveryStatus> =
        hasTracking(deliveryDateRaw)
            .map { hasTracking: Boolean ->
                DeliveryStatus.OnTheWay(
                    deliveryDate = deliveryDateRaw.getActualDeliveryDate(),
                    hasTracking = hasTracking
                )
            }

    private fun getReadyToCookStatus(deliveryDateRaw: DeliveryDateRaw): Observable<DeliveryStatus> =
        hasTracking(deliveryDateRaw)
            .map { hasTracking: Boolean ->
                DeliveryStatus.ReadyToCook(
                    deliveryDate = deliveryDateRaw.getActualDeliveryDate(),
                    hasTracking = hasTracking
                )
            }

    private fun getFailedStatus(deliveryDateRaw: DeliveryDateRaw): Observable<DeliveryStatus> =
        hasTracking(deliveryDateRaw)
            .map { hasTracking: Boolean ->
                DeliveryStatus.Failed(
                    deliveryDate = deliveryDateRaw.getActualDeliveryDate(),
                    hasTracking = hasTracking
                )
            }

    /**
     * Passes only the tracking field on and converts the result to an Observable so every tracking
     * branch can map it the same way.
     */
    private fun hasTracking(deliveryDateRaw: DeliveryDateRaw): Observable<Boolean> =
        hasDeliveryTrackingUseCase.build(
            HasDeliveryTrackingUseCase.Params(deliveryDateRaw.tracking)
        ).toObservable()

    /**
     * CheckRatedMenuUseCase receives both the subscription id and the whole delivery date; its
     * flag becomes the rated value of ReadyForFeedback.
     */
    private fun getReadyForFeedbackStatus(
        subscriptionId: String,
        deliveryDateRaw: DeliveryDateRaw
    ): Observable<DeliveryStatus> =
        checkRatedMenuUseCase.build(CheckRatedMenuUseCase.Params(subscriptionId, deliveryDateRaw))
            .map { isRated: Boolean ->
                DeliveryStatus.ReadyForFeedback(
                    deliveryDateRaw.getActualDeliveryDate(),
                    isRated
                )
            }

    /**
     * subscriptionId is read only by the ready-for-feedback branch.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDateRaw
    )
}
