/*
 * Handles Analytics intents as side effects. On LogOpenScreen it asks ShopLandingTrackingHelper to
 * send the "Plans" open-screen event, and in every case it emits Ignored.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.middleware

import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingIntents
import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingState
import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ShopLandingAnalyticsMiddleware(
    private val trackingHelper: ShopLandingTrackingHelper
) : BaseMiddleware<ShopLandingIntents.Analytics, ShopLandingIntents, ShopLandingState>() {

    override fun getErrorHandler(throwable: Throwable): ShopLandingIntents.Error =
        ShopLandingIntents.Error(throwable)

    override fun getFilterType(): Class<ShopLandingIntents.Analytics> =
        ShopLandingIntents.Analytics::class.java

    override fun processIntent(
        intent: ShopLandingIntents.Analytics,
        state: ShopLandingState
    ): Observable<ShopLandingIntents> =
        Observable.fromCallable {
            // Only LogOpenScreen triggers tracking; any other Analytics intent just yields
            // Ignored.
            if (intent == ShopLandingIntents.Analytics.LogOpenScreen) {
                trackingHelper.openScreen()
            }
            ShopLandingIntents.Ignored
        }
}
