/*
 * Draws a box icon with a count badge on its bottom-end corner, both tinted by the model's color
 * resource. The selected count feeds two animation helpers: one gives the icon's vertical offset
 * and the other the badge's minimum width. Only their current values are read here and applied as
 * modifiers. Test tags mark the container, the icon and the badge for UI tests.
 */
package com.zendemex.menu.editableordersummary.core.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.component.badge.ZestTextBadge
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.menu.editableordersummary.core.ui.model.BoxWithBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.view.animation.EditableOrderSummaryBadgeTextAnimation
import com.zendemex.menu.editableordersummary.core.ui.view.animation.editableOrderSummaryBadgeAnimation
import com.zendemex.food.editableordersummary.ui.view.animation.editableOrderSummaryBoxAnimation

@Composable
fun EditableOrderSummaryBoxWithBadge(uiModel: BoxWithBadgeUiModel, modifier: Modifier = Modifier) = with(uiModel) {
    // The color is resolved once and used twice: as the icon tint and as the badge container
    // color, so the two always match.
    val colorFilter = colorResource(color)
    val boxOffset = editableOrderSummaryBoxAnimation(selectedCount).value
    val badgeWidth = editableOrderSummaryBadgeAnimation(selectedCount).value
    Box(
        modifier = modifier
            .padding(vertical = ZestSpacing.extraExtraSmall)
            .testTag("eos_box_with_badge_view"),
        contentAlignment = Alignment.TopStart
    ) {
        // The container aligns children top-start by default, so the icon sits at the top-left and
        // the badge, aligned bottom-end, overlaps its opposite corner.
        Image(
            painter = painterResource(R.drawable.ic_box_closed_outline_32),
            contentDescription = accessibility,
            modifier = Modifier
                .sizeIn(minWidth = 32.dp)
                .padding(horizontal = ZestSpacing.extraExtraSmall)
                .offset(y = boxOffset)
                .testTag("eos_box_with_badge_view_box"),
            colorFilter = ColorFilter.tint(colorFilter)
        )
        // The badge shows the raw count, zero included. Its width never drops below the animated
        // width, and the text change is animated through the supplied lambda.
        ZestTextBadge(
            text = selectedCount.toString(),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .widthIn(min = badgeWidth)
                .testTag("eos_box_with_badge_view_badge"),
            containerColor = colorFilter,
            animation = { text, content -> EditableOrderSummaryBadgeTextAnimation(text, content) }
        )
    }
}
