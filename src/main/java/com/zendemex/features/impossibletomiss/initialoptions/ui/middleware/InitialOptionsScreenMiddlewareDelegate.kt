/*
 * Routes each InitialOptionsScreenCommand to the middleware that handles its subtype and returns
 * that middleware's Observable of internal events. Tracking commands yield no events. Option
 * clicks yield one flow event, and loading goes to LoadInitialOptionsScreenMiddleware.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class InitialOptionsScreenMiddlewareDelegate(
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val loadInitialOptionsScreenMiddleware: LoadInitialOptionsScreenMiddleware,
    private val getImpossibleToMissClickedMainOptionMiddleware: GetImpossibleToMissClickedMainOptionMiddleware
) : MiddlewareDelegate<InitialOptionsScreenCommand, InitialOptionsScreenEvent.Internal> {

    override fun processCommands(command: InitialOptionsScreenCommand): Observable<InitialOptionsScreenEvent.Internal> {
        // Used as a return expression with no else branch, this when must cover every command
        // subtype, so a new command fails to compile until it is routed here.
        return when (command) {
            is InitialOptionsScreenCommand.SendTrackingEvent -> {
                analyticsMiddleware.execute(command)
            }

            is InitialOptionsScreenCommand.HandleOptionClicked -> {
                getImpossibleToMissClickedMainOptionMiddleware.execute(command)
            }

            is InitialOptionsScreenCommand.LoadInitialOptionsScreen -> {
                loadInitialOptionsScreenMiddleware.execute(command)
            }
        }
    }
}
