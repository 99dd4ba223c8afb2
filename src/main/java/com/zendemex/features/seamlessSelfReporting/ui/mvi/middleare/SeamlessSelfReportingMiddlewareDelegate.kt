/*
 * Routes each feature command to the middleware that handles it and returns that middleware's
 * event stream unchanged. processCommands is the single entry point. It adds no scheduling, error
 * handling or merging, so threading and failures are whatever each middleware's Observable
 * provides.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class SeamlessSelfReportingMiddlewareDelegate(
    private val loadInitialDataMiddleware: SeamlessSelfReportingLoadInitialDataMiddleware,
    private val analyticsMiddleware: SelfReportingAnalyticsMiddleware,
    private val loadSelectIssueDataMiddleware: SeamlessSelfReportingLoadSelectIssueDataMiddleware,
    private val loadSelectBoxUiDataMiddleware: SeamlessSelfReportingLoadSelectBoxUiDataMiddleware,
    private val submitComplaintsMiddleware: SelfReportingSubmitIssuesMiddleware,
    private val chatWithAgentMiddleware: SelfReportingChatWithAgentMiddleware,
    private val loadIssuesCountMiddleware: LoadIssuesCountMiddleware
) : MiddlewareDelegate<SeamlessSelfReportingCommand, SeamlessSelfReportingEvent.Internal> {
    /**
     * The when is an expression with no else branch, so it must cover every command type; adding a
     * command subtype means adding a branch here and usually a constructor dependency.
     */
    override fun processCommands(command: SeamlessSelfReportingCommand): Observable<SeamlessSelfReportingEvent.Internal> =
        when (command) {
            is SeamlessSelfReportingCommand.LoadInitialData -> {
                // Of the middlewares shown, only this branch calls the deliveries use case; the
                // select-box and select-issue branches rework data already in the command.
                loadInitialDataMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.Analytics -> {
                analyticsMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.LoadSelectIssueData -> {
                loadSelectIssueDataMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.LoadSelectBoxUiData -> {
                loadSelectBoxUiDataMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.SubmitIssues -> {
                submitComplaintsMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.LoadChatWithAgentData -> {
                chatWithAgentMiddleware.execute(command)
            }

            is SeamlessSelfReportingCommand.LoadRecipeIssueCounts -> {
                loadIssuesCountMiddleware.execute(command)
            }
        }
}
