/*
 * Draws a full-width, large secondary button for resizing a delivery, placed at the top-start of a
 * box that takes the caller's modifier. The button is enabled only when the component info is the
 * Enabled subtype and disabled for every other subtype. The click callback is passed on unchanged.
 */
package com.zendemex.singleweekordermanagement.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.singleweekordermanagement.domain.model.ResizeDeliveryComponentInfo

/**
 * The button's test tag root is a fixed string, so unlike the week-based wrapper tags it is the
 * same in every week where this button appears.
 */
@Composable
internal fun OrderManagementResizeDelivery(
    modifier: Modifier = Modifier,
    text: String,
    resizeDeliveryComponentInfo: ResizeDeliveryComponentInfo,
    onClick: () -> Unit,
) {
    // The caller's modifier sizes and places the Box, while the button's own modifier is fixed
    // inside it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // Horizontal button padding is zero because the modifier already insets the button by
        // ZestSpacing.small_2.
        ZestSecondaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ZestSpacing.small_2),
            state =
                when (resizeDeliveryComponentInfo) {
                    is ResizeDeliveryComponentInfo.Enabled -> ZestButtonState.Enabled
                    else -> ZestButtonState.Disabled
                },
            text = text,
            onClick = onClick,
            size = ZestButtonSize.Large,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = ZestSpacing.extraSmall),
            testTags = ButtonTestTags(root = "TAG_RESIZE_DELIVERY_BUTTON"),
        )
    }
}
