/*
 * Sends analytics for the no-delivery menu screen and never changes what the screen shows. It
 * accepts only Analytics intents and turns each one into one tracking call on one of three
 * helpers. Most calls are keyed by a WeekId built from the current state's delivery date and
 * subscription. Every handled intent produces NoDeliveryIntents.Ignore. A thrown error is wrapped
 * as an Error intent, which NoDeliveryEffectHandler turns into a toast.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Observable

class NoDeliveryAnalyticsMiddleware(
    private val myMenuTrackingHelper: MyMenuTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val noDeliveryTrackingHelper: NoDeliveryTrackingHelper
) : BaseMiddleware<NoDeliveryIntents.Analytics, NoDeliveryIntents, NoDeliveryState>() {

    /**
     * Limits this middleware to the Analytics subtype, so all other intents pass by it.
     */
    override fun getFilterType(): Class<out NoDeliveryIntents.Analytics> {
        return NoDeliveryIntents.Analytics::class.java
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error {
        return NoDeliveryIntents.Error(throwable)
    }

    override fun processIntent(
        intent: NoDeliveryIntents.Analytics,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // fromCallable runs the tracking call only when the stream is subscribed, and a throwing
        // helper becomes an onError instead of escaping to the caller.
        return Observable.fromCallable {
            // WeekId is rebuilt from state on each intent, so it reflects the ids stored by the
            // latest LoadInitialData.
            val weekId = WeekId(state.deliveryDateId, state.subscriptionId)
            // The when is used as a statement; its branches give no result and only cause side
            // effects.
            when (intent) {
                NoDeliveryIntents.Analytics.TrackAllMealsShown -> menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(weekId, false)
                NoDeliveryIntents.Analytics.TrackFirstAddonShown -> menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(weekId)
                NoDeliveryIntents.Analytics.TrackFullMenuShown -> menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(weekId, false)
                NoDeliveryIntents.Analytics.TrackShowUndeliveredSectionClick -> {
                    myMenuTrackingHelper.sendSeeUndeliveredMealsEvent(
                        "Subscription",
                        state.subscriptionId,
                        state.deliveryDateId,
                        state.deliveryDateId
                    )
                }
                is NoDeliveryIntents.Analytics.TrackSeeComingWeek -> noDeliveryTrackingHelper.sendSeeComingWeekTrackingEvent(
                    state.subscriptionId,
                    state.deliveryDateId,
                    intent.firstEditableWeekId
                )
            }

            // The result after a call is always Ignore, so one analytics intent yields exactly one
            // follow-up intent.
            NoDeliveryIntents.Ignore
        }
    }
}
