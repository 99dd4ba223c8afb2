/*
 * Emits an early-delivery banner for one delivery date, unless the message repository reports that
 * the TIS early banner was already shown for that id. The shown check runs once. After that, each
 * emitted delivery date triggers a status lookup. Only an Early status with a non-empty tracked
 * date produces DeliveryBanner.Early; every other path emits None.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Observable

class GetEarlyBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val messageRepository: MessageRepository,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) {

    /**
     * The shown flag is turned into an Observable so it can be flatMapped; when it is true, no
     * delivery date or status lookup is made at all.
     */
    fun build(params: Params): Observable<DeliveryBanner> =
        messageRepository.isTISEarlyBannerShowed(params.deliveryDateId)
            .toObservable()
            .flatMap { showed ->
                if (!showed) {
                    getEarlyBanner(params)
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }

    /**
     * switchMap disposes the status stream of the previous delivery date when a new one arrives,
     * so a status for outdated date data cannot emit a banner.
     */
    private fun getEarlyBanner(params: Params): Observable<DeliveryBanner> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)
        ).switchMap { deliveryDate ->
            getDeliveryStatusUseCase.build(
                GetDeliveryStatusUseCase.Params(params.subscriptionId, deliveryDate)
            ).flatMap { deliveryStatus ->
                if (deliveryStatus is DeliveryStatus.Early) {
                    // The tracked date becomes newDeliveryDate, shown against defaultDeliveryDate;
                    // an empty tracked date yields None even though the status is Early.
                    val eta = deliveryDate.trackDelivery.date
                    if (eta.isNotEmpty()) {
                        Observable.just(
                            DeliveryBanner.Early(
                                withLink = deliveryStatus.hasTracking,
                                oldDeliveryDate = deliveryDate.defaultDeliveryDate,
                                newDeliveryDate = eta
                            )
                        )
                    } else {
                        Observable.just(DeliveryBanner.None)
                    }
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }
        }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
