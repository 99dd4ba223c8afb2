/*
 * Tracks a click on the ultimate-unpause select button. It looks up the clicked week through
 * GetDeliveryDateUseCase, builds the tracking string from the result's id and default delivery
 * date, sends the select event, and then emits HomeIntents.Ignored. Nothing is looked up or sent
 * until the returned Observable is subscribed.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares.analytics

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import io.reactivex.rxjava3.core.Observable

class SendUltimateUnpauseWeekClickedMiddleware(
    private val homeUltimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : BaseMiddleware<HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked,
        state: HomeState
    ): Observable<HomeIntents> {
        // Params take the subscription id first and the week's own id second, both read from
        // intent.weekId.
        return getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                intent.weekId.subscriptionId,
                intent.weekId.id
            )
        )
            .map {
                // The id and date used here come from the use case result, not from the intent.
                homeUltimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                    it.id,
                    it.defaultDeliveryDate
                )
            }
            .map {
                // A failure in the lookup, the mapping or this call becomes Ignored through
                // onErrorReturnItem below. The click then goes untracked, and this stream emits no
                // HomeIntents.Error.
                ultimateUnpauseTrackingHelper.sendSelectUltimateUnpauseDeliveryEvent(it)
            }
            .map<HomeIntents> { HomeIntents.Ignored }
            .onErrorReturnItem(HomeIntents.Ignored)
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun getFilterType(): Class<HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked> =
        HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked::class.java
}
