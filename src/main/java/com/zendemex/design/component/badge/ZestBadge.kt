@file:OptIn(ExperimentalAnimationApi::class)

package com.zendemex.design.component.badge

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.extensions.isNumber
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.design.foundation.component.badge.BadgeBorderWidth
import com.zendemex.design.foundation.component.badge.BadgeCornerRadius
import com.zendemex.design.foundation.component.badge.BadgeSpacing

internal val BadgeExtraSmallSize = 16.dp
internal val BadgeSmallSize = 24.dp
private val BadgeDotSize = 8.dp
private val BadgeIconSize = 16.dp
private val BadgeBorderPadding = 2.dp
/**
 * Font padding is turned off so the glyphs sit centered within the small fixed badge heights
 * instead of being pushed down by extra line space.
 */
private val BadgeBodySmallTextStyle =
    ZestTextStyle.bodySmallRegular.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
private val BadgeBodyExtraSmallTextStyle =
    ZestTextStyle.bodyExtraSmallRegular.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
private val BadgeGap = BadgeSpacing.gap
private val SingleCharacterHorizontalPadding = BadgeSpacing.singleCharacterPaddingX
private val SingleCharacterVerticalPadding = BadgeSpacing.singleCharacterPaddingY
private val MultiCharacterHorizontalPadding = BadgeSpacing.multiCharacterPaddingX
private val MultiCharacterVerticalPadding = BadgeSpacing.multiCharacterPaddingY

@Composable
fun ZestIconBadge(
    badgeVariant: BadgeVariant,
    icon: Int,
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    contentDescription: String? = null,
    testTags: BadgeTestTags = BadgeTestTags()
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = badgeVariant.backgroundColor,
        showBorder = showBorder,
        size = BadgeSmallSize,
        isMultiCharacter = false,
        containerTestTag = testTags.container
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(BadgeIconSize)
                .testTag(testTags.icon),
            tint = badgeVariant.contentColor
        )
    }
}

@Composable
fun ZestMultiCharacterBadge(
    badgeVariant: BadgeVariant,
    text: String,
    modifier: Modifier = Modifier,
    size: BadgeSize = BadgeSize.Small,
    showBorder: Boolean = false,
    animation: @Composable (value: String, content: @Composable (value: String) -> Unit) -> Unit = { value, content ->
        AnimatedContent(targetState = value) { content(it) }
    },
    testTags: BadgeTestTags = BadgeTestTags()
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = badgeVariant.backgroundColor,
        showBorder = showBorder,
        size = size.value,
        isMultiCharacter = true,
        containerTestTag = testTags.container
    ) {
        // The content lambda receives the animated value, not text, so during a transition the
        // outgoing and incoming strings are each laid out with their own padding.
        animation(text) { value ->
            BadgeBaseText(
                text = value,
                badgeSize = size,
                textTestTag = testTags.content,
                textColor = badgeVariant.contentColor
            )
        }
    }
}

/**
 * An empty badge with customizable color and border.
 *
 * @param modifier The modifier to be applied to the badge.
 * @param containerColor The color of the badge background.
 * @param stroke The border stroke of the badge.
 * @param testTag The test tag of the badge.
 */
@Composable
fun ZestEmptyBadge(
    modifier: Modifier = Modifier,
    containerColor: Color = BadgeDefaults.containerColor,
    stroke: BorderStroke? = null,
    testTag: String = "TagBadgeContainer",
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = containerColor,
        stroke = stroke,
        containerTestTag = testTag
    ) {
        // A fixed dot-sized spacer gives the empty badge its size, since it has no text or icon to
        // measure.
        Spacer(modifier = Modifier.size(BadgeDotSize))
    }
}

/**
 * A badge that displays text with customizable text color, background color, border, and animation.
 *
 * @param text The text to display in the badge.
 * @param modifier Optional modifiers for the badge layout.
 * @param textColor The color of the text within the badge.
 * @param containerColor The background color of the badge.
 * @param stroke Optional border stroke for the badge.
 * @param animation Optional animation for text transitions.
 * @param testTags Optional test tags for the badge and its content.
 */
@Composable
fun ZestTextBadge(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = BadgeDefaults.contentColor,
    containerColor: Color = BadgeDefaults.containerColor,
    stroke: BorderStroke? = null,
    animation: @Composable (value: String, content: @Composable (value: String) -> Unit) -> Unit = { value, content ->
        AnimatedContent(targetState = value) { content(it) }
    },
    testTags: BadgeTestTags = BadgeTestTags()
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = containerColor,
        stroke = stroke,
        containerTestTag = testTags.container
    ) {
        // The style here is always the small body style; this badge has no size parameter.
        animation(text) { value ->
            Text(
                text = value,
                modifier = Modifier.testTag(testTags.content),
                color = textColor,
                style = BadgeBodySmallTextStyle
            )
        }
    }
}

