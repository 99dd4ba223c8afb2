/*
 * Turns analytics commands into tracking calls without producing any screen events. Each branch
 * returns an Observable that performs its tracking call and then completes empty.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.main.shop.landing.domain.ShopLandingTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent

import io.reactivex.rxjava3.core.Observable

class ShopLandingAnalyticsMiddleware(private val trackingHelper: ShopLandingTrackingHelper) :
    SimpleMiddleware<ShopLandingCommand.Analytics, ShopLandingEvent.Internal> {

    override fun execute(command: ShopLandingCommand.Analytics): Observable<ShopLandingEvent.Internal> {
        // Used as an expression, this when must cover every Analytics subtype, so a new subtype
        // fails to compile until it gets a branch here.
        return when (command) {
            ShopLandingCommand.Analytics.OnScreenOpened -> openScreen()
            is ShopLandingCommand.Analytics.OnBannerClick -> sendOnSustainabilityPromoClickedEvent(
                command.title
            )
        }
    }

    private fun openScreen(): Observable<ShopLandingEvent.Internal> =
        Observable.fromCompletable<ShopLandingEvent.Internal> {
            trackingHelper.openScreen()
            it.onComplete()
        }

    private fun sendOnSustainabilityPromoClickedEvent(title: String): Observable<ShopLandingEvent.Internal> =
        Observable.fromCompletable<ShopLandingEvent.Internal> {
            trackingHelper.sendOnSustainabilityPromoClickedEvent(title)
            it.onComplete()
        }
}
