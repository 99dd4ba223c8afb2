/*
 * Renders the editing actions for an active delivery: a full-width primary button to change meals,
 * then a row holding reschedule and skip buttons split by a vertical divider, and a closing
 * horizontal divider. Text, icons and click handlers all come from the caller. The single
 * isEditDeliveryActionsAllowed flag sets whether the reschedule and skip buttons are enabled. Each
 * button carries a fixed test tag for UI tests.
 */
package com.zendemex.singleweekordermanagement.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun OrderManagementActiveEditBrokenDown(
    modifier: Modifier = Modifier,
    changeMealText: String,
    rescheduleDeliveryIcon: Int,
    rescheduleDeliveryText: String,
    skipDeliveryIcon: Int,
    skipDeliveryText: String,
    changeMealClicked: () -> Unit,
    rescheduleDeliveryClicked: () -> Unit,
    skipDeliveryClicked: () -> Unit,
    isEditDeliveryActionsAllowed: Boolean,
) {

    // One state value feeds both the reschedule and skip buttons, so they are always enabled or
    // disabled together; the change-meal button is not given this value and keeps its own default
    // state.
    val rescheduleSkipDeliveryState = if (isEditDeliveryActionsAllowed) {
        ZestButtonState.Enabled
    } else {
        ZestButtonState.Disabled
    }
    // Size and icon alignment are shared so the three buttons look the same.
    val buttonSize = ZestButtonSize.Large
    val buttonIconAlignment = IconAlignment.TextStart

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZestPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = changeMealText,
            size = buttonSize,
            onClick = changeMealClicked,
            contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
            testTags = ButtonTestTags(
                root = "TAG_CHANGE_MEALS_BUTTON"
            )
        )
        // Keeps an extra-small gap between the change-meal button and the row below it.
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

        // height(IntrinsicSize.Min) limits the row to its children's minimum intrinsic height,
        // which gives the vertical divider a finite height to span.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1F) on both tertiary buttons splits the width the divider leaves into two
            // equal halves.
            ZestTertiaryButton(
                modifier = Modifier.weight(1F).align(Alignment.CenterVertically),
                text = rescheduleDeliveryText,
                size = buttonSize,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                state = rescheduleSkipDeliveryState,
                icon = ButtonIcon(icon = rescheduleDeliveryIcon, iconAlignment = buttonIconAlignment),
                onClick = rescheduleDeliveryClicked,
                testTags = ButtonTestTags(
                    root = "TAG_RESCHEDULE_DELIVERY_BUTTON"
                )
            )
            ZestDivider(style = Style.VERTICAL)
            ZestTertiaryButton(
                modifier = Modifier.weight(1F).align(Alignment.CenterVertically),
                text = skipDeliveryText,
                size = buttonSize,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                state = rescheduleSkipDeliveryState,
                icon = ButtonIcon(icon = skipDeliveryIcon, iconAlignment = buttonIconAlignment),
                onClick = skipDeliveryClicked,
                testTags = ButtonTestTags(
                    root = "TAG_SKIP_DELIVERY_BUTTON"
                )
            )
        }
        // Top padding separates this closing divider from the button row.
        ZestDivider(modifier = Modifier.padding(top = ZestSpacing.extraSmall))
    }
}
