/*
 * Routes each initial-options screen command to the middleware that handles it. Load commands go
 * to LoadInitialOptionsScreenMiddleware and option clicks go to
 * GetImpossibleToMissClickedMainOptionMiddleware, with their events passed back unchanged.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import io.reactivex.rxjava3.core.Observable

class InitialOptionsScreenMiddlewareDelegate(
    private val loadInitialOptionsScreenMiddleware: LoadInitialOptionsScreenMiddleware,
    private val getImpossibleToMissClickedMainOptionMiddleware: GetImpossibleToMissClickedMainOptionMiddleware,
) : MiddlewareDelegate<InitialOptionsScreenCommand, InitialOptionsScreenEvent.Internal> {

    /**
     * This when is an expression with no else branch, so it must be exhaustive; a new command
     * subtype will not compile until it gets a branch here.
     */
    override fun processCommands(command: InitialOptionsScreenCommand): Observable<InitialOptionsScreenEvent.Internal> =
        when (command) {
            is InitialOptionsScreenCommand.LoadInitialOptionsScreen -> loadInitialOptionsScreenMiddleware.execute(command)
            is InitialOptionsScreenCommand.HandleOptionClicked -> getImpossibleToMissClickedMainOptionMiddleware.execute(command)
        }
}
