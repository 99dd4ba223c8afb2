/*
 * Routes each donate-box command to the middleware for its subtype and returns that middleware's
 * stream of internal events as it is. The delegate keeps no state of its own: the three
 * middlewares are injected, and only the command's runtime type decides which one runs.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.delegate

import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxAnalyticsMiddleware
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxLoadInitialMiddleware
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxMiddleware
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class DonateBoxMiddlewareDelegate(
    private val analyticsMiddleware: DonateBoxAnalyticsMiddleware,
    private val donateBoxLoadInitialMiddleware: DonateBoxLoadInitialMiddleware,
    private val donateBoxMiddleware: DonateBoxMiddleware
) : MiddlewareDelegate<DonateBoxCommand, DonateBoxEvent.Internal> {
    /**
     * This when is an expression with no else branch, so adding another command subtype will not
     * compile until a matching branch is added here.
     */
    override fun processCommands(command: DonateBoxCommand): Observable<DonateBoxEvent.Internal> =
        when (command) {
            is DonateBoxCommand.DonateBox ->
                donateBoxMiddleware.execute(command)
            is DonateBoxCommand.LoadInitialData ->
                donateBoxLoadInitialMiddleware.execute(command)
            is DonateBoxCommand.Analytics ->
                analyticsMiddleware.execute(command)
        }
}
