/*
 * Builds the fixed text model for the issue-detail screen. Each label is looked up by key from the
 * string provider, the cancel-dialog strings are grouped into a nested DialogUiModel, and
 * ic_close_outline_24 is set as the navigation icon. It takes no input and reads every string
 * again on each call. Unlike the category mappers, it applies no fallback, so whatever the
 * provider returns is used as-is.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SeamlessSelfReportingIssueDetailUiModel
import com.zendemex.localisation.StringProvider

/**
 * Holds only the string provider, so repeated apply calls differ only if the provider's results
 * do.
 */
class SeamlessSelfReportingIssueDetailUiMapper(
    private val stringProvider: StringProvider
) {
    /**
     * dropdownIssueCountTitle is read as a plain string with no count substituted. entireMealTitle
     * uses a selectIssue key, while every other label uses an issueDetail key.
     */
    fun apply(): SeamlessSelfReportingIssueDetailUiModel = SeamlessSelfReportingIssueDetailUiModel(
        navIcon = R.drawable.ic_close_outline_24,
        toolBarTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.toolbar.title"),
        ingredientIssueTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.ingredientIssue.title"),
        dropdownOneTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown1.title"),
        dropdownTwoTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown2.title"),
        dropdownThreeTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown3.title"),
        dropdownButtonTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.button.title"),
        ingredientIssueButtonTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.ingredientIssue.button.title"),
        mealIssueButtonTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.mealIssue.button.title"),
        dropdownIssueCountTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.issueCount1"),
        dropdownErrorTitle = stringProvider.getString("seamlessSelfReporting.issueDetail.dropdown.error.title"),
        dialogUiModel = SeamlessSelfReportingIssueDetailUiModel.DialogUiModel(
            title = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.title"),
            subtitle = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.subtitle"),
            positiveButtonText = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.positiveButton.title"),
            negativeButtonText = stringProvider.getString("seamlessSelfReporting.issueDetail.cancelDialog.negativeButton.title")
        ),
        entireMealTitle = stringProvider.getString("seamlessSelfReporting.selectIssue.reportSummary.entireMeal"),
        entireMealSection = stringProvider.getString("seamlessSelfReporting.issueDetail.mealIssue.title"),
        entireMealButton = stringProvider.getString("seamlessSelfReporting.issueDetail.entireMeal.button.title")
    )
}