/**
 * A badge that displays an icon with customizable icon color, background color, size, and optional border.
 *
 * @param drawableResId The resource ID of the drawable for the icon.
 * @param modifier Optional modifiers for the badge layout.
 * @param iconColor The color of the icon.
 * @param backgroundColor The background color of the badge.
 * @param stroke Optional border stroke for the badge.
 * @param size The size of the badge.
 * @param contentDescription Optional content description for accessibility.
 * @param testTags Optional test tags for the badge and its content.
 */
@Composable
fun ZestIconBadge(
    drawableResId: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = BadgeDefaults.contentColor,
    backgroundColor: Color = BadgeDefaults.containerColor,
    stroke: BorderStroke? = null,
    size: Dp = BadgeDefaults.badgeSize,
    contentDescription: String? = null,
    testTags: BadgeTestTags = BadgeTestTags(),
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = backgroundColor,
        stroke = stroke,
        containerTestTag = testTags.container
    ) {
        Icon(
            painter = painterResource(id = drawableResId),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .padding(BadgeGap)
                .testTag(testTags.content),
            tint = iconColor
        )
    }
}

/**
 * A badge that displays both text and a leading icon, with customizable text color, icon color,
 * background color, border, and animation.
 *
 * @param text The text to display in the badge.
 * @param drawableResId The resource ID of the drawable for the icon.
 * @param modifier Optional modifiers for the badge layout.
 * @param textColor The color of the text within the badge.
 * @param iconColor The color of the icon.
 * @param backgroundColor The background color of the badge.
 * @param stroke Optional border stroke for the badge.
 * @param contentDescription Optional content description for accessibility.
 * @param animation Optional animation for text transitions.
 * @param testTags Optional test tags for the badge and its content.
 */
@Composable
fun ZestIconTextBadge(
    text: String,
    drawableResId: Int,
    modifier: Modifier = Modifier,
    textColor: Color = BadgeDefaults.contentColor,
    iconColor: Color = BadgeDefaults.contentColor,
    backgroundColor: Color = BadgeDefaults.containerColor,
    stroke: BorderStroke? = null,
    contentDescription: String? = null,
    animation: @Composable (value: String, content: @Composable (value: String) -> Unit) -> Unit = { value, content ->
        AnimatedContent(targetState = value) { content(it) }
    },
    testTags: BadgeTestTags = BadgeTestTags()
) {
    BadgeSurface(
        modifier = modifier,
        backgroundColor = backgroundColor,
        stroke = stroke,
        containerTestTag = testTags.container
    ) {
        // Icon and text are animated together, so a text change also re-enters the icon.
        animation(text) { value ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = drawableResId),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(BadgeIconSize)
                        .testTag(testTags.icon),
                    tint = iconColor
                )
                Text(
                    text = value,
                    modifier = Modifier.testTag(testTags.content),
                    color = textColor,
                    style = BadgeBodySmallTextStyle
                )
            }
        }
    }
}

@Composable
private fun BadgeSurface(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    showBorder: Boolean = false,
    size: Dp,
    isMultiCharacter: Boolean,
    containerTestTag: String,
    content: @Composable () -> Unit
) {
    // With a border, the box grows by BadgeGap so the inner fill keeps roughly its unbordered size
    // after the border padding eats into it; for a 24dp small badge it becomes 24dp plus BadgeGap.
    val sizeWithGap = if (showBorder) size.plus(BadgeGap) else size
    // Multi-character badges fix only height and let width follow the text, so a long count widens
    // the pill; single-content badges are forced square.
    val sizedModifier = if (isMultiCharacter) {
        modifier
            .height(sizeWithGap)
            .wrapContentWidth()
    } else {
        // Width and height both equal sizeWithGap, so wide content is clipped rather than widening
        // the badge.
        modifier.size(sizeWithGap)
    }
    val borderStroke = getBadgeBorderStroke(showBorder)
    SurfaceWithExternalBorder(
        modifier = sizedModifier
            .defaultMinSize(8.dp, 8.dp)
            .testTag(containerTestTag),
        shape = RoundedCornerShape(BadgeCornerRadius.default),
        backgroundColor = backgroundColor,
        border = borderStroke,
        elevation = ZestElevation.none
    ) {
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}

// Like a Surface, but the border is drawn outside the background, separated by BadgeBorderPadding
@Composable
private fun SurfaceWithExternalBorder(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color,
    border: BorderStroke? = null,
    elevation: Dp = ZestElevation.none,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .surface(shape = shape, backgroundColor = backgroundColor, border = border, elevation = elevation)
            .semantics(mergeDescendants = false) { isContainer = true }
            .pointerInput(Unit) {},
        propagateMinConstraints = true
    ) {
        content()
    }
}

