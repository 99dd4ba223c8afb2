/*
 * Lays out a one-row screen toolbar with, from the start, an optional back or close icon, a
 * one-line title, a drawer button and a selected-items badge. Toolbar takes everything it shows
 * from a ToolbarUiModel and passes each tap to the matching caller lambda without handling it.
 * InitialIcon uses the model's showBackButton flag to choose between back and close, and hides the
 * icon when its lambda is null. The title takes all spare width, which keeps the trailing controls
 * at the end.
 */
package com.zendemex.features.browsebycategories.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel
import com.zendemex.menu.editableordersummary.core.ui.view.SelectedItemsBadge

/**
 * Back and close default to no-op lambdas, so their icons show unless a caller passes null.
 */
@Composable
fun Toolbar(
    toolbarUiModel: ToolbarUiModel,
    onBackClick: (() -> Unit)? = {},
    onCloseClick: (() -> Unit)? = {},
    onShowDrawerClick: () -> Unit,
    onSelectedItemsBadgeClick: () -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        InitialIcon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = ZestSpacing.extraExtraSmall,
                    top = 0.dp,
                    bottom = 0.dp,
                ),
            showBackButton = toolbarUiModel.showBackButton,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        // Weight 1f gives the title all the width the icons leave, which pushes the drawer button
        // and the badge to the far end.
        Title(
            text = toolbarUiModel.title,
            modifier = Modifier
                .weight(weight = 1f)
                .align(Alignment.CenterVertically)
        )
        // This button has no align modifier, so it follows the row's Alignment.Top instead of
        // being centred like the items beside it.
        DrawerIcon(onShowDrawerClick)
        SelectedItemsBadge(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = ZestSpacing.extraExtraSmall,
                    top = 0.dp,
                    bottom = 0.dp,
                    end = ZestSpacing.small_2
                ),
            uiModel = toolbarUiModel.selectedItemsBadgeUiModel,
            onClick = onSelectedItemsBadgeClick
        )
    }
}

@Composable
private fun InitialIcon(
    modifier: Modifier,
    showBackButton: Boolean,
    onBackClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?
) {
    // Only one branch runs: when showBackButton is true and onBackClick is null, nothing is drawn
    // and onCloseClick is ignored.
    if (showBackButton) {
        onBackClick?.let {
            ZestIconButton(
                icon = R.drawable.ic_arrow_left_outline_24,
                colors = ZestButtonColors(Functional.transparent, Functional.neutral800),
                modifier = modifier,
                onClick = onBackClick
            )
        }
    } else {
        onCloseClick?.let {
            ZestIconButton(
                icon = R.drawable.ic_close_outline_24,
                colors = ZestButtonColors(Functional.transparent, Functional.neutral800),
                modifier = modifier,
                onClick = onCloseClick
            )
        }
    }

}

@Composable
private fun Title(text: String, modifier: Modifier) {
    // One line with an ellipsis stops a long title from wrapping and making the toolbar taller.
    Text(
        text = text,
        modifier = modifier,
        color = Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.headlineMedium
    )
}

@Composable
private fun DrawerIcon(
    onShowDrawerClick: () -> Unit
) {
    ZestIconButton(
        icon = R.drawable.ic_drawer,
        colors = ZestButtonColors(Functional.transparent, Functional.neutral800),
        modifier = Modifier.padding(all = ZestSpacing.extraExtraSmall),
        onClick = onShowDrawerClick
    )
}
