/*
 * A stateless layout: every label, icon resource and click handler comes from the caller, and each
 * button calls its handler with no argument. Nothing is remembered here, so recomposing with new
 * texts or callbacks redraws the same structure.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Edit actions for one paused delivery: a full-width unskip button with its disclaimer, then
 * reschedule and change-size side by side, then a closing divider.
 */
@Composable
fun OrderManagementPausedEditBrokenDown(
    modifier: Modifier = Modifier,
    unskipDeliveryText: String,
    unskipDeliveryIcon: Int,
    rescheduleDeliveryText: String,
    changeOrderSizeIcon: Int,
    changeOrderSizeText: String,
    unskipMessageDisclaimerText: String,
    unskipDeliveryClicked: () -> Unit,
    rescheduleDeliveryClicked: () -> Unit,
    changeOrderSizeClicked: () -> Unit,
) {
    // All three buttons share these values, so they render at one size and any icon sits at the
    // start of its text. Changing them here changes every button.
    val buttonSize = ZestButtonSize.Large
    val buttonIconAlignment = IconAlignment.TextStart

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tags here and below are fixed literals, so renaming one changes what a test
        // lookup must match.
        ZestPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = unskipDeliveryText,
            size = buttonSize,
            icon = ButtonIcon(icon = unskipDeliveryIcon, iconAlignment = buttonIconAlignment),
            onClick = unskipDeliveryClicked,
            contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
            testTags = ButtonTestTags(
                root = "TAG_UNSKIP_DELIVERY_BUTTON"
            )
        )
        // The disclaimer sits directly under the unskip button, offset by extraSmall, and uses the
        // muted neutral600 color so it reads as secondary text.
        Text(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            text = unskipMessageDisclaimerText,
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral600
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

        // IntrinsicSize.Min sizes the row to the smallest height its children need, which gives
        // the vertical divider between the buttons a bounded height to match.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1F on both buttons splits the width left after the divider into equal halves,
            // and each button is centered vertically, overriding the row's Top alignment.
            ZestTertiaryButton(
                modifier = Modifier.weight(1F).align(Alignment.CenterVertically),
                text = rescheduleDeliveryText,
                size = buttonSize,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                onClick = rescheduleDeliveryClicked,
                testTags = ButtonTestTags(
                    root = "TAG_RESCHEDULE_DELIVERY_BUTTON"
                )
            )
            ZestDivider(style = Style.VERTICAL)
            // Unlike reschedule, this button carries an icon, with the same TextStart alignment as
            // the unskip button.
            ZestTertiaryButton(
                modifier = Modifier.weight(1F).align(Alignment.CenterVertically),
                text = changeOrderSizeText,
                size = buttonSize,
                contentPadding = PaddingValues(vertical = ZestSpacing.extraSmall),
                icon = ButtonIcon(icon = changeOrderSizeIcon, iconAlignment = buttonIconAlignment),
                onClick = changeOrderSizeClicked,
                testTags = ButtonTestTags(
                    root = "TAG_CHANGE_ORDER_SIZE_BUTTON"
                )
            )
        }
        // Closing divider below the row, pushed down by extraSmall.
        ZestDivider(modifier = Modifier.padding(top = ZestSpacing.extraSmall))
    }
}
