/*
 * Status strategy for delivered orders. It picks one DeliveryStatus from the delivery's sub-status
 * and meal-choice flag and emits it once; any combination that matches no case becomes Undefined.
 */
package com.zendemex.core.deliverystatusinfo.domain.status

import com.zendemex.core.deliverystatusinfo.domain.DeliveryStatusStrategy
import com.zendemex.deliverystatusinfo.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class DeliveryStatusDeliveredStrategy : DeliveryStatusStrategy {

    override fun get(deliveryDate: DeliveryDate): Observable<DeliveryStatus> =
        Observable.just(
            when {
                // COOK_IT is checked first, and its status also records whether trackDelivery
                // reports tracking.
                isReadyToCook(deliveryDate) ->
                    DeliveryStatus.ReadyToCook(
                        hasTracking = deliveryDate.trackDelivery.hasTracking()
                    )
                isReadyForFeedback(deliveryDate) ->
                    DeliveryStatus.ReadyForFeedback
                else -> DeliveryStatus.Undefined
            }
        )

    private fun isReadyToCook(deliveryDate: DeliveryDate) =
        deliveryDate.subStatus == DeliveryDate.SubStatus.COOK_IT

    /**
     * RATING counts only when meal choice is disabled, so RATING with meal choice enabled falls
     * through to Undefined.
     */
    private fun isReadyForFeedback(deliveryDate: DeliveryDate) =
        deliveryDate.subStatus == DeliveryDate.SubStatus.RATING && !deliveryDate.isMealChoiceEnabled
}
