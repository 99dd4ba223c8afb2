/*
 * Lays out a stateless delivery-issues screen: a toolbar, a headline, a body paragraph and two
 * option buttons stacked top to bottom on a neutral background. Every shown text and icon arrives
 * through parameters, and every tap is forwarded to a caller-supplied callback, so the caller owns
 * all state and navigation. The two button models supply only their icon resource and text to the
 * buttons.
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
 * Holds no state of its own, so recomposing with new strings or models is the only way to change
 * what it shows.
 */
@Composable
fun ImpossibleToMissDeliveryIssuesOptionsScreen(
    modifier: Modifier = Modifier,
    toolbarTitle: String,
    deliveryDate: String,
    title: String,
    subtitle: String,
    chatOptionUiModel: ImpossibleToMissButtonUiModel,
    callOptionUiModel: ImpossibleToMissButtonUiModel,
    onBackClicked: () -> Unit,
    onChatOptionClicked: () -> Unit,
    onCallOptionClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The caller's modifier is applied only to this column, so size or padding passed in affects
    // the whole screen, while each child builds its own from a fresh Modifier.
    Column(
        modifier = modifier.background(ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The delivery date is shown as the toolbar's subtitle, separate from the screen's own
        // subtitle text below.
        ImpossibleToMissToolbar(
            title = toolbarTitle,
            subtitle = deliveryDate,
            onBackClicked = onBackClicked,
            onDismissClicked = onDismissClicked
        )

        // This spacer sets the gap between toolbar and headline; the later children space
        // themselves with top padding instead.
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))

        Text(
            text = title,
            modifier = Modifier.padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.headlineMedium
        )

        // Unlike the headline, this text adds top padding, separating the two texts with the same
        // small_2 inset used on the sides.
        Text(
            text = subtitle,
            modifier = Modifier.padding(
                top = ZestSpacing.small_2,
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2
            ),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.bodyMediumRegular
        )

        // The chat option comes first, so it sits above the call option in the column.
        ImpossibleToMissOptionButton(
            modifier = Modifier.padding(
                top = ZestSpacing.small_2,
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2
            ),
            drawableResId = chatOptionUiModel.iconResourceId,
            title = chatOptionUiModel.text,
            onClick = { onChatOptionClicked() }
        )

        // This button uses the same padding as the chat button; changing one without the other
        // makes the two options misalign.
        ImpossibleToMissOptionButton(
            modifier = Modifier.padding(
                top = ZestSpacing.small_2,
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2
            ),
            drawableResId = callOptionUiModel.iconResourceId,
            title = callOptionUiModel.text,
            onClick = { onCallOptionClicked() }
        )
    }
}
