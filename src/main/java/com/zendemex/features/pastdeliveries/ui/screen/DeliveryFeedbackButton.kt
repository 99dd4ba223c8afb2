/*
 * Draws the screen's full-width outlined feedback button. It has a delivery-truck icon before its
 * title. It passes a fixed set of design-system colours, border, elevation and icon to ZestButton,
 * so callers supply only the text, the click action, the test tag and an optional modifier.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.features.pastdeliveries.R

@Composable
internal fun DeliveryFeedbackButton(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    testTag: String,
) {
    ZestButton(
        text = title,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .testTag(testTag),
        colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
        border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
        elevation = ZestElevation.none,
        testTags = ButtonTestTags(testTag),
        icon = ButtonIcon(
            icon = R.drawable.ic_delivery_truck,
            iconAlignment = IconAlignment.TextStart
        )
    )
}
