/*
 * Draws a top app bar whose title, navigation icon and actions come from one BrowseToolbarUiModel,
 * with the click callbacks supplied by the caller. The public composable reads flags from the
 * model. showBackButton picks the navigation icon, showCategoriesDrawer decides whether a drawer
 * button appears, and a nested badge model drives SelectedItemsBadge. The private icon helpers use
 * the same transparent background and neutral800 content color. The drawer button routes its
 * callback through a debounce kept across recompositions.
 */
package com.zendemex.core.browsebycategories.widgets.toolbar.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.zendemex.core.browsebycategories.widgets.api.R
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.menu.editableordersummary.core.ui.view.SelectedItemsBadge
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * Callbacks default to no-ops, so a caller can wire only the ones it needs.
 */
@Composable
fun BrowseToolbar(
    uiModel: BrowseToolbarUiModel,
    modifier: Modifier = Modifier,
    elevation: Dp = ZestElevation.medium,
    onNavigationIconClick: () -> Unit = {},
    onShowDrawerClick: () -> Unit = {},
    onSelectedItemsBadgeClick: () -> Unit = {}
) {
    // Actions sit left to right: the optional drawer button, the badge, then a small trailing
    // spacer that keeps the badge off the bar's edge.
    TopAppBar(
        title = {
            Title(text = uiModel.title)
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIcon(
                showBackButton = uiModel.showBackButton,
                onClick = onNavigationIconClick
            )
        },
        actions = {
            if (uiModel.showCategoriesDrawer) {
                // Added only when showCategoriesDrawer is true. When it is false, the badge moves
                // left into its place.
                DrawerIcon(
                    onShowDrawerClick = onShowDrawerClick,
                    modifier = Modifier.padding(all = ZestSpacing.extraExtraSmall)
                )
            }

            SelectedItemsBadge(
                uiModel = uiModel.selectedItemsBadgeUiModel,
                onClick = onSelectedItemsBadgeClick
            )

            Spacer(Modifier.width(ZestSpacing.small_2))
        },
        backgroundColor = ZestColor.Functional.neutral100,
        elevation = elevation
    )
}

/**
 * With showBackButton true it shows a left arrow, and with false a close icon. The same onClick
 * fires in both cases, so the caller decides what either icon does.
 */
@Composable
private fun NavigationIcon(
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    ZestIconButton(
        icon = if (showBackButton) R.drawable.ic_arrow_left_outline_24 else R.drawable.ic_close_outline_24,
        onClick = onClick,
        modifier = modifier,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = ZestColor.Functional.neutral800
        )
    )
}

/**
 * The DebounceClick instance is held in remember so its state survives recomposition, since a
 * fresh instance per recomposition would drop what it tracked.
 */
@Composable
@Suppress("FunctionNaming")
private fun DrawerIcon(
    onShowDrawerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Guards against repeated taps opening the drawer more than once
    val debounceClick = remember { DebounceClick.get(1000L) }

    // The tap hands onShowDrawerClick to debounceClick rather than calling it directly.
    ZestIconButton(
        icon = R.drawable.ic_drawer,
        onClick = { debounceClick(onShowDrawerClick) },
        modifier = modifier,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = ZestColor.Functional.neutral800
        )
    )
}

/**
 * Keeps the title to one line, and longer text is cut with an ellipsis so it cannot push the
 * actions off the bar.
 */
@Suppress("FunctionNaming")
@Composable
private fun Title(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = ZestColor.Functional.neutral800,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ZestTextStyle.headlineMedium
    )
}
