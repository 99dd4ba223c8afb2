/*
 * Holds everything the issue-detail screen shows and acts on in one immutable data class, with a
 * companion EMPTY value to start from; any change is a new instance, for example one made with
 * copy().
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi

import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.IngredientCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.RecipeCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SeamlessSelfReportingIssueDetailUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

/**
 * hasIssuesBeenSelected is stored apart from selectedIssues, so nothing here keeps the two in
 * agreement. selectedIssues, being a Map, holds at most one SelectedIssue per String key.
 */
data class SeamlessSelfReportingIssueDetailState(
    val screenModel: SeamlessSelfReportingIssueDetailUiModel,
    val recipeCategoryUiModels: List<RecipeCategoryUiModel>,
    val ingredientCategoryUiModels: List<IngredientCategoryUiModel>,
    val isLoading: Boolean,
    val selectedRecipeUiModel: RecipeUiModel,
    val hasIssuesBeenSelected: Boolean,
    val selectedIssues: Map<String, SelectedIssue>,
    val shouldShowDialog: Boolean,
    val shouldCloseScreen: Boolean,
    val selectedWeek: String,
    val entryPoint: SelfReportingEntryPoint,
    val isEntireMealIssueReportingDisabled: Boolean,
) {
    companion object {
        /**
         * Every list and map starts empty and every flag false except
         * isEntireMealIssueReportingDisabled, which starts true, so that option stays off until a
         * later state sets it to false.
         */
        val EMPTY = SeamlessSelfReportingIssueDetailState(
            screenModel = SeamlessSelfReportingIssueDetailUiModel.EMPTY,
            recipeCategoryUiModels = listOf(),
            ingredientCategoryUiModels = listOf(),
            isLoading = false,
            selectedRecipeUiModel = RecipeUiModel.EMPTY,
            hasIssuesBeenSelected = false,
            selectedIssues = mapOf(),
            shouldShowDialog = false,
            shouldCloseScreen = false,
            selectedWeek = "",
            entryPoint = SelfReportingEntryPoint.DCI,
            isEntireMealIssueReportingDisabled = true,
        )
    }
}
