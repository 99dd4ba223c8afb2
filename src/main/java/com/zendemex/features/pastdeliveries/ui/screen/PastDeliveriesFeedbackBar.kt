/*
 * Shows a full-width feedback bar built from a FeedbackState. The state supplies the bar style,
 * the message and the close icon's accessibility text, and the close click goes to the caller's
 * listener.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.component.feedbackbar.CloseIcon
import com.zendemex.design.component.feedbackbar.ZestFeedbackBar
import com.zendemex.features.pastdeliveries.ui.model.FeedbackState

@Composable
internal fun FeedbackBar(
    state: FeedbackState?,
    closeIconClickListener: () -> Unit = {},
) {
    // A null state draws nothing, so callers hide the bar by passing null.
    state?.run {
        ZestFeedbackBar(
            zestFeedbackBarStyle = state.barStyle,
            messageText = state.message,
            modifier = Modifier.fillMaxWidth(),
            closeIcon = CloseIcon(state.closeButtonAccessibilityText),
            closeIconClickListener = closeIconClickListener
        )
    }
}
