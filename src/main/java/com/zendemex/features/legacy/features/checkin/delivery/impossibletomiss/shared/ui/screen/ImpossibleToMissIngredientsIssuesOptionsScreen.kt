/*
 * Renders a top-aligned, left-aligned column with a headline title and a subtitle, followed by
 * three option buttons: self-reporting, chat and call. Each button takes its icon and label from
 * its own button UI model. The screen keeps no state. Each button's click only calls the matching
 * callback, so the caller decides what happens.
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
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissOptionButton
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissButtonUiModel

@Composable
fun ImpossibleToMissIngredientsIssuesOptionsScreen(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    selfReportingOptionUiModel: ImpossibleToMissButtonUiModel,
    chatOptionUiModel: ImpossibleToMissButtonUiModel,
    callOptionUiModel: ImpossibleToMissButtonUiModel,
    onSelfReportingOptionClicked: () -> Unit,
    onChatOptionClicked: () -> Unit,
    onCallOptionClicked: () -> Unit,
) {
    // Shared by the subtitle and all three buttons. It pads start, top and end by small_2 but not
    // the bottom, so each stacked item is separated from the one above it by its own top padding.
    val optionModifier = Modifier.padding(
        start = ZestSpacing.small_2,
        top = ZestSpacing.small_2,
        end = ZestSpacing.small_2,
    )

    // The caller's modifier is applied first and the transparent background after it.
    Column(
        modifier = modifier
            .background(
                color = ZestColor.Functional.transparent,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title gets its own padding with no top inset, so it sits flush with the top of the
        // column. It still lines up horizontally with the items below it.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                ),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.headlineMedium,
        )
        Text(
            text = subtitle,
            modifier = optionModifier,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Left,
            style = ZestTextStyle.bodyMediumRegular,
        )
        // The buttons always appear in this fixed order: self-reporting, then chat, then call.
        ImpossibleToMissOptionButton(
            modifier = optionModifier,
            drawableResId = selfReportingOptionUiModel.iconResourceId,
            title = selfReportingOptionUiModel.text,
            onClick = { onSelfReportingOptionClicked() },
        )
        ImpossibleToMissOptionButton(
            modifier = optionModifier,
            drawableResId = chatOptionUiModel.iconResourceId,
            title = chatOptionUiModel.text,
            onClick = { onChatOptionClicked() },
        )
        ImpossibleToMissOptionButton(
            modifier = optionModifier,
            drawableResId = callOptionUiModel.iconResourceId,
            title = callOptionUiModel.text,
            onClick = { onCallOptionClicked() },
        )
    }
}
