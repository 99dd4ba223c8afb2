/*
 * Defines the closed set of commands for the seamless self-reporting screen: data-loading
 * requests, issue submission, analytics events and a chat-with-agent load. Each command is an
 * immutable value that carries only its constructor inputs. Because the interface and Analytics
 * are sealed, a Kotlin when over them can be checked for exhaustiveness.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

sealed interface SeamlessSelfReportingCommand {
    /**
     * selectedWeek is nullable only here, so this command can be built without a week.
     */
    data class LoadInitialData(val selectedWeek: String?) : SeamlessSelfReportingCommand
    data class LoadSelectBoxUiData(val deliveryUiModels: List<CustomerDeliveryUiModel>) : SeamlessSelfReportingCommand
    /**
     * A Map holds at most one SelectedIssue per String key, so duplicate keys cannot reach the
     * receiver.
     */
    data class LoadRecipeIssueCounts(
        val selectedDeliveryUiModel: CustomerDeliveryUiModel,
        val selectedIssue: Map<String, SelectedIssue>,
    ) : SeamlessSelfReportingCommand

    data class LoadSelectIssueData(
        val selectedWeek: String,
        val entryPoint: SelfReportingEntryPoint,
        val deliveryUiModels: List<CustomerDeliveryUiModel>,
    ) : SeamlessSelfReportingCommand

    data class SubmitIssues(
        val selectedWeek: String,
        val issues: List<SelectedIssue>,
    ) : SeamlessSelfReportingCommand

    /**
     * Each subtype passes its own private week and entry point up to these public properties, so
     * code holding any Analytics value can read selectedWeekValue and entryPointValue without
     * matching on the subtype.
     */
    sealed class Analytics(
        val selectedWeekValue: String,
        val entryPointValue: SelfReportingEntryPoint,
    ) : SeamlessSelfReportingCommand {
        /**
         * The private constructor values still take part in equals, hashCode, toString and copy.
         */
        data class SelectRecipeClicked(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
            val recipeId: String,
        ) : Analytics(selectedWeek, entryPoint)

        data class DeleteIssueClicked(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
            val issue: SelectedIssue,
        ) : Analytics(selectedWeek, entryPoint)

        data class SubmitIssuesClicked(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
            val issues: List<SelectedIssue>,
        ) : Analytics(selectedWeek, entryPoint)

        data class ResolutionCompleteClicked(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
        ) : Analytics(selectedWeek, entryPoint)

        data class ChatWithAgentClicked(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
        ) : Analytics(selectedWeek, entryPoint)

        data class ResolutionScreenShown(
            private val selectedWeek: String,
            private val entryPoint: SelfReportingEntryPoint,
            val amount: String,
            val submittedIssues: List<SelectedIssue>,
        ) : Analytics(selectedWeek, entryPoint)
    }

    /**
     * This is a singleton with no fields, so it carries no per-call input.
     */
    object LoadChatWithAgentData : SeamlessSelfReportingCommand
}
