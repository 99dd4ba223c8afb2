/*
 * Turns a cancel request on the issue detail screen into exactly one internal event. If at least
 * one issue is already selected, it emits a dialog-shown event; otherwise it emits a screen-closed
 * event. The stream completes right after that event.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware

import android.annotation.SuppressLint
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

@SuppressLint("CheckResult")
internal class CancelIssueSelectionMiddleware :
    SimpleMiddleware<
        SeamlessSelfReportingIssueDetailCommand.CancelIssueSelection,
        SeamlessSelfReportingIssueDetailEvent.Internal
        > {
    override fun execute(
        command: SeamlessSelfReportingIssueDetailCommand.CancelIssueSelection
    ): Observable<SeamlessSelfReportingIssueDetailEvent.Internal> {
        // Any count of one or more leads to the dialog, so 3 gives DialogShown, while 0, or any
        // negative count, gives ScreenClosed.
        return if (command.noOfSelectedIssues >= 1) {
            Observable.just(SeamlessSelfReportingIssueDetailEvent.Internal.DialogShown)
        } else {
            Observable.just(SeamlessSelfReportingIssueDetailEvent.Internal.ScreenClosed)
        }
    }
}
