/*
 * Builds the inner pieces of the design-system buttons with Compose. InnerZestButton and
 * InnerIconButton draw the container. They pick colors from ButtonColors by enabled state and
 * publish content color and alpha through composition locals. InnerZestButton also publishes
 * absolute elevation. The content composables read those locals for their tints, so they must be
 * composed inside one of the two containers. ButtonContentContainer picks one of three layouts
 * from the text, the text alignment and the icon alignment. In loading states it draws a progress
 * indicator over content that has been made transparent.
 */
package com.zendemex.design.component.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ProgressStyle
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestElevation

/**
 * Draws a clickable row-based button surface. The enabled flag drives colors, content alpha,
 * elevation and whether clicks are accepted, and the whole surface uses the one shape.
 */
@Composable
internal fun InnerZestButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation,
    shape: Shape,
    border: BorderStroke? = null,
    disabledOpacity: Float,
    buttonColors: ButtonColors,
    contentPadding: PaddingValues,
    indication: Indication?,
    onClick: () -> Unit,
    onClickLabel: String?,
    content: @Composable RowScope.() -> Unit,
) {
    val contentColor by buttonColors.contentColor(enabled)
    val backgroundColor by buttonColors.backgroundColor(enabled)
    // Elevation is read through the interaction source, so press or hover interactions on this
    // button can change the shadow height from one frame to the next.
    val elevationValue = elevation.elevation(enabled, interactionSource).value
    // Stacks this button's elevation on any surface it sits inside, e.g. a parent at 2.dp plus a
    // button at 4.dp gives 6.dp to descendants.
    val absoluteElevation = LocalAbsoluteElevation.current + elevationValue

    // Content inside reads these locals. A disabled button shows its content at disabledOpacity
    // (for example 0.38), and ButtonIconContent uses that alpha for its disabled tint.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalContentAlpha provides if (enabled) 1f else disabledOpacity,
        LocalAbsoluteElevation provides absoluteElevation,
    ) {
        // The modifier order matters. The shadow comes before the background and is not clipped,
        // so it falls outside the shape. Clipping comes before clickable, so the ripple stays
        // inside the rounded shape.
        Box(
            modifier
                .shadow(elevation = elevationValue, shape = shape, clip = false)
                .background(color = backgroundColor, shape = shape)
                .border(border, shape)
                .clip(shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClickLabel = onClickLabel,
                    role = Role.Button,
                    onClick = onClick,
                ),
            propagateMinConstraints = true,
        ) {
            // The button typography is only a default here; ButtonText receives an explicit style,
            // which takes precedence.
            ProvideTextStyle(
                value = MaterialTheme.typography.button,
            ) {
                ZestButtonContentRow(contentPadding, content)
            }
        }
    }
}

/**
 * Chooses the layout for the text and icon. It shows a centered progress indicator in the Loading
 * and Progress states, and only the icon-only layout receives disabledTintColor.
 */
@Composable
internal fun ButtonContentContainer(
    text: CharSequence?,
    textAlignment: TextAlignment,
    icon: ButtonIcon?,
    disabledTintColor: Color? = null,
    buttonState: ZestButtonState,
    buttonSize: ZestButtonSize,
    preferredIconSize: Dp,
    preferredTextStyle: TextStyle,
    testTags: ButtonTestTags,
) {
    // Content is made fully transparent rather than removed while loading, so the button keeps its
    // measured width and height under the spinner.
    val alpha = if (buttonState.isLoading) 0f else 1f
    // TextStart and TextEnd mean the icon sits right beside the text instead of at the button
    // edge.
    val iconAlignmentLocal = icon?.iconAlignment
    val areTextAndIconAligned = iconAlignmentLocal == IconAlignment.TextStart ||
        iconAlignmentLocal == IconAlignment.TextEnd
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        if (buttonState.isLoading) {
            ProgressBar(
                modifier = Modifier.align(Alignment.Center),
                size = buttonSize,
            )
        }
        // Blank text such as "  " counts as no text, so only the icon is shown.
        if (icon != null && (text == null || text.isBlank())) {
            ButtonIconContent(
                modifier = Modifier
                    .alpha(alpha = alpha)
                    .size(size = preferredIconSize),
                state = buttonState,
                icon = icon,
                disabledTintColor = disabledTintColor,
            )
        } else if (textAlignment == TextAlignment.Center &&
            !areTextAndIconAligned
        ) {
            // Put the icon at position depending on the alignment, but position the text always at the center
            TextWithNoIconAlignment(
                modifier = Modifier.alpha(alpha = alpha),
                text = text ?: "",
                icon = icon,
                iconSize = preferredIconSize,
                state = buttonState,
                textStyle = preferredTextStyle,
                testTags = testTags,
            )
        } else {
            // Covers Start or End text alignment, and any icon aligned with the text, even when
            // the text alignment is Center.
            TextWithIconAlignment(
                modifier = Modifier.alpha(alpha = alpha),
                text = text ?: "",
                icon = icon,
                iconSize = preferredIconSize,
                state = buttonState,
                textAlignment = textAlignment,
                textStyle = preferredTextStyle,
                testTags = testTags,
            )
        }
    }
}

