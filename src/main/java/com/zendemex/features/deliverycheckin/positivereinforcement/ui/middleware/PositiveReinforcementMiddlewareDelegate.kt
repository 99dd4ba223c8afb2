/*
 * Entry point for the feature's side effects. Each command is sent by type to the middleware that
 * handles it, and that middleware's Observable of internal events is returned unchanged.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementCommand
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class PositiveReinforcementMiddlewareDelegate(
    private val loadInitialDataMiddleware: PositiveReinforcementLoadUiDataMiddleware,
    private val analyticsMiddleware: PositiveReinforcementAnalyticsMiddleware
) : MiddlewareDelegate<PositiveReinforcementCommand, PositiveReinforcementEvent.Internal> {

    override fun processCommands(command: PositiveReinforcementCommand): Observable<PositiveReinforcementEvent.Internal> {
        // As an expression, this when must cover every command subtype, so a new command type
        // needs a branch and a middleware here before the code compiles.
        return when (command) {
            is PositiveReinforcementCommand.LoadUiData -> {
                loadInitialDataMiddleware.execute(command)
            }
            is PositiveReinforcementCommand.Analytics -> {
                analyticsMiddleware.execute(command)
            }
        }
    }
}
