/*
 * Defines the sealed set of commands for the issue-detail screen: loading data for a selected
 * week, cancelling a selection with its count, and an analytics group. Because it is sealed, a
 * `when` over these commands can be exhaustive without an else branch.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

sealed interface SeamlessSelfReportingIssueDetailCommand {
    data class LoadInitialData(val selectedWeek: String) : SeamlessSelfReportingIssueDetailCommand
    data class CancelIssueSelection(val noOfSelectedIssues: Int) : SeamlessSelfReportingIssueDetailCommand

    /**
     * Nesting under Analytics lets one `is Analytics` check match every analytics command.
     */
    sealed interface Analytics : SeamlessSelfReportingIssueDetailCommand {
        data class AddIssueClicked(
            val selectedWeek: String,
            val entryPoint: SelfReportingEntryPoint,
            val issue: SelectedIssue,
        ) : Analytics
    }
}