/**
 * Layers the icon and the text in a Box, so the text is centered across the whole width regardless
 * of how wide the icon is. The caller only sends Start or End icons here; TextStart and TextEnd
 * never arrive.
 */
@Composable
private fun TextWithNoIconAlignment(
    modifier: Modifier,
    text: CharSequence,
    icon: ButtonIcon?,
    iconSize: Dp,
    state: ZestButtonState,
    textStyle: TextStyle,
    testTags: ButtonTestTags,
) {
    // With an icon, the container fills the width so the icon is pinned to the button edge.
    // Without one it wraps the text.
    val containerModifier =
        if (icon != null) {
            modifier.fillMaxWidth()
        } else {
            modifier
        }
    Box(modifier = containerModifier, contentAlignment = Alignment.TopStart) {

        if (icon != null && icon.iconAlignment == IconAlignment.Start) {
            ButtonIconContent(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(iconSize)
                    .testTag(testTags.icon),
                state = state,
                icon = icon,
            )
        }

        // Centering comes from the Box alignment. Start alignment only affects how wrapped lines
        // line up within the text's own bounds.
        ButtonText(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = textStyle,
            textAlignment = TextAlignment.Start,
            textTestTag = testTags.text,
        )

        if (icon != null && icon.iconAlignment == IconAlignment.End) {
            ButtonIconContent(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(iconSize)
                    .testTag(testTags.icon),
                state = state,
                icon = icon,
            )
        }
    }
}

/**
 * Lays out icon, text and icon in a Row, with spacing on the side of each icon that faces the
 * text. Start and TextStart both place the icon before the text; they differ only in whether the
 * text stretches.
 */
@Composable
private fun TextWithIconAlignment(
    modifier: Modifier,
    text: CharSequence,
    textAlignment: TextAlignment,
    textStyle: TextStyle,
    state: ZestButtonState,
    icon: ButtonIcon?,
    iconSize: Dp,
    testTags: ButtonTestTags,
) {
    val iconAlignmentLocal = icon?.iconAlignment
    val areTextAndIconAligned =
        iconAlignmentLocal == IconAlignment.TextStart ||
            iconAlignmentLocal == IconAlignment.TextEnd

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only one icon is ever drawn, because a ButtonIcon has a single alignment that matches at
        // most one of the two conditions.
        if (icon != null &&
            (icon.iconAlignment == IconAlignment.TextStart || icon.iconAlignment == IconAlignment.Start)
        ) {
            ButtonIconContent(
                modifier = Modifier
                    .padding(end = ZestButtonDefaults.buttonContentSpacing)
                    .size(iconSize)
                    .align(Alignment.CenterVertically)
                    .testTag(testTags.icon),
                state = state,
                icon = icon,
            )
        }
        // With Start or End text alignment and an edge-aligned icon, the text takes all remaining
        // width. That pushes the icon to the row's edge and lets textAlign place the text in the
        // leftover space. For example, a Start icon with End text puts the icon at the left and
        // the text at the right. Otherwise the text wraps its content, so the icon sits right next
        // to it.
        ButtonText(
            modifier = if (textAlignment != TextAlignment.Center && !areTextAndIconAligned) {
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(
                        weight = 1f,
                    )
            } else {
                Modifier.align(Alignment.CenterVertically)
            },
            text = text,
            style = textStyle,
            textAlignment = textAlignment,
            textTestTag = testTags.text,
        )
        if (icon != null &&
            (icon.iconAlignment == IconAlignment.TextEnd || icon.iconAlignment == IconAlignment.End)
        ) {
            ButtonIconContent(
                modifier = Modifier
                    .padding(start = ZestButtonDefaults.buttonContentSpacing)
                    .size(iconSize)
                    .align(Alignment.CenterVertically)
                    .testTag(testTags.icon),
                state = state,
                icon = icon,
            )
        }
    }
}

/**
 * Draws a painter-based icon. When the state is Disabled, it uses disabledTintColor if one is
 * given. Otherwise it uses the current content color multiplied by the current content alpha,
 * which is disabledOpacity inside the containers.
 */
@Composable
private fun ButtonIconContent(
    modifier: Modifier,
    state: ZestButtonState,
    icon: ButtonIcon,
    disabledTintColor: Color? = null,
) {
    val tintDisabledColor =
        if (state == ZestButtonState.Disabled) {
            disabledTintColor ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        } else {
            LocalContentColor.current
        }
    // The caller's earlier size modifier fixes the constraints first, so the trailing 16.dp only
    // takes effect when no earlier size is set.
    Icon(
        painter = painterResource(id = icon.icon),
        contentDescription = icon.iconContentDescription,
        modifier = modifier.size(16.dp),
        tint = tintDisabledColor,
    )
}

