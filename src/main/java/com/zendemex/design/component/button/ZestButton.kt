package com.zendemex.design.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.extensions.underlined
import com.zendemex.design.foundation.ZestTextStyle

/** Standard [ZestButtonSize.Large]. */
private val ButtonHeightLarge = 48.dp

/** Optional [ZestButtonSize.Small]. */
private val ButtonHeightSmall = 40.dp

private val ButtonIconSize = 24.dp

/** Keeps buttons' elevation flat by using ZERO for all state variants. */
private val ZestButtonElevation = 0.dp

/** The minimum width of text type of [ZestButton]. */
private val TextButtonMinimumButtonWidth = 88.dp

/** The radius of [ZestRippleType.Small]. */
private val RippleRadius = 16.dp

/**
 * Primary button is the most important button on the screen.
 *
 * Use primary button only _ONCE_ per screen/view.
 *
 * Use the [colors] parameter to apply the correct skin (brand/green/dark/share).
 *
 * @param text         The button text that describes the call to action, as if it were an action, an imperative
 *                     statement.
 *                     > Place Order
 *                     >
 *                     > Use
 *                     >
 *                     > Add To Box
 *                     >
 *                     > Meals For New Customers
 *
 * @param onClick      callback which will be invoked upon the button is clicked/pressed.
 * @param modifier     the [Modifier] to be applied to this button.
 * @param state        the current state of the button (default [ZestButtonState.Enabled]).
 * @param icon         the optional icon configurations.
 * @param colors       the button colors to change the skin (primaryBrand/secondaryGreen/tertiaryDark/quaternaryShare).
 * @param border       the optional button stroke/outline.
 * @param cornerRadius the optional corner radius of the button.
 * @param size         the optional button size. (Large/Small).
 * @param rippleType   the optional ripple type. (Small is used when the button is almost touching the right edge of the
 *                     screen).
 * @param contentPadding specifies the spacing between the edges of the button and the button's content.
 */
@Composable
fun ZestPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.primaryBrand,
    border: BorderStroke? = null,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    size: ZestButtonSize = ZestButtonDefaults.size,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(size),
    testTags: ButtonTestTags = ButtonTestTags(),
) =
    ZestBasicButton(
        text = text,
        onClick = onClick,
        textAlignment = TextAlignment.Center,
        icon = icon,
        cornerRadius = cornerRadius,
        elevation = null,
        colors = colors,
        stroke = border,
        size = size,
        state = state,
        rippleType = rippleType,
        contentPadding = contentPadding,
        modifier = modifier,
        testTags = testTags,
    )

/**
 * A null elevation means flat in every state, not the library default. Every public variant except
 * ZestButton passes null, so they always render with zero elevation.
 */
@Composable
private fun buttonElevation(dp: Dp?): ButtonElevation =
    dp?.let {
        // When an elevation is given, only default and pressed are set, and pressed is double the
        // default: 2 dp at rest becomes 4 dp while pressed. The other states keep the library
        // defaults, so a disabled or hovered button can differ from both values.
        ButtonDefaults.elevation(
            it, // default elevation
            it * 2f, // pressed elevation
        )
    }
        ?: ButtonDefaults.elevation(
            ZestButtonElevation, // default elevation
            ZestButtonElevation, // pressed elevation
            ZestButtonElevation, // disabled elevation
            ZestButtonElevation, // hovered elevation
            ZestButtonElevation, // focused elevation
        )

/**
 * Secondary button is for the second-most important button on the screen.
 *
 * It is to show the supplementary action at the end of the sentence ZestPrimaryButton.
 *
 * such as:
 *
 * Heading: Customer will be refunded with $70
 *
 * **PRIMARY BUTTON** - No, keep my subscription
 *
 * **SECONDARY BUTTON** - Yes, refund and cancel my subscription
 *
 * Use the [colors] parameter to apply the correct skin (brand/green/dark/share).
 * @param text         The button text that describes the call to action, as if it were an action, an imperative
 *                     statement.
 *                     > Place Order
 *                     >
 *                     > Use
 *                     >
 *                     > Add To Box
 *                     >
 *                     > Meals For New Customers
 *
 * @param onClick      callback which will be invoked upon the button is clicked/pressed.
 * @param modifier     the [Modifier] to be applied to this button.
 * @param state        the current state of the button (default [ZestButtonState.Enabled]).
 * @param icon         the optional icon configurations.
 * @param colors       the button colors to change the skin (primaryBrand/secondaryGreen/tertiaryDark/quaternaryShare).
 * @param border       the optional button stroke/outline.
 * @param cornerRadius the optional corner radius of the button.
 * @param size         the optional button size. (Large/Small).
 * @param rippleType   the optional ripple type. (Small is used when the button is almost touching the right edge of the
 *                     screen).
 * @param contentPadding specifies the spacing between the edges of the button and the button's content.
 */
