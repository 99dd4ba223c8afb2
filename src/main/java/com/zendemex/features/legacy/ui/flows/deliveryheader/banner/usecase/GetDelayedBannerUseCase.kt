/*
 * Builds the delayed-delivery banner for one delivery date, and emits None once the delayed banner
 * has been marked shown for that date. The shown flag gates everything. While it is false, the
 * delivery date stream drives a delivery status stream. Only a Delayed status triggers the
 * early-or-delayed lookup, which decides whether a tracking date goes into the banner. Any other
 * status yields None.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.EarlyOrDelayedResult
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.delivery.status.GetEarlyOrDelayedResultUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag.WasTISDelayedBannerShownFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Its output is one of the six sources ranked by GetDeliveryBannerUseCase, where Delayed ranks
 * below payment and above early banners.
 */
class GetDelayedBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getEarlyOrDelayedResultUseCase: GetEarlyOrDelayedResultUseCase,
    private val wasTISDelayedBannerShownFlag: WasTISDelayedBannerShownFlag
) : ObservableUseCase<GetDelayedBannerUseCase.Params, DeliveryBanner> {

    /**
     * deliveryDateId keys the shown flag and, together with subscriptionId, is passed on to the
     * delivery date use case.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    /**
     * The flag stream can emit again; switchMap drops the earlier inner stream, so a later
     * emission replaces its output rather than adding to it.
     */
    override fun observe(params: Params): Observable<DeliveryBanner> =
        wasTISDelayedBannerShownFlag
            .observe(params.deliveryDateId)
            .switchMap { wasTISDelayedBannerShown ->
                when {
                    // The explicit type argument widens None to DeliveryBanner, so both branches
                    // of the when share one Observable type.
                    wasTISDelayedBannerShown -> Observable.just<DeliveryBanner>(DeliveryBanner.None)
                    else -> getDelayedBanner(params)
                }
            }

    /**
     * A new delivery date cancels the status stream for the previous date through switchMap.
     * Status emissions use flatMap instead, so inner streams started by earlier statuses are not
     * cancelled.
     */
    private fun getDelayedBanner(params: Params): Observable<DeliveryBanner> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)
        ).switchMap { deliveryDate ->
            getDeliveryStatusUseCase.observe(
                GetDeliveryStatusUseCase.Params(params.subscriptionId, deliveryDate)
            ).flatMap<DeliveryBanner> { deliveryStatus ->
                when (deliveryStatus) {
                    is DeliveryStatus.Delayed -> {
                        // The lookup runs only for a Delayed status and is keyed on the delivery
                        // date alone.
                        getEarlyOrDelayedResultUseCase.get(
                            GetEarlyOrDelayedResultUseCase.Params(deliveryDate)
                        ).flatMapObservable { delayedResult ->
                            // No tracking date is shown when the delay has none
                            val trackingDeliveryDate = when (delayedResult) {
                                // Any other result keeps the date from deliveryDate.trackDelivery
                                // in the banner.
                                EarlyOrDelayedResult.DELAYED_WITHOUT_TRACKING_DATE -> null
                                else -> deliveryDate.trackDelivery.date
                            }
                            // hasTracking comes from the status, not from the result, so a banner
                            // can report tracking while its tracking date is null.
                            Observable.just(
                                DeliveryBanner.Delayed(
                                    deliveryStatus.hasTracking,
                                    deliveryDate.calculatedDeliveryDate,
                                    trackingDeliveryDate
                                )
                            )
                        }
                    }
                    else -> Observable.just<DeliveryBanner>(DeliveryBanner.None)
                }
            }
        }
}