/**
 * This overload differs from the one above: it takes a caller-supplied stroke, uses the standard
 * Surface with its border drawn on the edge, and floors size at 16dp while height wraps content.
 */
@Composable
private fun BadgeSurface(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    stroke: BorderStroke? = null, // The border stroke, if any
    containerTestTag: String,
    content: @Composable () -> Unit // The content of the surface
) {
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(16.dp, 16.dp)
            .testTag(containerTestTag),
        shape = RoundedCornerShape(BadgeCornerRadius.default), // Set the shape of the surface
        color = backgroundColor,
        border = stroke,
        content = content
    )
}

@Composable
internal fun BadgeBaseText(text: String, badgeSize: BadgeSize, textTestTag: String, textColor: Color) {
    // Get the text style based on the badge size
    val textStyle = textStyleBySize(badgeSize)
    // Padding is chosen from the current animated value, so it can change width mid-transition
    // when the text length crosses one character.
    val horizontalPadding = horizontalPaddingByTextLength(text)

    // Set the modifier for the text composable
    val modifier = Modifier
        .padding(horizontal = horizontalPadding, vertical = SingleCharacterVerticalPadding)
        .wrapContentSize()
        .testTag(textTestTag)

    // Display the text within the badge
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

/**
 * Check how much automatic padding it should be used in a badge based on the text length and content.
 * @see [BadgeSpacing]
 * @param text The text to display in the badge
 * @return Smaller horizontal padding if the text has more than one character and it's a number. Same as Small horizontal padding if the text has more than one character but not a number.
 * Default to 0dp as does not need automatic padding for horizontal padding
 */
internal fun horizontalPaddingFor(text: String): Dp = when {
    // Numbers longer than one character get the narrower single-character padding, a non-numeric
    // string of two or more characters gets the wider multi-character padding, and a single
    // character or an empty string gets none.
    text.length > 1 && text.isNumber() -> SingleCharacterHorizontalPadding
    text.length > 1 -> MultiCharacterHorizontalPadding
    else -> ZestSpacing.none
}

/**
 * Unlike horizontalPaddingFor, this ignores whether the text is numeric: any text over one
 * character gets multi-character padding, and empty or single-character text gets single-character
 * padding.
 */
private fun horizontalPaddingByTextLength(text: String): Dp =
    if (text.length > 1) MultiCharacterHorizontalPadding else SingleCharacterHorizontalPadding

/**
 * Returns the appropriate text style based on the given badge size.
 *
 * @param badgeSize The size of the badge (Small or ExtraSmall).
 * @return The text style for the specified badge size.
 */
@Suppress("detekt:MagicNumber")
private fun textStyleBySize(badgeSize: BadgeSize): TextStyle {
    return when (badgeSize) {
        BadgeSize.Small -> BadgeBodySmallTextStyle
        BadgeSize.ExtraSmall -> BadgeBodyExtraSmallTextStyle
    }
}

/**
 * Order sets the look: the shadow sits outermost, the border is drawn next, then padding by
 * BadgeBorderPadding insets the background so a visible gap separates fill from stroke. The clip
 * comes last so content is cut to the shape inside that gap. Moving background before the border
 * would paint the fill under the stroke and lose the gap.
 */
private fun Modifier.surface(
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    elevation: Dp
): Modifier =
    this
        .shadow(elevation = elevation, shape = shape, clip = false)
        .then(if (border != null) Modifier.border(border, shape).padding(BadgeBorderPadding) else Modifier)
        .background(color = backgroundColor, shape = shape)
        .clip(shape)

/**
 * Returns null when no border is wanted, which makes the surface modifier skip both the stroke and
 * its padding.
 */
@Stable
private fun getBadgeBorderStroke(showBorder: Boolean): BorderStroke? {
    return if (showBorder) {
        BorderStroke(BadgeBorderWidth.default, BadgeDefaults.borderStrokeColor)
    } else {
        null
    }
}
