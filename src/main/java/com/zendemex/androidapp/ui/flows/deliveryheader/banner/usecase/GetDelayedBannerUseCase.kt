/*
 * Builds the delayed-delivery banner stream for one subscription and delivery date. build first
 * reads the message repository flag for the delivery date id. Only when that flag is false does it
 * load the delivery date and then that date's status. A Delayed status becomes a Delayed banner,
 * and its new date depends on the early-or-delayed result; every other path emits None.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.GetEarlyOrDelayedResultUseCase
import com.zendemex.domain.delivery.status.Result
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Observable

class GetDelayedBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val messageRepository: MessageRepository,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getEarlyOrDelayedResultUseCase: GetEarlyOrDelayedResultUseCase
) {
    /**
     * A true flag short-circuits to None without loading the delivery date or its status.
     */
    fun build(params: Params): Observable<DeliveryBanner> {
        return messageRepository
            .isTISDelayedBannerShowed(params.deliveryDateId)
            .toObservable()
            .flatMap {
                if (!it) {
                    getDelayedBanner(params)
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }
    }

    private fun getDelayedBanner(params: Params): Observable<DeliveryBanner> {
        // switchMap drops the status stream of an earlier delivery date when a new one arrives, so
        // only the latest date's status can produce a banner.
        return getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap { deliveryDate ->
                getDeliveryStatusUseCase
                    .build(
                        GetDeliveryStatusUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDate = deliveryDate
                        )
                    )
                    .flatMap {
                        // Only a Delayed status reaches the early-or-delayed lookup. The status's
                        // hasTracking sets withLink, because the smart-cast it still refers to the
                        // status here and not to result.
                        if (it is DeliveryStatus.Delayed) {
                            getEarlyOrDelayedResultUseCase
                                .build(GetEarlyOrDelayedResultUseCase.Params(deliveryDate))
                                .flatMapObservable { result ->
                                    Observable.just(
                                        DeliveryBanner.Delayed(
                                            withLink = it.hasTracking,
                                            oldDeliveryDate = deliveryDate.calculatedDeliveryDate,
                                            newDeliveryDate = if (result != Result.DELAYED_WITHOUT_TRACKING_DATE) {
                                                // Any result other than
                                                // DELAYED_WITHOUT_TRACKING_DATE uses the tracked
                                                // date. For example, a tracked date combined with
                                                // that result still gives a null new date.
                                                deliveryDate.trackDelivery.date
                                            } else {
                                                null
                                            }
                                        )
                                    )
                                }
                        } else {
                            Observable.just(DeliveryBanner.None)
                        }
                    }
            }
    }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
