/*
 * Sends each popup command to the middleware for its kind. Analytics commands yield item-less
 * streams, and LoadInitialData yields one state-changing event.
 */
package com.zendemex.features.manualcreditpopup.ui.middleware

import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class ManualCreditPopupMiddlewareDelegate(
    private val loadInitialDataMiddleware: ManualCreditPopupLoadInitialDataMiddleware,
    private val analyticsMiddleware: ManualCreditPopupAnalyticsMiddleware
) : MiddlewareDelegate<ManualCreditPopupCommand, ManualCreditPopupEvent.Internal> {

    /**
     * The when must cover every command subtype.
     */
    override fun processCommands(command: ManualCreditPopupCommand): Observable<ManualCreditPopupEvent.Internal> =
        when (command) {
            is ManualCreditPopupCommand.Analytics -> analyticsMiddleware.execute(command)
            is ManualCreditPopupCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
}
