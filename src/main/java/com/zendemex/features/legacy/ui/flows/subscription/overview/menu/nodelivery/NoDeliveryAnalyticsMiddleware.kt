/*
 * Sends analytics for the no-delivery screen's Analytics intents. Each intent is handled as a side
 * effect that emits Ignore, so the analytics path never changes state. A WeekId built from the
 * state's delivery date and subscription serves as the receiver for the scroll helper's calls. The
 * other helpers take the raw ids instead.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class NoDeliveryAnalyticsMiddleware(
    private val undeliveredMealsTrackingHelper: UndeliveredMealsTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val noDeliveryTrackingHelper: NoDeliveryTrackingHelper
) : BaseMviMiddleware<
    NoDeliveryIntents.Analytics,
    NoDeliveryIntents,
    NoDeliveryState>() {

    /**
     * fromCallable delays the helper calls until subscription. An exception thrown by a helper
     * fails this Observable instead of escaping processIntent.
     */
    override fun processIntent(
        intent: NoDeliveryIntents.Analytics,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> = Observable.fromCallable {
        // WeekId takes the delivery date id first and the subscription id second, and becomes this
        // inside the when branches.
        with(WeekId(state.deliveryDateId, state.subscriptionId)) {
            when (intent) {
                NoDeliveryIntents.Analytics.TrackShowUndeliveredSectionClick ->
                    undeliveredMealsTrackingHelper.sendSeeUndeliveredMealsEvent(
                        state.subscriptionId,
                        state.deliveryDateId,
                        state.deliveryDateId
                    )
                // The delivery is never editable on this screen.
                NoDeliveryIntents.Analytics.TrackAllMealsShown ->
                    menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(this, isDeliveryEditable = false)
                // Unlike the other two scroll events, the first-addon event is sent without an
                // editable flag.
                NoDeliveryIntents.Analytics.TrackFirstAddonShown ->
                    menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(this)
                NoDeliveryIntents.Analytics.TrackFullMenuShown ->
                    menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(this, isDeliveryEditable = false)
                is NoDeliveryIntents.Analytics.TrackSeeComingWeek ->
                    noDeliveryTrackingHelper.sendSeeComingWeekTrackingEvent(
                        state.subscriptionId,
                        state.deliveryDateId,
                        intent.firstEditableWeekId
                    )
                else -> Unit
            }
        }

        // Ignore is returned whichever branch ran, including analytics intents that no branch
        // handles, so each intent yields exactly one emission.
        NoDeliveryIntents.Ignore
    }

    override fun getErrorHandler(throwable: Throwable) = NoDeliveryIntents.Error(throwable)

    override fun getFilterType() = NoDeliveryIntents.Analytics::class.java
}
