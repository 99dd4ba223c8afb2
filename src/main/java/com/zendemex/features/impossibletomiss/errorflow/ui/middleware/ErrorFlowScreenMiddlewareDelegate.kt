/*
 * Routes each error-flow screen command to the middleware that handles its type and returns that
 * middleware's event stream unchanged. Tracking commands go to the analytics middleware, the two
 * screen-data commands go to their loaders, and chat commands go to the chat loader. Every result
 * shares the Internal event type, so the screen consumes them all through one stream.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.middleware

import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class ErrorFlowScreenMiddlewareDelegate(
    private val analyticsMiddleware: AnalyticsMiddleware,
    private val loadAgentsOfflineScreenMiddleware: LoadAgentsOfflineScreenMiddleware,
    private val loadChatDataMiddleware: LoadChatDataMiddleware,
    private val loadCertEligibilityFailedScreenMiddleware: LoadCertEligibilityFailedScreenMiddleware
) : MiddlewareDelegate<ErrorFlowScreenCommand, ErrorFlowScreenEvent.Internal> {
    /**
     * With no else branch in this when expression, any new command subtype needs its own branch
     * here.
     */
    override fun processCommands(command: ErrorFlowScreenCommand): Observable<ErrorFlowScreenEvent.Internal> =
        when (command) {
            is ErrorFlowScreenCommand.SendTrackingEvent -> analyticsMiddleware.execute(command)
            is ErrorFlowScreenCommand.LoadAgentsOfflineScreenData -> loadAgentsOfflineScreenMiddleware.execute(command)
            is ErrorFlowScreenCommand.LoadChatData -> loadChatDataMiddleware.execute(command)
            is ErrorFlowScreenCommand.LoadCertEligibilityFailedScreenData ->
                loadCertEligibilityFailedScreenMiddleware.execute(command)
        }
}
