/*
 * Defines the closed set of events for the seamless self-reporting MVI flow, split into Ui events
 * and Internal events that carry loaded data. Because every level is sealed, the compiler can
 * check a when over either branch for exhaustiveness, so a new case forces each such when to
 * handle it.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingScreenUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

sealed interface SeamlessSelfReportingEvent {
    /**
     * Object cases carry no data, so one shared instance stands for each of them.
     */
    sealed interface Ui : SeamlessSelfReportingEvent {
        /**
         * selectedWeek is nullable only here, while SelectDelivery and SelectIssueDataLoaded
         * require a week.
         */
        data class Init(val selectedWeek: String?) : Ui

        data class SelectDelivery(val selectedWeek: String) : Ui

        data class ShowIssueDetail(val selectRecipe: RecipeUiModel) : Ui

        object IssueDetailShown : Ui

        object CloseScreen : Ui

        /**
         * Keyed by String, so one map holds at most one SelectedIssue per key.
         */
        data class AddIssues(val selectedIssues: Map<String, SelectedIssue>) : Ui

        object IssueAddedToastSeen : Ui

        data class DeleteIssue(val issue: SelectedIssue) : Ui

        object BackToSelectBox : Ui

        data class SubmitIssues(val issues: List<SelectedIssue>) : Ui

        object ChatWithAgent : Ui

        object CompleteSuccessFlow : Ui
    }

    /**
     * Each case bundles data that is already loaded, such as delivery lists, screen models and
     * cert steps.
     */
    sealed interface Internal : SeamlessSelfReportingEvent {
        data class SelectBoxDataLoaded(
            val deliveryUiModels: List<CustomerDeliveryUiModel>,
            val screenUiModel: SeamlessSelfReportingScreenUiModel,
            val entryPoint: SelfReportingEntryPoint
        ) : Internal

        data class SelectIssueDataLoaded(
            val selectedDeliveryUiModel: CustomerDeliveryUiModel,
            val deliveryUiModels: List<CustomerDeliveryUiModel>,
            val screenUiModel: SeamlessSelfReportingScreenUiModel,
            val selectedWeek: String,
            val entryPoint: SelfReportingEntryPoint
        ) : Internal
        /**
         * Carries one updated delivery model, not the whole delivery list.
         */
        data class IssueCountsLoaded(val updatedDeliveryUiModel: CustomerDeliveryUiModel) : Internal
        data class ResolutionSuccessDataLoaded(
            val screenUiModel: SeamlessSelfReportingScreenUiModel,
            val certStep: CertStep,
            val compensationAmount: String,
            val submittedIssues: List<SelectedIssue>
        ) : Internal
        /**
         * Failure and error share the same two fields but are separate types, so a when can tell
         * them apart.
         */
        data class ResolutionFailureDataLoaded(
            val screenUiModel: SeamlessSelfReportingScreenUiModel,
            val certStep: CertStep
        ) : Internal

        data class ResolutionErrorLoaded(
            val screenUiModel: SeamlessSelfReportingScreenUiModel,
            val certStep: CertStep
        ) : Internal

        /**
         * Both values are plain strings with no URL type.
         */
        data class ChatWithAgentDataLoaded(
            val chatUrl: String,
            val chatScreenTitle: String
        ) : Internal
    }
}
