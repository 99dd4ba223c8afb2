/*
 * Renders the model's styled message at the top start of the given area and, when the model sets a
 * duration, calls the dismiss callback once that many milliseconds pass.
 */
package com.zendemex.hellofriends.sharingoptions.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.component.feedbackbar.ZestFeedbackBar
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import kotlinx.coroutines.delay

@Composable
internal fun SharingOptionsFeedbackBar(
    modifier: Modifier,
    uiModel: FeedbackBarUiModel,
    onFeedbackDismissed: () -> Unit
) {
    uiModel.duration?.let { duration ->
        LaunchedEffect(uiModel) {
            delay(duration.toLong())
            onFeedbackDismissed()
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ZestFeedbackBar(
            zestFeedbackBarStyle = uiModel.zestFeedbackBarStyle,
            messageText = uiModel.messageText
        )
    }
}
