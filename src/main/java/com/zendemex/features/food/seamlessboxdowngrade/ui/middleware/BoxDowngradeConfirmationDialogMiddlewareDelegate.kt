/*
 * Routes each dialog command to the middleware that handles it and returns that middleware's
 * stream unchanged. Loading commands therefore produce an InitialDataLoaded event, while analytics
 * commands only complete with no event.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.middleware

import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogCommand
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class BoxDowngradeConfirmationDialogMiddlewareDelegate(
    private val boxDowngradeLoadInitialDataMiddleware: BoxDowngradeLoadInitialDataMiddleware,
    private val boxDowngradeAnalyticsMiddleware: BoxDowngradeAnalyticsMiddleware
) : MiddlewareDelegate<BoxDowngradeConfirmationDialogCommand, BoxDowngradeConfirmationDialogEvent.Internal> {

    override fun processCommands(
        command: BoxDowngradeConfirmationDialogCommand
    ): Observable<BoxDowngradeConfirmationDialogEvent.Internal> {
        // The when is used as the return expression, so it must stay exhaustive over
        // BoxDowngradeConfirmationDialogCommand. Any new command type needs a branch here before
        // this compiles.
        return when (command) {
            is BoxDowngradeConfirmationDialogCommand.LoadInitialData -> {
                boxDowngradeLoadInitialDataMiddleware.execute(command = command)
            }
            is BoxDowngradeConfirmationDialogCommand.Analytics -> {
                boxDowngradeAnalyticsMiddleware.execute(command = command)
            }
        }
    }
}
