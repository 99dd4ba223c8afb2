package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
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
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableordersummary.ui.model.BoxWithBadgeUiModel
import com.zendemex.food.editableordersummary.ui.view.animation.editableOrderSummaryBadgeAnimation
import com.zendemex.food.editableordersummary.ui.view.animation.editableOrderSummaryBoxAnimation

/**
 * A component that displays a closed box icon with a badge indicating the number of items.
 *
 * @param model The model containing the badge data.
 * @param modifier The modifier to be applied to the component.
 */
@Composable
fun EditableOrderSummaryBoxWithBadge(model: BoxWithBadgeUiModel, modifier: Modifier = Modifier) {
    // The one resolved colour tints the box icon and fills the badge background, so the two always
    // match.
    val colorResource = colorResource(id = model.color)
    // Both values are animated from selectedCount, so changing the count moves the box and resizes
    // the badge instead of jumping; the .value reads below subscribe this composable to each
    // frame.
    val boxOffset = editableOrderSummaryBoxAnimation(model.selectedCount)
    val badgeWidth = editableOrderSummaryBadgeAnimation(model.selectedCount)
    Box(
        modifier = modifier
            .padding(vertical = ZestSpacing.extraExtraSmall)
            .testTag("eos_box_with_badge_view"),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_box_closed_outline_32),
            contentDescription = model.accessibility,
            modifier = Modifier
                .sizeIn(minWidth = 32.dp)
                .padding(horizontal = ZestSpacing.extraExtraSmall)
                .offset(y = boxOffset.value)
                .testTag("eos_box_with_badge_view_box"),
            colorFilter = ColorFilter.tint(colorResource),
        )
        // The badge is aligned to the bottom end of the Box while the icon sits at the top start,
        // so the badge overlaps the icon's corner. The count string is passed as text and also
        // drawn by the animation lambda.
        ZestTextBadge(
            text = model.selectedCount.toString(),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .widthIn(min = badgeWidth.value)
                .testTag("eos_box_with_badge_view_badge"),
            containerColor = colorResource,
            animation = { _, _ ->
                Text(
                    model.selectedCount.toString(),
                    color = ZestColor.Functional.neutral100,
                )
            },
        )
    }
}