/**
 * Icon content for icon buttons. While loading, the icon is replaced by a spinner instead of being
 * hidden, so the layout depends on the spinner's size during that time.
 */
@Composable
internal fun IconButtonContent(
    state: ZestButtonState,
    modifier: Modifier,
    icon: Int,
    iconContentDescription: String?,
    testTags: ButtonTestTags,
) {
    if (state.isLoading) {
        ProgressBar(
            modifier = modifier,
            size = ZestButtonSize.Large,
        )
    } else {
        val tintDisabledColor =
            if (state == ZestButtonState.Disabled) {
                LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            } else {
                LocalContentColor.current
            }
        // Loads the id as a vector resource, unlike ButtonIconContent, which uses a painter.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = iconContentDescription,
            modifier = modifier.testTag(testTags.icon),
            tint = tintDisabledColor,
        )
    }
}

/**
 * Maps the button size to an indicator size and colors it with the current content color, so it
 * matches the button's text.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier,
    size: ZestButtonSize,
) {
    // The when has no else branch, so adding a button size fails to compile until a mapping is
    // added here.
    val progressSize =
        when (size) {
            ZestButtonSize.Small -> ProgressSize.extraSmall
            ZestButtonSize.Large -> ProgressSize.small
        }
    ZestProgressIndicator(size = progressSize, modifier = modifier, style = ProgressStyle(progressColor = LocalContentColor.current))
}

/**
 * Maps the button's alignment enum to Compose's TextAlign. Text is capped at two lines and ends
 * with an ellipsis when it is longer.
 */
@Composable
private fun ButtonText(
    modifier: Modifier,
    text: CharSequence,
    textAlignment: TextAlignment,
    style: TextStyle,
    textTestTag: String,
) {
    val textAlign =
        when (textAlignment) {
            TextAlignment.Start -> {
                TextAlign.Start
            }
            TextAlignment.End -> {
                TextAlign.End
            }
            TextAlignment.Center -> {
                TextAlign.Center
            }
        }
    Text(
        text = text.toAnnotatedString(),
        modifier = modifier
            .wrapContentHeight(Alignment.CenterVertically)
            .testTag(textTestTag),
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style,
    )
}

/**
 * Both Loading and Progress count as loading; every other state does not.
 */
internal val ZestButtonState.isLoading: Boolean get() = when (this) {
    ZestButtonState.Loading -> true
    ZestButtonState.Progress -> true
    else -> false
}

/**
 * Icon-only button container. The enabled flag comes from the state and drives only colors and
 * content alpha, so a loading button is styled as enabled.
 */
@Composable
internal fun InnerIconButton(
    buttonColors: ButtonColors,
    disabledOpacity: Float,
    state: ZestButtonState,
    elevation: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    testTags: ButtonTestTags,
    cornerRadius: Dp,
    border: BorderStroke?,
    iconButtonContent: @Composable () -> Unit,
) {
    val enabled = state != ZestButtonState.Disabled
    val contentColor by buttonColors.contentColor(enabled)
    val backgroundColor by buttonColors.backgroundColor(enabled)

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalContentAlpha provides if (enabled) 1.0F else disabledOpacity,
    ) {
        // With zero elevation it draws a flat IconButton with its own background and border.
        // Otherwise it uses a floating action button that carries the shadow.
        if (elevation == ZestElevation.none) {
            // Only the width of the given border is kept; the border always takes the content
            // color.
            val borderLocal = if (border != null) BorderStroke(border.width, contentColor) else null
            IconButton(
                onClick = onClick,
                modifier = modifier
                    .testTag(testTags.root)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(cornerRadius),
                    )
                    .border(
                        border = borderLocal,
                        shape = RoundedCornerShape(cornerRadius),
                    ),
            ) {
                iconButtonContent()
            }
        } else {
            // The pressed shadow is twice the resting one, e.g. 4.dp at rest gives 8.dp while
            // pressed.
            val fabElevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = elevation,
                pressedElevation = elevation * 2,
            )
            val shape = RoundedCornerShape(cornerRadius)
            val testTagModifier = modifier.testTag(testTags.root)
            val borderLocal = if (border != null) BorderStroke(border.width, contentColor) else null
            FloatingActionButton(
                onClick = onClick,
                modifier = testTagModifier.border(
                    border = borderLocal,
                    shape = RoundedCornerShape(cornerRadius),
                ),
                shape = shape,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = fabElevation,
            ) {
                iconButtonContent()
            }
        }
    }
}

/**
 * Adds a border only when one is given; a null border leaves the modifier chain unchanged.
 */
private fun Modifier.border(border: BorderStroke?, shape: Shape): Modifier {
    return this.then(if (border != null) Modifier.border(border, shape) else Modifier)
}
