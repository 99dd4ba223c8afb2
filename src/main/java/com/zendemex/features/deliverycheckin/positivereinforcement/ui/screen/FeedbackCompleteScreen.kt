/*
 * Draws the view shown once feedback has been sent: a centred image, then a title and subtitle
 * from the screen model, then a full-width button that calls onClose. It holds no state and gets
 * all of its text from the model, so the caller decides what closing does.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel

/**
 * UI tests use this tag to find the screen's root column.
 */
private const val FEEDBACK_COMPLETE_SCREEN_TAG = "Feedback.Screen.Tag"

@Composable
fun FeedbackCompleteScreen(
    screenModel: PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel,
    onClose: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(end = ZestSpacing.medium_2, start = ZestSpacing.medium_2)
                .testTag(FEEDBACK_COMPLETE_SCREEN_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null description, accessibility services skip the image, so screen readers reach
        // only the text and the button. The align modifier centres just the image, while the
        // column keeps its other children at the start edge.
        Image(
            painter = painterResource(id = R.drawable.ic_feedback_complete), contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = ZestSpacing.large_1)
        )
        Text(text = screenModel.title, modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Start, style = ZestTextStyle.headlineLarge
        )
        Text(text = screenModel.subtitle, modifier = Modifier.padding(top = ZestSpacing.small_2),
            textAlign = TextAlign.Start, style = ZestTextStyle.bodyMediumRegular
        )
        // The button is configured from screenModel.button, and a tap calls onClose directly
        // without changing anything on this screen.
        ZestButton(screenModel.button, onClose, modifier =
        Modifier.padding(bottom = ZestSpacing.small_2, top = ZestSpacing.small_2).fillMaxWidth()
        )
    }
}
