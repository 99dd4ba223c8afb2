/*
 * Builds an icon-only button on top of ZestBasicButton: no text, centred content, the drawable
 * with its content description, and a fixed icon-only minimum width. Shape and state arrive as
 * icon-button enums and are turned into the base button's corner radius and state by the two
 * private helpers below. Content padding is derived from the chosen size, and testTag becomes the
 * root test tag.
 */
package com.zendemex.design.component.iconbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.TextAlignment
import com.zendemex.design.component.button.ZestBasicButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.iconDefaultContentPadding
import com.zendemex.design.foundation.ZestCornerRadius

/**
 * Arguments are passed by position, so their order must match ZestBasicButton's parameter list,
 * and only testTags is named.
 */
@Composable
fun ZestIconButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    shape: ZestIconButtonShape = ZestIconButtonShape.Square,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primaryBrand,
    borderStroke: BorderStroke? = null,
    size: ZestButtonSize = ZestButtonDefaults.size,
    state: ZestIconButtonState = ZestIconButtonState.Enabled,
    testTag: String = ""
) = ZestBasicButton(
    null,
    onClick,
    TextAlignment.Center,
    ButtonIcon(iconRes, iconContentDescription = contentDescription),
    iconButtonRadiusByShape(shape),
    null,
    colors,
    borderStroke,
    size,
    state.mapIconButtonState(),
    ZestButtonDefaults.ripple,
    iconDefaultContentPadding(buttonSize = size),
    modifier,
    ZestButtonDefaults.iconOnlyMinimumButtonWidth,
    testTags = ButtonTestTags(root = testTag)
)

/**
 * Square takes the standard button corner radius and Circle the full radius, and the exhaustive
 * when stops compilation if a shape is added without a radius.
 */
private fun iconButtonRadiusByShape(shape: ZestIconButtonShape) =
    when (shape) {
        ZestIconButtonShape.Square -> ZestButtonDefaults.cornerRadius
        ZestIconButtonShape.Circle -> ZestCornerRadius.full
    }

/**
 * Maps each icon-button state one to one onto the matching ZestButtonState.
 */
private fun ZestIconButtonState.mapIconButtonState() =
    when (this) {
        ZestIconButtonState.Enabled -> ZestButtonState.Enabled
        ZestIconButtonState.Disabled -> ZestButtonState.Disabled
    }
