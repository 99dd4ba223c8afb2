/*
 * Renders the design system's Compose buttons. ZestButton and ZestOutlinedButton (and
 * ZestTextButton, through ZestButton) pass their arguments to ZestBasicButton. ZestBasicButton
 * turns the size into a height, icon size and text style, turns the ripple type into an
 * indication, and turns colors plus state into Material ButtonColors before handing everything to
 * InnerZestButton. ZestIconButton uses the same color mapping but builds its content through
 * InnerIconButton. Default paddings depend on both state and size, so changing either can change
 * the padding.
 */
package com.zendemex.design.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import kotlin.math.min

/**
 * Filled button. Its default contentPadding is computed from the same state and size that
 * ZestBasicButton later uses to recognise a default padding, so leaving the default keeps the
 * fixed-height behaviour.
 */
@Composable
public fun ZestButton(
    text: CharSequence,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primary,
    border: BorderStroke? = null,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    elevation: Dp = ZestButtonDefaults.elevation,
    size: ZestButtonSize = ZestButtonDefaults.size,
    textAlignment: TextAlignment = TextAlignment.Center,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(state, size),
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    ZestBasicButton(
        text,
        onClick,
        textAlignment,
        icon,
        cornerRadius,
        elevation,
        colors,
        border,
        size,
        state,
        rippleType,
        contentPadding,
        modifier,
        testTags,
    )
}

@Composable
private fun ZestBasicButton(
    text: CharSequence?,
    onClick: () -> Unit,
    textAlignment: TextAlignment,
    icon: ButtonIcon?,
    cornerRadius: Dp,
    elevation: Dp,
    colors: ZestButtonColors,
    borderStroke: BorderStroke?,
    size: ZestButtonSize,
    state: ZestButtonState,
    rippleType: ZestRippleType,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    // Both defaults are rebuilt from the current state and size. A padding passed in from a public
    // default therefore matches one of them, even when loading small buttons use the smaller
    // vertical value.
    val padding = listOf(textDefaultContentPadding(state, size), iconDefaultContentPadding(state, size))

    // Default paddings get a fixed height, custom paddings only a minimum height
    val modifierToApply = modifier
        .defaultMinSize(minWidth = 24.dp)
        .testTag(testTags.root)
        .run {
            // contains compares with equals, so a caller padding counts as custom only if it
            // differs from both defaults.
            if (padding.contains(contentPadding)) {
                // Default padding gives an exact height, for example 40.dp for Large, however tall
                // the content is.
                height(configureButtonHeight(size))
            } else {
                // Custom padding can make the button taller, but never shorter than the size's
                // height.
                this.heightIn(min = configureButtonHeight(size))
            }
        }

    // Used as the click label for accessibility; the icon's description is the fallback only when
    // text is null.
    val iconDescription = text?.toString() ?: icon?.iconContentDescription

    InnerZestButton(
        modifier = modifierToApply,
        enabled = state != ZestButtonState.Disabled,
        interactionSource = remember { MutableInteractionSource() },
        elevation = ButtonDefaults.elevation(elevation, elevation * 2),
        shape = RoundedCornerShape(cornerRadius),
        border = borderStroke,
        disabledOpacity = colors.disabledOpacity,
        buttonColors = buttonColors(colors, state),
        contentPadding = contentPadding,
        indication = configureRipple(rippleType),
        onClick = onClick,
        onClickLabel = iconDescription,
        content = {
            ButtonContentContainer(
                text = text,
                textAlignment = textAlignment,
                icon = icon,
                disabledTintColor = null,
                buttonState = state,
                buttonSize = size,
                preferredIconSize = configureIconSize(size),
                preferredTextStyle = configureTextStyle(size),
                testTags = testTags,
            )
        },
    )
}

/**
 * Button heights are 40.dp for Large and 32.dp for Small; the fixed or minimum height above comes
 * from here.
 */
@Composable
private fun configureButtonHeight(size: ZestButtonSize): Dp =
    when (size) {
        ZestButtonSize.Large -> 40.dp
        ZestButtonSize.Small -> 32.dp
    }

/**
 * Icon size follows the button size: 24.dp for Large and 16.dp for Small.
 */
private fun configureIconSize(buttonSize: ZestButtonSize): Dp =
    when (buttonSize) {
        ZestButtonSize.Large -> 24.dp
        ZestButtonSize.Small -> 16.dp
    }

