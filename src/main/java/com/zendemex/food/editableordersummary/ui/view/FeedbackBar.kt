/*
 * Shows a full-width design-system feedback bar while the state holds a model, and hides it when
 * the state is null. If the model carries a duration, a timed effect clears the shared state,
 * which removes the bar on the next recomposition.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.zendemex.design.component.feedbackbar.ZestFeedbackBar
import com.zendemex.food.editableordersummary.ui.model.FeedbackUiModel
import kotlinx.coroutines.delay

@Composable
internal fun FeedbackBar(
    feedbackUiModel: MutableState<FeedbackUiModel?>
) {
    feedbackUiModel.value?.let { feedbackRenderer ->
        feedbackRenderer.duration?.run {
            // Keyed on the state holder, so recompositions don't restart the timer; setting the
            // value to null removes this effect and cancels any pending delay.
            LaunchedEffect(feedbackUiModel) {
                delay(feedbackRenderer.duration)
                feedbackUiModel.value = null
            }
        }
        // Style, message and button text come from the nested design model, while the click
        // handler comes from the outer model.
        ZestFeedbackBar(
            zestFeedbackBarStyle = feedbackRenderer.zestFeedbackBarUiModel.zestFeedbackBarStyle,
            messageText = feedbackRenderer.zestFeedbackBarUiModel.messageText,
            buttonText = feedbackRenderer.zestFeedbackBarUiModel.buttonText,
            buttonClickListener = feedbackRenderer.onButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
