/*
 * Shows a top-aligned column with a title, a subtitle and two option buttons, chat first and call
 * second. Each button takes its icon and label from its own button UI model. The screen holds no
 * state and passes each click to the matching caller lambda.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissOptionButton
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel

/**
 * The caller's modifier goes only on the outer column. Each child starts from a new Modifier, so
 * sizing or padding passed in does not reach the texts or buttons.
 */
@Composable
fun ImpossibleToMissDeliveryIssuesOptionsScreen(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    chatOptionUiModel: ImpossibleToMissButtonUiModel,
    callOptionUiModel: ImpossibleToMissButtonUiModel,
    onChatOptionClicked: () -> Unit,
    onCallOptionClicked: () -> Unit
) {
    // The transparent background lets the surface behind this column show through.
    Column(
        modifier = modifier
            .background(color = Functional.transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has only side padding of small_2, so it sits flush with the column's top edge.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = ZestSpacing.small_2, top = 0.dp, end = ZestSpacing.small_2, bottom = 0.dp),
            color = Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.headlineMedium
        )
        // The top padding of small_2 leaves a gap between the title and the subtitle.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = 0.dp),
            color = Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.bodyMediumRegular
        )
        // The chat button's click runs onChatOptionClicked with no arguments.
        ImpossibleToMissOptionButton(
            modifier = Modifier
                .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = 0.dp),
            drawableResId = chatOptionUiModel.iconResourceId,
            title = chatOptionUiModel.text,
            onClick = { onChatOptionClicked() }
        )
        // No child has bottom padding, so the column ends flush with this call button.
        ImpossibleToMissOptionButton(
            modifier = Modifier
                .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = 0.dp),
            drawableResId = callOptionUiModel.iconResourceId,
            title = callOptionUiModel.text,
            onClick = { onCallOptionClicked() }
        )
    }
}
