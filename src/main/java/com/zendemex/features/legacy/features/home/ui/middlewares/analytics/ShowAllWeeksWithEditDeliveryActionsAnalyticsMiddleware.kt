/*
 * Turns the three edit-delivery actions on the all-weeks list into one plan/menu separation
 * tracking event. processIntent maps the intent subtype to an Event through getEvent and pairs it
 * with the intent's delivery date and the subscription id from HomeState. It hands this to the
 * tracking helper, then emits one Ignored intent.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.planmenuseparation.domain.PlanMenuSeparationTrackingHelper
import com.zendemex.features.legacy.features.planmenuseparation.domain.PlanMenuSeparationTrackingHelper.Event
import com.zendemex.features.legacy.features.planmenuseparation.domain.model.TrackingInfo
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class ShowAllWeeksWithEditDeliveryActionsAnalyticsMiddleware(private val trackingHelper: PlanMenuSeparationTrackingHelper) :
    BaseMviMiddleware<HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions, HomeIntents, HomeState>() {
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    /**
     * The event is sent as soon as processIntent is called, not when the returned Observable is
     * subscribed. The Observable itself only ever emits Ignored.
     */
    override fun processIntent(intent: HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions, state: HomeState): Observable<HomeIntents> {
        trackingHelper.sendEvent(
            trackingInfo = TrackingInfo(
                event = getEvent(intent),
                deliveryDateId = intent.deliveryDateId,
                subscriptionId = state.subscriptionId
            )
        )
        return Observable.just(HomeIntents.Ignored)
    }

    /**
     * This when has no else branch, so the compiler requires these three subtypes to cover the
     * sealed type. Adding a subtype stops compilation here until it is given an Event.
     */
    private fun getEvent(intent: HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions): Event =
        when (intent) {
            is HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions.TrackUnskip -> Event.UNSKIP
            is HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions.TrackOpenEditDelivery -> Event.EDIT_DELIVERY
            is HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions.TrackSelectMeals -> Event.SELECT_MEALS
        }

    override fun getFilterType(): Class<HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions> =
        HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions::class.java
}
