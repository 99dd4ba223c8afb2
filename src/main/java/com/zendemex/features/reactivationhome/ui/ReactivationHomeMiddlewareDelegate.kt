/*
 * Routes each reactivation home command to the middleware that handles it and returns that
 * middleware's stream of internal events. The delegate keeps no state of its own. Every command
 * kind has exactly one middleware, injected through the constructor, and the result is whatever
 * Observable that middleware's execute produces for the command. The initial data, greetings,
 * tips, banners, cookbook, deliveries section, plan section and scrollable reactivate button are
 * each loaded by their own middleware. Analytics and server error handling are routed the same
 * way.
 */
package com.zendemex.features.reactivationhome.ui

import com.zendemex.features.reactivationhome.ui.middleware.LoadReactivationHomePlanSectionMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.LoadScrollableReactivateButtonMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeAnalyticsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeBannersMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeCookbookMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeDeliveriesSectionMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeGreetingsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeInitialMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeTipsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationProcessErrorMiddleware
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

/**
 * The ten middleware match the ten command branches below one-to-one; within this class each one
 * is used only by processCommands.
 */
class ReactivationHomeMiddlewareDelegate(
    private val reactivationHomeInitialMiddleware: ReactivationHomeInitialMiddleware,
    private val reactivationHomeGreetingsMiddleware: ReactivationHomeGreetingsMiddleware,
    private val loadReactivationHomePlanSectionMiddleware: LoadReactivationHomePlanSectionMiddleware,
    private val reactivationHomeTipsMiddleware: ReactivationHomeTipsMiddleware,
    private val reactivationHomeDeliveriesSectionMiddleware: ReactivationHomeDeliveriesSectionMiddleware,
    private val reactivationHomeBannersMiddleware: ReactivationHomeBannersMiddleware,
    private val reactivationHomeCookbookMiddleware: ReactivationHomeCookbookMiddleware,
    private val reactivationHomeAnalyticsMiddleware: ReactivationHomeAnalyticsMiddleware,
    private val loadScrollableReactivateButtonMiddleware: LoadScrollableReactivateButtonMiddleware,
    private val reactivationProcessErrorMiddleware: ReactivationProcessErrorMiddleware
) : MiddlewareDelegate<ReactivationHomeCommand, ReactivationHomeEvent.Internal> {

    /**
     * Returns the middleware's Observable directly, adding no scheduling, mapping or error
     * handling, so timing, threading and completion are all decided by that middleware.
     */
    override fun processCommands(command: ReactivationHomeCommand): Observable<ReactivationHomeEvent.Internal> {
        // Because this when is used as an expression with no else branch, it must cover every
        // ReactivationHomeCommand subtype. Adding a new command therefore fails to compile until
        // it gets a branch here.
        return when (command) {
            is ReactivationHomeCommand.LoadCookBook -> reactivationHomeCookbookMiddleware.execute(command)
            is ReactivationHomeCommand.LoadInitialData -> reactivationHomeInitialMiddleware.execute(command)
            is ReactivationHomeCommand.LoadGreetingsData -> reactivationHomeGreetingsMiddleware.execute(command)
            is ReactivationHomeCommand.LoadTipItems -> reactivationHomeTipsMiddleware.execute(command)
            is ReactivationHomeCommand.LoadDeliveriesSection -> reactivationHomeDeliveriesSectionMiddleware.execute(command)
            is ReactivationHomeCommand.LoadBannersData -> reactivationHomeBannersMiddleware.execute(command)
            is ReactivationHomeCommand.LoadReactivationPlanSection -> loadReactivationHomePlanSectionMiddleware.execute(command)
            is ReactivationHomeCommand.Analytics -> reactivationHomeAnalyticsMiddleware.execute(command)
            is ReactivationHomeCommand.ScrollReactivateButton -> loadScrollableReactivateButtonMiddleware.execute(command)
            is ReactivationHomeCommand.ProcessServerError -> reactivationProcessErrorMiddleware.execute(command)
        }
    }
}