@Composable
private fun configureRipple(type: ZestRippleType): Indication =
    when (type) {
        // A bounded ripple that fills the button's shape.
        ZestRippleType.Full -> ripple()
        // An unbounded ripple that is 16.dp in radius and not clipped to the button shape.
        ZestRippleType.Small -> ripple(bounded = false, radius = 16.dp)
    }

@Composable
public fun ZestOutlinedButton(
    text: CharSequence,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primaryOutlined,
    border: BorderStroke = BorderStroke(ZestButtonDefaults.buttonOutlineWidth, colors.contentColor),
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    elevation: Dp = ZestElevation.none,
    size: ZestButtonSize = ZestButtonDefaults.size,
    textAlignment: TextAlignment = TextAlignment.Center,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(state, size),
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    ZestBasicButton(
        text,
        onClick,
        textAlignment,
        icon,
        cornerRadius,
        elevation,
        colors,
        border,
        size,
        state,
        rippleType,
        contentPadding,
        modifier,
        testTags,
    )
}

@Composable
public fun ZestTextButton(
    text: CharSequence,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primaryTransparent,
    border: BorderStroke? = null,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    elevation: Dp = ZestElevation.none,
    size: ZestButtonSize = ZestButtonDefaults.size,
    textAlignment: TextAlignment = TextAlignment.Center,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(state, size),
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    // Forwards to ZestButton unchanged; the only differences are the transparent color preset and
    // zero elevation.
    ZestButton(text, onClick, modifier, state, icon, colors, border, cornerRadius, elevation, size, textAlignment, rippleType, contentPadding, testTags)
}

@Composable
public fun ZestIconButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    state: ZestButtonState = ZestButtonState.Enabled,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primaryBrand,
    border: BorderStroke? = null,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    elevation: Dp = ZestElevation.none,
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    // The arguments are positional, so their order must match InnerIconButton's parameter list.
    InnerIconButton(
        buttonColors(colors, state),
        colors.disabledOpacity,
        state,
        elevation,
        onClick,
        modifier,
        testTags,
        cornerRadius,
        border,
    ) {
        // The caller's modifier goes to the outer button only; the icon content gets a plain
        // Modifier.
        IconButtonContent(
            state = state,
            modifier = Modifier,
            icon = icon,
            iconContentDescription = contentDescription,
            testTags = testTags,
        )
    }
}

@Composable
private fun textDefaultContentPadding(state: ZestButtonState, size: ZestButtonSize) =
    with(ZestSpacing) {
        // Horizontal padding is medium_1. Vertical padding shrinks to extraExtraSmall only for a
        // loading Small button; every other case uses extraSmall.
        PaddingValues(
            medium_1,
            if (state.isLoading && size == ZestButtonSize.Small) {
                extraExtraSmall
            } else {
                extraSmall
            },
        )
    }

@Composable
private fun iconDefaultContentPadding(state: ZestButtonState, size: ZestButtonSize) =
    with(ZestSpacing) {
        // Same vertical rule as the text padding, but with the narrower extraSmall horizontal
        // padding. Keeping the two distinct lets the height check tell them apart from custom
        // values.
        PaddingValues(
            extraSmall,
            if (state.isLoading && size == ZestButtonSize.Small) {
                extraExtraSmall
            } else {
                extraSmall
            },
        )
    }

@Composable
private fun buttonColors(colors: ZestButtonColors, state: ZestButtonState): ButtonColors =
    ButtonDefaults.buttonColors(
        contentColor = colors.contentColor,
        backgroundColor = if (state.isLoading) {
            colors.loadingBackgroundColor
        } else {
            colors.backgroundColor
        },
        disabledContentColor = colors.contentColor.copy(alpha = colors.disabledOpacity),
        disabledBackgroundColor = MaterialTheme.colors.surface
            .copy(alpha = min(colors.backgroundColor.alpha, colors.disabledOpacity))
            .compositeOver(colors.backgroundColor),
    )

/**
 * Large buttons use bodyMediumBold and Small buttons use bodyExtraSmallBold, matching the icon
 * sizes chosen above.
 */
private fun configureTextStyle(buttonSize: ZestButtonSize): TextStyle =
    when (buttonSize) {
        ZestButtonSize.Large -> ZestTextStyle.bodyMediumBold
        ZestButtonSize.Small -> ZestTextStyle.bodyExtraSmallBold
    }
