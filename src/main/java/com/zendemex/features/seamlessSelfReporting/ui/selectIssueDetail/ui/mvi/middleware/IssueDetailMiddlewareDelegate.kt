/*
 * Routes each issue detail command to the one middleware that handles it and returns that
 * middleware's event stream unchanged. LoadInitialData goes to the loader, CancelIssueSelection
 * goes to the cancel logic, and every Analytics command goes to the analytics middleware. The
 * delegate itself holds no state.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware

import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class IssueDetailMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoadIssueDetailInitialDataMiddleware,
    private val cancelIssueSelectionMiddleware: CancelIssueSelectionMiddleware,
    private val issueDetailAnalyticsMiddleware: IssueDetailAnalyticsMiddleware
) : MiddlewareDelegate<SeamlessSelfReportingIssueDetailCommand, SeamlessSelfReportingIssueDetailEvent.Internal> {
    override fun processCommands(
        command: SeamlessSelfReportingIssueDetailCommand
    ): Observable<SeamlessSelfReportingIssueDetailEvent.Internal> {
        // This when is used as an expression, so it must cover every command subtype. Adding a new
        // subtype to the command hierarchy stops this from compiling until a branch is added here.
        return when (command) {
            is SeamlessSelfReportingIssueDetailCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is SeamlessSelfReportingIssueDetailCommand.CancelIssueSelection -> cancelIssueSelectionMiddleware.execute(command)
            is SeamlessSelfReportingIssueDetailCommand.Analytics -> issueDetailAnalyticsMiddleware.execute(command)
        }
    }
}
