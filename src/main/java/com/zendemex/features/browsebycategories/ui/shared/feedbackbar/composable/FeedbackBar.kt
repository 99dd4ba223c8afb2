/*
 * Shows a full-width feedback bar when the model is non-null and nothing when it is null, and
 * notification models dismiss themselves.
 */
package com.zendemex.features.browsebycategories.ui.shared.feedbackbar.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zendemex.design.component.feedbackbar.ZestFeedbackBar
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import kotlinx.coroutines.delay

@Composable
internal fun FeedbackBar(feedbackBarUiModel: FeedbackBarUiModel?, onDismiss: () -> Unit, onButtonClickListener: () -> Unit = {}) {
    feedbackBarUiModel?.let {
        // The effect is keyed on Unit, so it starts once when this branch enters composition. It
        // is cancelled if the model turns null or non-notification first. Swapping in another
        // notification model does not restart the timer.
        if (it.isNotification) {
            // Notifications dismiss themselves after three seconds
            LaunchedEffect(Unit) {
                delay(3000L)
                onDismiss()
            }
        }

        ZestFeedbackBar(it.style, it.message, modifier = Modifier.fillMaxWidth(), it.buttonText, buttonClickListener = onButtonClickListener)
    }
}
