/*
 * Bundles the texts and nav icon for the issue-detail screen, including three dropdown titles,
 * button labels, an error line, an entire-meal section and a nested dialog. Every field is
 * required, so callers either supply all of them or start from EMPTY and copy.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model

import com.zendemex.features.seamlessSelfReporting.R

/**
 * navIcon holds a drawable resource id rather than an image, as EMPTY shows.
 */
data class SeamlessSelfReportingIssueDetailUiModel(
    val navIcon: Int,
    val toolBarTitle: String,
    val ingredientIssueTitle: String,
    val dropdownOneTitle: String,
    val dropdownTwoTitle: String,
    val dropdownThreeTitle: String,
    val dropdownButtonTitle: String,
    val ingredientIssueButtonTitle: String,
    val mealIssueButtonTitle: String,
    val dropdownIssueCountTitle: String,
    val dropdownErrorTitle: String,
    val dialogUiModel: DialogUiModel,
    val entireMealTitle: String,
    val entireMealSection: String,
    val entireMealButton: String
) {
    companion object {
        /**
         * Placeholder with every string and the dialog blank; only navIcon has a real value, the
         * close-outline drawable.
         */
        val EMPTY = SeamlessSelfReportingIssueDetailUiModel(
            navIcon = R.drawable.ic_close_outline_24,
            toolBarTitle = "",
            ingredientIssueTitle = "",
            dropdownOneTitle = "",
            dropdownTwoTitle = "",
            dropdownThreeTitle = "",
            dropdownButtonTitle = "",
            ingredientIssueButtonTitle = "",
            mealIssueButtonTitle = "",
            dropdownIssueCountTitle = "",
            dropdownErrorTitle = "",
            dialogUiModel = DialogUiModel.EMPTY,
            entireMealTitle = "",
            entireMealSection = "",
            entireMealButton = ""
        )
    }

    /**
     * Holds the four texts for a two-button dialog shown from this screen.
     */
    data class DialogUiModel(
        val title: String,
        val subtitle: String,
        val positiveButtonText: String,
        val negativeButtonText: String
    ) {
        companion object {
            /**
             * All-blank dialog text, used by the outer EMPTY.
             */
            val EMPTY = DialogUiModel(
                title = "",
                subtitle = "",
                positiveButtonText = "",
                negativeButtonText = ""
            )
        }
    }
}
