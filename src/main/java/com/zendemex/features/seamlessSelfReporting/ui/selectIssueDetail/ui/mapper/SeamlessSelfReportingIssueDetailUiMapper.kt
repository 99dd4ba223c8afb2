package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SeamlessSelfReportingIssueDetailUiModel
import com.zendemex.localisation.StringProvider

/**
 * Builds the static texts and icon for the issue detail screen from localisation keys.
 */
class SeamlessSelfReportingIssueDetailUiMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Uses StringProvider directly, with no fallback, so a missing translation shows the key
     * itself. The three dropdown titles map to the category dropdown levels in order, while
     * issueCountLabel always reads the issueCount1 key. entireMealSummaryTitle reads a selectIssue
     * key, not an issueDetail one. The dialog texts are grouped into cancelDialog so the cancel
     * confirmation receives them as one model.
     */
    fun apply(): SeamlessSelfReportingIssueDetailUiModel = SeamlessSelfReportingIssueDetailUiModel(
        closeIcon = R.drawable.ic_close_outline_24,
        toolbarTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.toolbar.title"),
        ingredientIssueTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.ingredientIssue.title"),
        categoryIssueTitle1 = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown1.title"),
        categoryIssueTitle2 = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown2.title"),
        categoryIssueTitle3 = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown3.title"),
        categoryIssueLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.button.title"),
        ingredientIssueLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.ingredientIssue.button.title"),
        mealIssueLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.mealIssue.button.title"),
        issueCountLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.issueCount1"),
        errorLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.error.title"),
        cancelDialog = SeamlessSelfReportingIssueDetailUiModel.DialogUiModel(
            title = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.title"),
            subtitle = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.subtitle"),
            positiveButtonTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.positiveButton.title"),
            negativeButtonTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.negativeButton.title")
        ),
        entireMealSummaryTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.entireMeal"),
        mealIssueTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.mealIssue.title"),
        entireMealLabel = stringProvider.getString("seamlessSelfReporting.issueDetail.entireMeal.button.title")
    )
}
