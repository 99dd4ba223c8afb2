/*
 * Emits the early-delivery banner for one subscription's delivery date, or DeliveryBanner.None. A
 * per-date shown flag gates the work: once it reports true, only None is emitted. Otherwise the
 * delivery date stream drives a status lookup, and an Early status with a non-empty tracked
 * delivery date becomes a banner holding both the default and the tracked date.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISEarlyBannerShownFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetEarlyBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val wasTISEarlyBannerShownFlag: WasTISEarlyBannerShownFlag
) : ObservableUseCase<GetEarlyBannerUseCase.Params, DeliveryBanner> {

    data class Params(val subscriptionId: String, val deliveryDateId: String)

    override fun observe(params: Params): Observable<DeliveryBanner> {
        /**
         * Every emission of the shown flag re-runs the chain, and switchMap disposes earlier inner
         * streams, so a banner stream started before the flag flipped stops emitting.
         */
        return wasTISEarlyBannerShownFlag.observe(deliveryDateId = params.deliveryDateId)
            .switchMap { wasBannerShown ->
                if (wasBannerShown) {
                    // The banner was already shown for this delivery date, so it is not offered
                    // again.
                    Observable.just(DeliveryBanner.None)
                } else {
                    getEarlyBanner(params = params)
                }
            }
    }

    private fun getEarlyBanner(params: Params): Observable<DeliveryBanner> {
        // switchMap drops the status stream of an older delivery date when a newer one arrives, so
        // each status is paired with the latest date.
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap { deliveryDate ->
                getDeliveryStatusUseCase.observe(
                    GetDeliveryStatusUseCase.Params(
                        params.subscriptionId,
                        deliveryDate
                    )
                ).flatMap { deliveryStatus ->
                    if (deliveryStatus is DeliveryStatus.Early) {
                        // The Early check above smart-casts deliveryStatus, which is what lets
                        // hasTracking be read below.
                        val deliveryDateDelivery = deliveryDate.trackDelivery.date
                        // An Early status with no tracked date has no new date to show, so it
                        // falls back to None rather than a banner with an empty date.
                        if (deliveryDateDelivery.isNotEmpty()) {
                            // withLink follows hasTracking, so the banner carries a link only when
                            // the status reports tracking.
                            Observable.just(
                                DeliveryBanner.Early(
                                    withLink = deliveryStatus.hasTracking,
                                    oldDeliveryDate = deliveryDate.defaultDeliveryDate,
                                    newDeliveryDate = deliveryDateDelivery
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
    }
}
