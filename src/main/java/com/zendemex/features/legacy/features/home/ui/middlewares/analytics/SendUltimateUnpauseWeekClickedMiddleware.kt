/*
 * Records that a week was picked with the ultimate-unpause select button on home. The intent
 * carries a WeekId rather than a delivery model, so its subscriptionId and id become the lookup
 * params, with the Home entry point. The fetched tracking info goes to the helper and the stream
 * emits Ignored.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SendUltimateUnpauseWeekClickedMiddleware(
    private val getTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val trackingHelper: UltimateUnpauseTrackingHelper,
) : BaseMviMiddleware<LogUltimateUnpauseSelectButtonClicked, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<LogUltimateUnpauseSelectButtonClicked>
        = LogUltimateUnpauseSelectButtonClicked::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: LogUltimateUnpauseSelectButtonClicked,
        state: HomeState,
    ): Observable<HomeIntents> {
        // intent.weekId.id maps to deliveryDateId, matching how the edit-delivery middleware
        // builds a WeekId from deliveryDateId.
        val params = GetUltimateUnpauseTrackingInfoUseCase.Params(
            subscriptionId = intent.weekId.subscriptionId,
            deliveryDateId = intent.weekId.id,
            entryPoint = UltimateUnpauseTrackingHelper.EntryPoint.Home,
        )

        // As in the other ultimate-unpause middlewares, a failure in the lookup or in the helper
        // call becomes Ignored rather than an error.
        return getTrackingInfoUseCase.get(params)
            .toObservable()
            .map<HomeIntents> { trackingInfo ->
                trackingHelper.sendHomeSelectedUltimateUnpauseDeliveryEvent(trackingInfo)
                HomeIntents.Ignored
            }
            .onErrorReturn { HomeIntents.Ignored }
    }
}