@Composable
fun ZestSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.secondaryBrand,
    border: BorderStroke = configureButtonStroke(state, colors),
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    size: ZestButtonSize = ZestButtonDefaults.size,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(size),
    testTags: ButtonTestTags = ButtonTestTags(),
) =
    ZestBasicButton(
        text = text,
        onClick = onClick,
        textAlignment = TextAlignment.Center,
        icon = icon,
        cornerRadius = cornerRadius,
        elevation = null,
        colors = colors,
        stroke = border,
        size = size,
        state = state,
        rippleType = rippleType,
        contentPadding = contentPadding,
        modifier = modifier,
        testTags = testTags,
    )

/**
 * Tertiary button is the third most important button on the screen.
 *
 * It is to *provide an additional alternative* to another button i.e. secondary button i.e. **_SKIP** for all steps_
 *
 * such as:
 *
 * PRIMARY BUTTON         **-** CONTINUE
 *
 * SECONDARY BUTTON - APPLY TO ALL
 *
 * TERTIARY BUTTON          **-** _SKIP_ FOR ALL STEPS
 *
 * Use the [colors] parameter to apply the correct skin (brand/green/dark/share).
 *
 * @param text         The button text that describes the call to action, as if it were an action, an imperative
 *                     statement.
 *                     > Place Order
 *                     >
 *                     > Use
 *                     >
 *                     > Add To Box
 *                     >
 *                     > Meals For New Customers
 *
 * @param onClick      callback which will be invoked upon the button is clicked/pressed.
 * @param modifier     the [Modifier] to be applied to this button.
 * @param state        the current state of the button (default [ZestButtonState.Enabled]).
 * @param icon         the optional icon configurations.
 * @param colors       the button colors to change the skin (primaryBrand/secondaryGreen/tertiaryDark/quaternaryShare).
 * @param cornerRadius the optional corner radius of the button.
 * @param size         the optional button size. (Large/Small).
 * @param rippleType   the optional ripple type. (Small is used when the button is almost touching the right edge of the
 *                     screen).
 * @param contentPadding specifies the spacing between the edges of the button and the button's content.
 */
@Composable
fun ZestTertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.tertiaryBrand,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    size: ZestButtonSize = ZestButtonDefaults.size,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(size),
    testTags: ButtonTestTags = ButtonTestTags(),
) =
    ZestBasicButton(
        text = text,
        onClick = onClick,
        textAlignment = TextAlignment.Center,
        icon = icon,
        cornerRadius = cornerRadius,
        elevation = null,
        colors = colors,
        stroke = null, // No stroke for tertiary button
        size = size,
        state = state,
        rippleType = rippleType,
        contentPadding = contentPadding,
        modifier = modifier,
        testTags = testTags,
    )

/**
 * Tertiary button is the third most important button on the screen.
 *
 * It is for a tertiary button to *provide an additional alternative* to another button i.e. secondary button i.e. **_SKIP_ for all steps**
 *
 * such as:
 * <br>PRIMARY BUTTON    - CONTINUE
 * <br>SECONDARY BUTTON  - APPLY TO ALL
 * <br>TERTIARY BUTTON   - _SKIP_ FOR ALL STEPS
 * <br>
 *
 * Use the [colors] parameter to apply the correct skin (brand/green/dark/share).
 *
 * @param text         The button text that describes the call to action, as if it were an action, an imperative
 *                     statement.
 *                     > Place Order
 *                     >
 *                     > Use
 *                     >
 *                     > Add To Box
 *                     >
 *                     > Meals For New Customers
 *
 * @param onClick      callback which will be invoked upon the button is clicked/pressed.
 * @param modifier     the [Modifier] to be applied to this button.
 * @param state        the current state of the button (default [ZestButtonState.Enabled]).
 * @param icon         the optional icon configurations.
 * @param colors       the button colors to change the skin (primaryBrand/secondaryGreen/tertiaryDark/quaternaryShare).
 * @param cornerRadius the optional corner radius of the button.
 * @param size         the optional button size. (Large/Small).
 * @param rippleType   the optional ripple type. (Small is used when the button is almost touching the right edge of the
 *                     screen).
 * @param contentPadding specifies the spacing between the edges of the button and the button's content.
 */
