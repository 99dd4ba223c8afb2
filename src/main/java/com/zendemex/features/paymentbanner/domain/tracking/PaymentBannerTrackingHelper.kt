/*
 * Routes banner tracking requests to a per-banner-type handler that returns a Completable.
 * trackBannerEvent looks up the handler for the banner type in a lazily built map. PayNow is the
 * only entry, and it forwards the event kind and week id to TrackPayNowEventUseCase as Params.
 */
package com.zendemex.features.paymentbanner.domain.tracking

import com.zendemex.features.paymentbanner.domain.tracking.model.BaseBannerEvent
import com.zendemex.features.paymentbanner.domain.usecase.TrackPayNowEventUseCase
import com.zendemex.features.paymentbanner.ui.model.BannerType

import io.reactivex.rxjava3.core.Completable

class PaymentBannerTrackingHelper(private val trackPayNowEventUseCase: TrackPayNowEventUseCase) {

    private val strategies: Map<BannerType, (BaseBannerEvent, String) -> Completable> by lazy {
        mapOf(
            BannerType.PayNow to { eventType, weekId ->
                trackPayNowEventUseCase.execute(
                    TrackPayNowEventUseCase.Params(BannerType.PayNow, eventType, weekId)
                )
            },
        )
    }

    fun trackBannerEvent(banner: BannerType, eventType: BaseBannerEvent, weekId: String): Completable {
        // Any other banner type gets a Completable that fails with IllegalArgumentException when
        // subscribed, rather than an exception thrown here.
        val strategy = strategies[banner] ?: return Completable.error(
            IllegalArgumentException("Unsupported banner type. The event cannot be triggered.")
        )
        return strategy(eventType, weekId)
    }
}
