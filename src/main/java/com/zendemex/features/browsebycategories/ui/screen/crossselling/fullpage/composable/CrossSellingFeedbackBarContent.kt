/*
 * Holds a feedback bar's model with its dismiss and retry callbacks, and draws FeedbackBar with
 * them when invoked.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable.FeedbackBar
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel

internal class CrossSellingFeedbackBarContent(
    private val feedbackBarUiModel: FeedbackBarUiModel,
    private val onFeedbackBarDismiss: () -> Unit,
    private val onFeedbackBarRetryClick: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        FeedbackBar(
            feedbackBarUiModel,
            onFeedbackBarDismiss,
            onFeedbackBarRetryClick
        )
    }
}
