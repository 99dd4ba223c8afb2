/*
 * Splits the issue-detail screen's events into two sealed groups, Ui and Internal, so a handler
 * can match either group as a whole or each case exhaustively.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.IngredientCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.RecipeCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SeamlessSelfReportingIssueDetailUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

sealed interface SeamlessSelfReportingIssueDetailEvent {

    sealed interface Ui : SeamlessSelfReportingIssueDetailEvent {
        /**
         * Map keys are unique, so each String key in selectedIssues holds at most one
         * SelectedIssue.
         */
        data class Init(
            val selectedWeek: String,
            val selectedRecipeUiModel: RecipeUiModel,
            val selectedIssues: Map<String, SelectedIssue>,
            val entryPoint: SelfReportingEntryPoint,
        ) : Ui

        /**
         * A duplicate key cannot occur here either; a later put for the same key replaces the
         * earlier issue.
         */
        data class AddToReport(
            val issues: Map<String, SelectedIssue>,
        ) : Ui

        data class AddIssue(val issue: SelectedIssue) : Ui
        /**
         * IssuesAdded, CloseDialog and CloseScreen carry no data, so each is one shared instance.
         */
        object IssuesAdded : Ui
        object CloseDialog : Ui
        object CloseScreen : Ui
        data class CancelIssueSelection(val noOfSelectedIssues: Int) : Ui
    }

    sealed interface Internal : SeamlessSelfReportingIssueDetailEvent {
        object DialogShown : Internal
        object ScreenClosed : Internal
        /**
         * Carries both category lists, the screen model and the disable flag in one event, so they
         * arrive together rather than in separate updates.
         */
        data class InitialDataLoaded(
            val recipeCategoryUiModels: List<RecipeCategoryUiModel>,
            val ingredientCategoryUiModels: List<IngredientCategoryUiModel>,
            val screenUiModel: SeamlessSelfReportingIssueDetailUiModel,
            val isEntireMealIssueReportingDisabled: Boolean
        ) : Internal
    }
}
