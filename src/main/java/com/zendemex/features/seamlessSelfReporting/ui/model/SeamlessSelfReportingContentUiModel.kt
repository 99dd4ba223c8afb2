/*
 * Defines the closed set of content states the self-reporting screen can show: a blank Empty
 * state, a resolution success or failure card with icon, title, description and call-to-action
 * text, a box-selection prompt, and an issue-selection view that carries a report summary. A
 * `when` over this sealed interface can cover every case without an else branch.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

import androidx.annotation.DrawableRes

sealed interface SeamlessSelfReportingContentUiModel {

    object Empty : SeamlessSelfReportingContentUiModel

    data class ResolutionSuccessUiModel(
        @DrawableRes
        val icon: Int,
        val title: String,
        val description: String,
        val ctaText: String
    ) : SeamlessSelfReportingContentUiModel

    data class ResolutionFailureUiModel(
        @DrawableRes
        val icon: Int,
        val title: String,
        val description: String,
        val ctaText: String
    ) : SeamlessSelfReportingContentUiModel

    data class SelectBoxUiModel(
        val headline: String,
        val ctaText: String
    ) : SeamlessSelfReportingContentUiModel

    data class SelectIssueUiModel(
        val headline: String,
        val subtitle: String,
        val reportSummaryUiModel: ReportSummaryUiModel,
        val toastTitle: String
    ) : SeamlessSelfReportingContentUiModel {
        /**
         * issueCount is private, so code outside this class cannot read it, but as a constructor
         * property it still counts in equals, hashCode and copy.
         */
        data class ReportSummaryUiModel(
            val collapsedViewTitle: String,
            val expandedViewTitle: String,
            val submitButtonTitle: String,
            val emptyViewMessage: String,
            private val issueCount: Int,
            val deleteIconAccessibilityText: String
        )
    }
}
