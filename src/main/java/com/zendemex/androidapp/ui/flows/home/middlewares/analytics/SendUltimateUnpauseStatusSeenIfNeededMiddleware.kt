/*
 * Sends an "ultimate unpause seen" event from the home screen only when the intent's delivery
 * status is UltimateUnpause. The payload is one string that HomeUltimateUnpauseTrackingMapper
 * builds from the week id and the delivery date. Whether or not an event is sent, the middleware
 * answers with a single HomeIntents.Ignored.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares.analytics

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import io.reactivex.rxjava3.core.Observable

class SendUltimateUnpauseStatusSeenIfNeededMiddleware(
    private val homeUltimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper,
) : BaseMiddleware<HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen,
        state: HomeState
    ): Observable<HomeIntents> {
        // The event is sent as soon as processIntent is called, not when the returned Observable
        // is subscribed. The is-check also makes deliveryDate readable from the UltimateUnpause
        // status below.
        if (intent.deliveryModel.deliveryStatus is DeliveryStatus.UltimateUnpause) {
            val stringWeekIdDeliveryDateAndDeliveryDay = homeUltimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                intent.deliveryModel.weekId,
                intent.deliveryModel.deliveryStatus.deliveryDate
            )
            ultimateUnpauseTrackingHelper.sendUltimateUnpauseSeenFromHomeEvent(
                stringWeekIdDeliveryDateAndDeliveryDay
            )
        }

        // Any other delivery status reaches this line without sending an event.
        return Observable.just(HomeIntents.Ignored)
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun getFilterType(): Class<HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen> =
        HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen::class.java
}
