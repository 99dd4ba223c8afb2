/*
 * Feedback section state: a header and request text when Valid, or the text-free EMPTY singleton.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class FeedbackUiModel {
    class Valid(
        val headerText: String,
        val requestForFeedbackText: String,
    ) : FeedbackUiModel()

    object EMPTY : FeedbackUiModel()
}
