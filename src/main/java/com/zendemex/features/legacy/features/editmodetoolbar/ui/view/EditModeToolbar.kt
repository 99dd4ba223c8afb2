/*
 * Draws the edit-mode top bar from one ui model. A discard icon button sits at the start, a title
 * fills the remaining width, and an order-summary badge sits at the end. Both callbacks default to
 * no-ops, so the bar can render without any click handling wired up. Test tags on the bar, the
 * title and the discard button let UI tests find each part.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.menu.editableordersummary.core.ui.view.SelectedItemsBadge

@Composable
fun EditModeToolbar(
    uiModel: EditModeToolbarUiModel,
    onDiscardClicked: () -> Unit = {},
    onEditableOrderSummaryBadgeClicked: () -> Unit = {}
) {
    // Flat neutral background with zero elevation, so the bar draws no shadow over the content
    // below.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("tag_edit_mode_toolbar_component"),
        backgroundColor = ZestColor.Functional.neutral100,
        elevation = ZestElevation.none
    ) {
        ToolbarNavigationIcon(
            uiModel = uiModel.navigationIcon,
            onDiscardClicked = onDiscardClicked
        )

        Spacer(Modifier.width(ZestSpacing.medium_1))

        // weight(1f) lets the title take all the spare row width, which pushes the badge and
        // trailing spacer against the end edge.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .testTag("tag_edit_mode_toolbar_title"),
            text = uiModel.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineSmall
        )

        EditableOrderSummaryBadge(
            modifier = Modifier.align(Alignment.CenterVertically),
            uiModel = uiModel.editableOrderSummaryBadge,
            onClick = onEditableOrderSummaryBadgeClicked
        )

        // A small trailing gap keeps the badge from touching the end edge of the bar.
        Spacer(Modifier.width(ZestSpacing.extraExtraSmall))
    }
}

@Composable
private fun ToolbarNavigationIcon(
    uiModel: EditModeToolbarUiModel.NavigationIcon,
    onDiscardClicked: () -> Unit
) {
    // The icon and its content description both come from the model, so the accessibility label
    // stays paired with whichever icon the mapper picked.
    ZestIconButton(
        icon = uiModel.icon,
        onClick = onDiscardClicked,
        modifier = Modifier
            .testTag("tag_edit_mode_toolbar_discard_button"),
        contentDescription = uiModel.accessibilityDiscard,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.transparent,
            contentColor = ZestColor.Functional.neutral800
        )
    )
}

@Composable
private fun EditableOrderSummaryBadge(
    modifier: Modifier,
    uiModel: EditModeToolbarUiModel.EditableOrderSummaryBadge,
    onClick: () -> Unit
) {
    // Any badge variant other than Visible draws nothing, and the weighted title then fills the
    // freed space.
    if (uiModel is EditModeToolbarUiModel.EditableOrderSummaryBadge.Visible) {
        // A disabled badge is dimmed and ignores clicks
        val (alpha, onClickAction) = if (uiModel.enabled) {
            // remember keyed on onClick keeps the same lambda across recompositions until the
            // callback itself changes.
            1f to remember(onClick) { { onClick() } }
        } else {
            0.8f to { }
        }

        // widthIn keeps the badge at least 72dp wide however short its content is, and alpha is
        // applied after that sizing.
        SelectedItemsBadge(
            uiModel = uiModel.selectedItemsBadgeUiModel,
            modifier = modifier
                .widthIn(min = 72.dp)
                .alpha(alpha),
            onClick = onClickAction
        )
    }
}