@Composable
fun ZestTertiaryButton(
    text: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ZestButtonState = ZestButtonState.Enabled,
    icon: ButtonIcon? = null,
    colors: ZestButtonColors = ZestButtonDefaults.ColorPresets.tertiaryBrand,
    cornerRadius: Dp = ZestButtonDefaults.cornerRadius,
    size: ZestButtonSize = ZestButtonDefaults.size,
    rippleType: ZestRippleType = ZestButtonDefaults.ripple,
    contentPadding: PaddingValues = textDefaultContentPadding(size),
    testTags: ButtonTestTags = ButtonTestTags(),
) =
    ZestBasicButton(
        text = text,
        onClick = onClick,
        textAlignment = TextAlignment.Center,
        icon = icon,
        cornerRadius = cornerRadius,
        elevation = null,
        colors = colors,
        stroke = null,
        size = size,
        state = state,
        rippleType = rippleType,
        contentPadding = contentPadding,
        modifier = modifier,
        testTags = testTags,
    )

/** Configure the [ZestSecondaryButton]'s stroke and updates accordingly when the button state changes. */
private fun configureButtonStroke(state: ZestButtonState, colors: ZestButtonColors): BorderStroke =
    BorderStroke(
        width = ZestButtonDefaults.buttonOutlineWidth,
        color =
            when (state) {
                // Only Disabled switches to the disabled border colour; Enabled and any loading
                // state keep borderColor. Because this runs as a default parameter value, the
                // stroke is recomputed from the state passed on each call, so a caller-supplied
                // border skips this rule entirely.
                ZestButtonState.Disabled -> colors.disabledBorderColor
                else -> colors.borderColor
            },
    )

/** Basic building block for all button component variants i.e. primary, secondary, tertiary, & etc. */
@Composable
internal fun ZestBasicButton(
    text: CharSequence?,
    onClick: () -> Unit,
    textAlignment: TextAlignment,
    icon: ButtonIcon?,
    cornerRadius: Dp,
    elevation: Dp?,
    colors: ZestButtonColors,
    stroke: BorderStroke?,
    size: ZestButtonSize,
    state: ZestButtonState,
    rippleType: ZestRippleType,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    minimumButtonWidth: Dp = TextButtonMinimumButtonWidth,
    testTags: ButtonTestTags = ButtonTestTags(),
) {
    // a11y - set the minimum width of button, revisit if we need a preset variant for the minimum size
    val relateModifier =
        modifier
            .defaultMinSize(minWidth = minimumButtonWidth)
            .testTag(testTags.root)
            .heightIn(min = configureButtonHeight(size = size))

    // accessibility
    val contentDescription = text?.toString() ?: icon?.iconContentDescription
    // The shape is shared by the background, the border and the ripple clip, so the corner radius
    // applies to all three together.
    val shape = RoundedCornerShape(cornerRadius)
    val configuredElevation = buttonElevation(elevation)
    // Opacity is forwarded separately from the colours, because ButtonColors has no field for it.
    val colorsOpacity = colors.disabledOpacity
    // The loading state only swaps the background colour; enabled still depends only on Disabled,
    // so a loading button stays clickable unless that is handled elsewhere.
    val colorsCombined = buttonColors(colors, state)

    // The root test tag and both minimum sizes are chained before any caller modifier can act
    // inside this call, so a caller-supplied size smaller than the minimums cannot shrink the
    // button below them.
    InnerZestButton(
        modifier = relateModifier,
        enabled = (state != ZestButtonState.Disabled),
        shape = shape,
        elevation = configuredElevation,
        border = stroke,
        indication = configureRipple(rippleType, rippleColor = colors.rippleColor),
        disabledOpacity = colorsOpacity,
        onClickLabel = contentDescription,
        onClick = onClick,
        contentPadding = contentPadding,
        buttonColors = colorsCombined,
        content = {
            ButtonContentContainer(
                text = text,
                textAlignment = textAlignment,
                icon = icon,
                disabledTintColor = colors.disabledContentColor,
                buttonState = state,
                buttonSize = size,
                preferredIconSize = ButtonIconSize,
                preferredTextStyle = ZestTextStyle.bodyMediumBold,
                testTags = testTags,
            )
        },
    )
}

