/*
 * Handles a click on the home top banner and always emits a CLICK analytics interaction built from
 * the banner's campaign, subscription and delivery date fields. When the campaign id marks the
 * ultimate unpause banner, it first stores the home banner as the ultimate unpause entry point.
 * After that completes, it emits the tracking intent and then an intent to open ultimate unpause
 * for that week and subscription.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.OpenUltimateUnpause
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerUiModel
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.SetUltimateUnpauseEntryPointUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ClickTopBannerMiddleware(
    private val setUltimateUnpauseEntryPointUseCase: SetUltimateUnpauseEntryPointUseCase,
) : BaseMviMiddleware<HomeIntents.TopBanner.Click, HomeIntents, HomeState>() {

    override fun getFilterType() = HomeIntents.TopBanner.Click::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(intent: HomeIntents.TopBanner.Click, state: HomeState): Observable<HomeIntents> {
        val trackingEvent = intent.uiModel.toTrackingIntent()
        return if (intent.uiModel.isUltimateUnpauseBanner()) {
            // andThen subscribes to the two emissions only after the entry point write completes.
            // If the write fails, neither the tracking intent nor the open intent is emitted.
            setUltimateUnpauseEntryPointUseCase.execute(UltimateUnpauseEntryPoint.HOME_BANNER)
                .andThen(
                    Observable.just(
                        trackingEvent,
                        intent.uiModel.toOpenUltimateUnpauseIntent(),
                    ),
                )
        } else {
            Observable.just(trackingEvent)
        }
    }

    private fun HomeTopBannerUiModel.toTrackingIntent() =
        HomeIntents.Analytics.TopBannerInteraction(
            campaignCategory = campaignCategory,
            campaignId = campaignID,
            campaignName = campaignName,
            subscriptionId = subscriptionId,
            weekId = deliveryDateId,
            interaction = HomeIntents.Analytics.InteractionType.CLICK,
        )

    private fun HomeTopBannerUiModel.toOpenUltimateUnpauseIntent() =
        OpenUltimateUnpause(
            weekId = deliveryDateId,
            subscriptionId = subscriptionId,
        )

    // The ultimate unpause banner is identified by its campaign id
    private fun HomeTopBannerUiModel.isUltimateUnpauseBanner(): Boolean {
        // Must equal the campaignID set in HomeUltimateUnpauseBannerMapper; otherwise clicks on
        // that banner produce only the tracking intent.
        return campaignID == "1005"
    }
}
