/*
 * Routes each landing-screen command to the middleware that handles it and returns that
 * middleware's event stream unchanged. Initial-data loading, voucher application and analytics
 * each go to their own injected middleware.
 */
package com.zendemex.features.seasonalbox.ui.delegate

import com.zendemex.features.seasonalbox.ui.middleware.ApplySeasonalVoucherMiddleware
import com.zendemex.features.seasonalbox.ui.middleware.GetProductFamiliesMiddleware
import com.zendemex.features.seasonalbox.ui.middleware.LandingSeasonalBoxAnalyticsMiddleware
import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class LandingMiddlewareDelegate(
    private val applySeasonalVoucherMiddleware: ApplySeasonalVoucherMiddleware,
    private val getProductFamiliesMiddleware: GetProductFamiliesMiddleware,
    private val landingSeasonalBoxAnalyticsMiddleware: LandingSeasonalBoxAnalyticsMiddleware
) : MiddlewareDelegate<LandingCommand, LandingEvent.Internal> {

    /**
     * Because this when is an expression with no else branch, a new LandingCommand subtype will
     * not compile until it is routed here; every Analytics variant reaches the one analytics
     * middleware.
     */
    override fun processCommands(command: LandingCommand): Observable<LandingEvent.Internal> = when (command) {
        is LandingCommand.LoadInitialData -> getProductFamiliesMiddleware.execute(command)
        is LandingCommand.ApplyVoucherCode -> applySeasonalVoucherMiddleware.execute(command)
        is LandingCommand.Analytics -> landingSeasonalBoxAnalyticsMiddleware.execute(command)
    }
}
