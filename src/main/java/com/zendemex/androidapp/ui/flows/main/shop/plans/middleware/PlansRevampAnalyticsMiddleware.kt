/*
 * Handles Analytics intents by calling PlansRevampTrackingHelper.openScreen for LogOpenScreen,
 * then emitting Ignored for every Analytics intent. BaseMiddleware receives intents of the class
 * from getFilterType, and getErrorHandler wraps failures in Error.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.middleware

import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampIntents
import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampState
import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class PlansRevampAnalyticsMiddleware(
    private val trackingHelper: PlansRevampTrackingHelper
) : BaseMiddleware<PlansRevampIntents.Analytics, PlansRevampIntents, PlansRevampState>() {

    override fun getFilterType(): Class<PlansRevampIntents.Analytics> =
        PlansRevampIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): PlansRevampIntents.Error =
        PlansRevampIntents.Error(throwable)

    override fun processIntent(
        intent: PlansRevampIntents.Analytics,
        state: PlansRevampState
    ): Observable<PlansRevampIntents> =
        Observable.fromCallable {
            // Any other Analytics value skips tracking and still yields Ignored.
            if (intent == PlansRevampIntents.Analytics.LogOpenScreen) {
                trackingHelper.openScreen()
            }
            PlansRevampIntents.Ignored
        }
}
