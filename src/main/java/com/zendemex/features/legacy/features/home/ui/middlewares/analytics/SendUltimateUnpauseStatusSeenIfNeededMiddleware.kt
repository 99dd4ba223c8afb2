/*
 * Sends an ultimate-unpause "seen from home" event for a delivery, but only when that delivery's
 * status is DeliveryStatus.UltimateUnpause. For such a delivery it builds lookup params from the
 * delivery's subscriptionId and weekId with the Home entry point, fetches tracking info, passes it
 * to the helper and emits Ignored. Any other status emits Ignored without a lookup.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SendUltimateUnpauseStatusSeenIfNeededMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val trackingHelper: UltimateUnpauseTrackingHelper,
) : BaseMviMiddleware<LogUltimateUnpauseDeliveryStatusIfSeen, HomeIntents, HomeState>() {
    override fun getFilterType() = LogUltimateUnpauseDeliveryStatusIfSeen::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: LogUltimateUnpauseDeliveryStatusIfSeen,
        state: HomeState,
    ): Observable<HomeIntents> {
        // Any other status returns here and makes no tracking call.
        return if (intent.deliveryModel.deliveryStatus !is DeliveryStatus.UltimateUnpause) {
            Observable.just(HomeIntents.Ignored)
        } else {
            val params =
                GetUltimateUnpauseTrackingInfoUseCase.Params(
                    subscriptionId = intent.deliveryModel.subscriptionId,
                    deliveryDateId = intent.deliveryModel.weekId,
                    entryPoint = UltimateUnpauseTrackingHelper.EntryPoint.Home,
                )

            // The explicit map type widens Ignored to HomeIntents so onErrorReturn and the return
            // type line up. onErrorReturn catches failures from both the lookup and the helper
            // call inside map, so this path ends with Ignored and never with an error.
            getTrackingInfoUseCase
                .get(params)
                .toObservable()
                .map<HomeIntents> { trackingInfo ->
                    trackingHelper.sendUltimateUnpauseSeenFromHomeEvent(trackingInfo)
                    HomeIntents.Ignored
                }
                .onErrorReturn { HomeIntents.Ignored }
        }
    }
}
