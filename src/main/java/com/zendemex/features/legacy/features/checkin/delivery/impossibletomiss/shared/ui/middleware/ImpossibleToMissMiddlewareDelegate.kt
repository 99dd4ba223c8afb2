/*
 * Routes each ImpossibleToMiss command to the middleware that handles it and returns that
 * middleware's event stream unchanged.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissEvent
import io.reactivex.rxjava3.core.Observable

class ImpossibleToMissMiddlewareDelegate(
    private val impossibleToMissOpenContactSupportWebpageMiddleware:
    ImpossibleToMissOpenContactSupportWebpageMiddleware,
    private val checkCertEligibilityMiddleware: ImpossibleToMissCheckCertEligibilityMiddleware
) : MiddlewareDelegate<ImpossibleToMissCommand, ImpossibleToMissEvent.Internal> {

    override fun processCommands(
        command: ImpossibleToMissCommand
    ): Observable<ImpossibleToMissEvent.Internal> {
        // The when is exhaustive over the sealed ImpossibleToMissCommand, so adding a command
        // subtype stops compilation here until a branch is added. Each branch passes the
        // smart-cast command to the matching middleware's execute.
        return when (command) {
            is ImpossibleToMissCommand.LoadContactSupportWebpage ->
                impossibleToMissOpenContactSupportWebpageMiddleware.execute(command)

            is ImpossibleToMissCommand.CheckCertEligibility ->
                checkCertEligibilityMiddleware.execute(command)
        }
    }
}
