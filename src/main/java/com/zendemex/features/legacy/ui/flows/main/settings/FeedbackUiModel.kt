/*
 * Pairs a header string with the text that asks the user for feedback.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class FeedbackUiModel(
    val headerText: String,
    val requestForFeedbackText: String,
)
