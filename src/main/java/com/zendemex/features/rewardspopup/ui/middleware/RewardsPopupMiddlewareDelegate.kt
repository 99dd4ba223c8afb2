/*
 * Routes each popup command to its middleware: LoadInitialData goes to the data loader, and every
 * Analytics command goes to the analytics middleware, whose stream emits no events.
 */
package com.zendemex.features.rewardspopup.ui.middleware

import com.zendemex.features.rewardspopup.ui.model.RewardsPopupCommand
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class RewardsPopupMiddlewareDelegate(
    private val loadInitialDataMiddleware: RewardsPopupLoadInitialDataMiddleware,
    private val analyticsMiddleware: RewardPopupAnalyticsMiddleware
) : MiddlewareDelegate<RewardsPopupCommand, RewardsPopupEvent.Internal> {

    override fun processCommands(command: RewardsPopupCommand): Observable<RewardsPopupEvent.Internal> {
        // There is no else branch, so a new command subtype must be routed here before this
        // compiles.
        return when (command) {
            is RewardsPopupCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is RewardsPopupCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
