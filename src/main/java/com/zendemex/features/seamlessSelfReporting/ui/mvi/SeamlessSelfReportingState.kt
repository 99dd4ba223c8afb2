/*
 * Holds the whole self-reporting screen state as one immutable snapshot: the loaded deliveries,
 * the current choice of delivery, week, recipe and issues, the current CertStep, a loading flag,
 * and boolean flags that ask the UI to close, show issue detail, open chat or show a toast. As a
 * data class, a changed state can be built with copy instead of mutating fields.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertStep
import com.zendemex.features.seamlessSelfReporting.ui.model.CustomerDeliveryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingScreenUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

/**
 * selectedIssues maps a String key to its SelectedIssue, so putting a second issue under the same
 * key replaces the first.
 */
data class SeamlessSelfReportingState(
    val deliveryUiModels: List<CustomerDeliveryUiModel>,
    val screenUiModel: SeamlessSelfReportingScreenUiModel,
    val selectedDeliveryUiModel: CustomerDeliveryUiModel?,
    val certStep: CertStep,
    val isLoading: Boolean,
    val selectedWeek: String?,
    val selectedIssues: Map<String, SelectedIssue>,
    val shouldCloseScreen: Boolean,
    val selectedRecipe: RecipeUiModel,
    val shouldShowIssueDetail: Boolean,
    val shouldShowChatWithAgent: Boolean,
    val chatUrl: String,
    val chatScreenTitle: String,
    val shouldShowIssueAddedToast: Boolean,
    val entryPoint: SelfReportingEntryPoint
) {
    companion object {
        /**
         * Starting state: step SELECT_BOX, nothing selected or loaded, every flag false, chat
         * fields blank, entry point DCI.
         */
        val EMPTY = SeamlessSelfReportingState(
            deliveryUiModels = emptyList(),
            screenUiModel = SeamlessSelfReportingScreenUiModel.EMPTY,
            selectedDeliveryUiModel = null,
            certStep = CertStep.SELECT_BOX,
            isLoading = false,
            selectedWeek = null,
            selectedIssues = emptyMap(),
            shouldCloseScreen = false,
            selectedRecipe = RecipeUiModel.EMPTY,
            shouldShowIssueDetail = false,
            shouldShowChatWithAgent = false,
            chatUrl = "",
            chatScreenTitle = "",
            shouldShowIssueAddedToast = false,
            entryPoint = SelfReportingEntryPoint.DCI
        )
    }
}
