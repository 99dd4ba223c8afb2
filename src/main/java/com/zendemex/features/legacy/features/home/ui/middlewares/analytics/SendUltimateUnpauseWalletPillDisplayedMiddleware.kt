/*
 * Sends a wallet-banner-displayed event for ultimate unpause when the home screen reports the
 * wallet pill as shown. Unlike the status-seen middleware, it makes no delivery-status check.
 * Every matching intent starts a tracking-info lookup keyed by the delivery's subscriptionId and
 * weekId with the Home entry point. The result goes to the helper and the stream emits Ignored.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogUltimateUnpauseWalletPillDisplayed
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SendUltimateUnpauseWalletPillDisplayedMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val trackingHelper: UltimateUnpauseTrackingHelper,
) : BaseMviMiddleware<LogUltimateUnpauseWalletPillDisplayed, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<LogUltimateUnpauseWalletPillDisplayed>
        = LogUltimateUnpauseWalletPillDisplayed::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)
    override fun processIntent(
        intent: LogUltimateUnpauseWalletPillDisplayed,
        state: HomeState
    ): Observable<HomeIntents> {
        // weekId becomes deliveryDateId here, the same mapping the status-seen middleware uses.
        val params = GetUltimateUnpauseTrackingInfoUseCase.Params(
            subscriptionId = intent.deliveryModel.subscriptionId,
            deliveryDateId = intent.deliveryModel.weekId,
            entryPoint = UltimateUnpauseTrackingHelper.EntryPoint.Home,
        )

        // onErrorReturn turns a failed lookup, or an exception thrown by the helper inside map,
        // into Ignored, so the stream does not end with an error.
        return getTrackingInfoUseCase.get(params)
            .toObservable()
            .map<HomeIntents> { trackingInfo ->
                trackingHelper.sendWalletBannerDisplayedInUltimateUnpause(trackingInfo)
                HomeIntents.Ignored
            }
            .onErrorReturn { HomeIntents.Ignored }
    }
}
