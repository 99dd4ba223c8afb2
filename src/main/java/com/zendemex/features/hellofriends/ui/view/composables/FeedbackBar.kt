/*
 * Renders a full-width feedback bar with small padding from the model's style and text, and, when
 * the model has a duration, calls onDismissed after that delay.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zendemex.design.component.feedbackbar.ZestFeedbackBar
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import kotlinx.coroutines.delay

/**
 * Shows the feedback message; with a duration it dismisses itself once that time has passed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FeedbackBar(
    model: HelloFriendsFeedBackUiModel,
    onDismissed: () -> Unit,
) {
    model.duration?.let { duration ->
        LaunchedEffect(model) {
            delay(duration)
            onDismissed()
        }
    }
    ZestFeedbackBar(
        zestFeedbackBarStyle = model.zestFeedbackBarStyle,
        messageText = model.messageText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(ZestSpacing.small_2),
    )
}
