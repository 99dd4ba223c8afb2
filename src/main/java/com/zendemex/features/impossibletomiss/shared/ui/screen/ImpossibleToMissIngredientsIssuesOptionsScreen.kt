/*
 * Draws a stateless screen that stacks a toolbar, a headline, a subtitle and three option buttons
 * top to bottom on a neutral background. All text, icons and click handlers come from the caller,
 * so the screen keeps no state of its own. Each button reads its icon and label from its own
 * button UI model and forwards taps to its matching callback.
 */
package com.zendemex.features.impossibletomiss.shared.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissOptionButton
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissToolbar
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel

/**
 * Suppresses the long-method lint warning that this long list of parameters and children would
 * otherwise raise.
 */
@Suppress("LongMethod")
@Composable
fun ImpossibleToMissIngredientsIssuesOptionsScreen(
    modifier: Modifier = Modifier,
    toolbarTitle: String,
    deliveryDate: String,
    title: String,
    subtitle: String,
    selfReportingOptionUiModel: ImpossibleToMissButtonUiModel,
    chatOptionUiModel: ImpossibleToMissButtonUiModel,
    callOptionUiModel: ImpossibleToMissButtonUiModel,
    onSelfReportingOptionClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onChatOptionClicked: () -> Unit,
    onCallOptionClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // Adds top padding as well as side padding, and is reused for the subtitle and all three
    // buttons, so each one sits small_2 below the item above it.
    val subtitlePadding = Modifier.padding(
        start = ZestSpacing.small_2,
        top = ZestSpacing.small_2,
        end = ZestSpacing.small_2
    )
    // Leaves out top padding, so only the Spacer sets the gap between the toolbar and the
    // headline.
    val titlePadding = Modifier.padding(
        start = ZestSpacing.small_2,
        end = ZestSpacing.small_2
    )

    // The background comes after the caller's modifier in the chain, so any padding the caller
    // passes stays outside the painted area.
    Column(
        modifier.background(ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The delivery date is shown as the toolbar's subtitle, and back and dismiss are handled
        // only through this toolbar.
        ImpossibleToMissToolbar(
            title = toolbarTitle,
            subtitle = deliveryDate,
            onBackClicked = onBackClicked,
            onDismissClicked = onDismissClicked
        )

        Spacer(Modifier.height(ZestSpacing.medium_2))

        Text(
            modifier = titlePadding,
            text = title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Left
        )

        Text(
            modifier = subtitlePadding,
            text = subtitle,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Left
        )

        // The buttons show top to bottom in the order self-reporting, chat, call, and each tap
        // calls only its own callback.
        ImpossibleToMissOptionButton(
            modifier = subtitlePadding,
            drawableResId = selfReportingOptionUiModel.iconResourceId,
            title = selfReportingOptionUiModel.text,
            onClick = { onSelfReportingOptionClicked() }
        )

        ImpossibleToMissOptionButton(
            modifier = subtitlePadding,
            drawableResId = chatOptionUiModel.iconResourceId,
            title = chatOptionUiModel.text,
            onClick = { onChatOptionClicked() }
        )

        ImpossibleToMissOptionButton(
            modifier = subtitlePadding,
            drawableResId = callOptionUiModel.iconResourceId,
            title = callOptionUiModel.text,
            onClick = { onCallOptionClicked() }
        )
    }
}