/**
 * Convenient default values for a variant of the button when the icon and the text are not in the [ZestButton].
 *
 * The vertical padding is different for only icon button to have more touchable touch target area.
 *
 * Only horizontal padding have default value.
 */
@Composable
internal fun iconDefaultContentPadding(buttonSize: ZestButtonSize): PaddingValues {
    // Icon-only buttons get the same vertical padding as text buttons; only the horizontal part
    // differs.
    val verticalPadding =
        when (buttonSize) {
            ZestButtonSize.Small -> ZestButtonDefaults.smallButtonVerticalPadding
            else -> ZestButtonDefaults.largeButtonVerticalPadding
        }
    // A single-argument PaddingValues pads all four sides equally, so the vertical value also
    // becomes the horizontal padding here.
    return PaddingValues(verticalPadding)
}

/**
 * Horizontal padding between button's content and the left/right edges of the button should be a default value that
 * applies to the majority. Or else, some forms of the title might not look right with the background colour.
 *
 * Small button (smaller than 48 dp high) will have more compact padding values.
 *
 * Example: 28 dp in left, right & 12 dp on top; bottom when the button is 40 dp high.
 *
 * Without this parameter, some styles might not begin or end with the pre-defined padding values.
 */
@Composable
private fun textDefaultContentPadding(size: ZestButtonSize): PaddingValues {
    // The horizontal padding is the same for both sizes; only the vertical padding shrinks for
    // Small.
    val horizontalPadding = ZestButtonDefaults.buttonHorizontalPadding
    val verticalPadding =
        when (size) {
            // Any size other than Small falls through to the large padding, so a new size added
            // later gets large padding by default.
            ZestButtonSize.Small -> ZestButtonDefaults.smallButtonVerticalPadding
            else -> ZestButtonDefaults.largeButtonVerticalPadding
        }
    // This uses the two-argument (horizontal, vertical) form, unlike the icon-only padding above.
    return PaddingValues(horizontalPadding, verticalPadding)
}

/** Configure the [ButtonColors] in regard to both [ZestButtonColors] and [ZestButtonState]. */
@Composable
private fun buttonColors(colors: ZestButtonColors, state: ZestButtonState): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor =
            when (state.isLoading) {
                // Loading overrides the normal background but not the content colour. A
                // loading-and-disabled combination would still use disabledBackgroundColor,
                // because ButtonColors picks the disabled slot whenever enabled is false.
                true -> colors.loadingBackgroundColor
                else -> colors.backgroundColor
            },
        contentColor = colors.contentColor, // when enabled it's always content color
        disabledBackgroundColor = colors.disabledBackgroundColor,
        disabledContentColor = colors.disabledContentColor,
    )
}

/** Configure the [ZestButton]'s [ZestRippleType] and updates accordingly. */
@Composable
private fun configureRipple(type: ZestRippleType, rippleColor: Color): Indication =
    when (type) {
        // Full uses the bounded ripple, sized to the button shape.
        ZestRippleType.Full -> ripple(color = rippleColor) // default ripple
        // The ripple is unbounded with a fixed 16 dp radius, so it spills outside the shape
        // instead of being cut off at the button's edge. This lets a button near the screen edge
        // show a small round ripple that is not clipped by the screen.
        ZestRippleType.Small ->
            ripple(bounded = false, radius = RippleRadius, color = rippleColor)
    }

/** Updates the component height based on [ZestButtonSize]. */
@Composable
private fun configureButtonHeight(size: ZestButtonSize): Dp {
    // The when is exhaustive over both sizes, so adding a new ZestButtonSize will fail to compile
    // here until a height is chosen.
    return when (size) {
        // Small gives a 40 dp minimum and Large gives 48 dp. These are minimums passed to
        // heightIn, so taller content still grows the button.
        ZestButtonSize.Small -> ButtonHeightSmall
        ZestButtonSize.Large -> ButtonHeightLarge
    }
}

/**
 * Button component.
 *
 * It displays a a Zest Button.
 *
 * @param modifier modifier for styling.
 * @param uiModel the model representing the UI state of the button.
 * @param onClick callback that will be invoked when the user clicks on the button.
 * @param onClickLabel optional label to describe the action performed when clicking the button. May
 *   be overridden by an icon content description.
 */
@Composable
fun ZestButton(
    modifier: Modifier = Modifier,
    uiModel: ZestButtonUiModel,
    onClick: () -> Unit = {},
    onClickLabel: String? = null,
) {
    // TextConfiguration.none is the marker for icon-only. It decides the text here and, further
    // down, both the padding and the minimum width, so all three checks must stay in agreement.
    val buttonText =
        if (uiModel.textConfiguration != TextConfiguration.none) {
            // The underline is applied to the text itself, so the result is annotated text rather
            // than a plain String.
            if (uiModel.textConfiguration.underlineEnabled) {
                uiModel.textConfiguration.text.underlined()
            } else {
                uiModel.textConfiguration.text
            }
        } else {
            // A null text makes ZestBasicButton fall back to the icon's description for
            // accessibility.
            null
        }

    // An empty icon description is replaced by onClickLabel, so the label only reaches
    // accessibility when the model gives no description of its own. It can then also become the
    // button's content description when there is no text.
    val buttonIcon =
        uiModel.iconConfiguration?.let { icon ->
            ButtonIcon(
                icon.icon,
                icon.iconAlignment,
                icon.iconContentDescription.ifEmpty { onClickLabel },
            )
        }

    // Both disabled colours have their alpha forced to 0.4, so any alpha in the colour resource is
    // replaced, not multiplied.
    val buttonColors =
        ZestButtonColors(
            backgroundColor = colorResource(uiModel.colorConfiguration.backgroundColor),
            contentColor = colorResource(uiModel.colorConfiguration.contentColor),
            rippleColor = colorResource(uiModel.colorConfiguration.rippleColor),
            loadingBackgroundColor = colorResource(uiModel.colorConfiguration.loadingBackgroundColor),
            disabledOpacity = uiModel.colorConfiguration.disabledOpacity,
            disabledContentColor =
                colorResource(uiModel.colorConfiguration.disabledContentColor)
                    .copy(alpha = 0.4f),
            disabledBackgroundColor =
                colorResource(uiModel.colorConfiguration.disabledBackgroundColor)
                    .copy(alpha = 0.4f),
        )

    // The outline width and colour are used only when outlineEnabled is true; otherwise they are
    // ignored.
    val buttonStroke =
        if (uiModel.appearanceConfiguration.outlineEnabled) {
            BorderStroke(
                uiModel.appearanceConfiguration.outlineWidth,
                colorResource(uiModel.colorConfiguration.outlineColor),
            )
        } else {
            null
        }

    // Unlike the preset variants, the elevation comes from the model here, so a null value gives a
    // flat button and a non-null value gives double that elevation when pressed.
    ZestBasicButton(
        text = buttonText,
        onClick = onClick,
        textAlignment = uiModel.textConfiguration.textAlignment,
        icon = buttonIcon,
        cornerRadius = uiModel.appearanceConfiguration.cornerRadius,
        elevation = uiModel.appearanceConfiguration.elevation,
        colors = buttonColors,
        stroke = buttonStroke,
        size = uiModel.appearanceConfiguration.buttonType,
        state = uiModel.state,
        rippleType = uiModel.appearanceConfiguration.rippleType,
        contentPadding =
            if (uiModel.textConfiguration == TextConfiguration.none) {
                // Icon-only buttons get equal padding on all sides. This keeps the touch target
                // square instead of using the wider text padding.
                iconDefaultContentPadding(uiModel.appearanceConfiguration.buttonType)
            } else {
                textDefaultContentPadding(uiModel.appearanceConfiguration.buttonType)
            },
        modifier = modifier,
        minimumButtonWidth =
            if (uiModel.textConfiguration == TextConfiguration.none) {
                // Icon-only buttons drop the 88 dp text minimum width and use their own minimum
                // width.
                ZestButtonDefaults.iconOnlyMinimumButtonWidth
            } else {
                TextButtonMinimumButtonWidth
            },
        testTags = uiModel.testTags,
    )
}
