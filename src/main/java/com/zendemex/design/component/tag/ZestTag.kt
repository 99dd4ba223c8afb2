package com.zendemex.design.component.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.design.extensions.conditionalSelectable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Renders a [ZestTag].
 *
 * @param backgroundColor Background [Color] for the [ZestTag].
 * @param accessibility Content description for the [ZestTag].
 * @param text Text displayed on the [ZestTag].
 * @param leadingIcon Resource Id of the [ImageVector] to display on the start of the [ZestTag].
 * @param modifier [Modifier] to be applied to the layout.
 * @param contentColor [Color] for the text and the icon on the tag.
 * @param horizontalPadding Horizontal padding.
 * @param verticalPadding Vertical padding.
 * @param textStyle [TextStyle] to be used when displaying the text.
 * @param backgroundShape [Shape] of the background of the [ZestTag].
 * @param testTags Test tags wrapper for Unit or UI Automation testing.
 */
@Composable
fun ZestTag(
    backgroundColor: Color,
    accessibility: String?,
    text: String?,
    @DrawableRes leadingIcon: Int?,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Unspecified,
    horizontalPadding: Dp = ZestSpacing.extraSmall,
    verticalPadding: Dp = ZestSpacing.extraSmall,
    textStyle: TextStyle = ZestTextStyle.bodySmallRegular,
    backgroundShape: Shape = RoundedCornerShape(ZestCornerRadius.full),
    testTags: ZestTagView.TestTags = ZestTagView.TestTags()
) {
    // This public tag is always static: it has no trailing icon, no click listener, and keeps the
    // default enabled, unselected state.
    InnerTagRow(
        text = text,
        modifier = modifier,
        textColor = contentColor,
        iconTint = contentColor,
        leadingIcon = leadingIcon,
        trailingIcon = null,
        backgroundColor = backgroundColor,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        textStyle = textStyle,
        backgroundShape = backgroundShape,
        tagType = TagType.StaticTag,
        testTags = testTags,
        clickListener = null,
        accessibility = accessibility
    )
}

/**
 * Renders a [ZestTag] with no icons.
 *
 * @param text Text displayed on the [ZestTag].
 * @param backgroundColor Background [Color] for the [ZestTag].
 * @param accessibility Content description for the [ZestTag].
 * @param modifier [Modifier] to be applied to the layout.
 * @param textColor [Color] for the text on the tag.
 * @param horizontalPadding Horizontal padding.
 * @param verticalPadding Vertical padding.
 * @param textStyle [TextStyle] to be used when displaying the text.
 * @param backgroundShape [Shape] of the background of the [ZestTag].
 * @param testTags Test tags wrapper for Unit or UI Automation testing.
 */
@Composable
fun ZestTagTextOnly(
    text: String,
    backgroundColor: Color,
    accessibility: String?,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    horizontalPadding: Dp = ZestSpacing.extraSmall,
    verticalPadding: Dp = ZestSpacing.extraSmall,
    textStyle: TextStyle = ZestTextStyle.bodySmallRegular,
    backgroundShape: Shape = RoundedCornerShape(ZestCornerRadius.full),
    testTags: ZestTagView.TestTags = ZestTagView.TestTags()
) {
    // The text-only variant passes no leading icon, so the text always carries the accessibility
    // description.
    ZestTag(
        text = text,
        leadingIcon = null,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        textStyle = textStyle,
        accessibility = accessibility,
        backgroundShape = backgroundShape,
        testTags = testTags
    )
}

@Composable
private fun InnerTagRow(
    backgroundColor: Color,
    modifier: Modifier,
    accessibility: String?,
    text: String?,
    textColor: Color,
    leadingIcon: Int?,
    trailingIcon: Int?,
    iconTint: Color,
    horizontalPadding: Dp,
    backgroundShape: Shape,
    tagType: TagType,
    verticalPadding: Dp = ZestSpacing.extraSmall,
    textStyle: TextStyle = ZestTextStyle.bodySmallRegular,
    borderStroke: BorderStroke? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    testTags: ZestTagView.TestTags,
    clickListener: (() -> Unit)? = null,
) {
    // Colors come from the tag type and state; for a StaticTag the given background and text
    // colors are always returned unchanged.
    val tagColor = tagColorByType(tagType, TagColor(backgroundColor, textColor), enabled, selected)
    // The border is drawn only for an enabled, unselected tag; selected or disabled tags drop it
    // even when a stroke is given.
    val border = if (enabled && !selected) {
        borderStroke
    } else {
        null
    }

    // A resource id of 0 is treated like null, so callers can pass 0 for "no icon" and
    // vectorResource is never asked to load id 0.
    val hasLeadingIcon = leadingIcon != null && leadingIcon != 0
    // Null and empty text both count as no text, so an icon-only tag renders without an empty Text
    // node.
    val hasText = text.isNullOrEmpty().not()

    Surface(
        modifier = modifier
            .wrapContentSize()
            .testTag(testTags.rootTestTag),
        shape = backgroundShape,
        color = tagColor.backgroundColor,
        border = border,
        elevation = 0.dp,
    ) {
        // The selectable modifier sits before the padding so the whole padded area, not just the
        // content, responds to clicks.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .conditionalSelectable(clickListener, enabled, selected)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding,
                ),
        ) {
            if (hasLeadingIcon) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = leadingIcon!!),
                    contentDescription = accessibility,
                    modifier = Modifier
                        .size(16.dp)
                        .testTag(testTags.iconTestTag),
                    tint = iconTint,
                )
            }

            // The gap is added only when both an icon and text are shown, so an icon-only or
            // text-only tag has no stray spacing.
            if (hasLeadingIcon && hasText) Spacer(Modifier.width(ZestSpacing.extraExtraSmall))

            if (hasText) {
                // Long text is cut to one line with an ellipsis, so the tag keeps a single-row
                // height.
                Text(
                    text = text!!,
                    // The description goes on the text only when no leading icon carries it.
                    modifier = Modifier.testTag(testTags.textTestTag).semantics(false) {
                        // Only a text without a leading icon gets the description; with an icon
                        // the icon already carries it, so setting both would make screen readers
                        // announce it twice.
                        if (!hasLeadingIcon) {
                            accessibility?.let { contentDescription = it }
                        }
                    },
                    color = tagColor.contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }

            // The trailing icon is decorative, so it has no content description, and it uses the
            // state-resolved content color instead of iconTint.
            trailingIcon?.let {
                Icon(
                    imageVector = ImageVector.vectorResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ZestSpacing.extraExtraSmall)
                        .size(24.dp),
                    tint = tagColor.contentColor,
                )
            }
        }
    }
}

/**
 * Only SelectableTag changes colors. Enabled and selected uses the type's own tagColor, disabled
 * uses fixed neutral300 background with neutral500 content, and enabled but unselected keeps the
 * caller's colors.
 */
private fun tagColorByType(tagType: TagType, tagColor: TagColor, enabled: Boolean, selected: Boolean): TagColor {
    return when (tagType) {
        is TagType.SelectableTag -> {
            when {
                enabled && selected -> tagType.tagColor
                // This branch covers disabled tags whether or not they are selected, so disabled
                // styling wins over selected styling.
                enabled.not() -> TagColor(
                    ZestColor.Functional.neutral300,
                    ZestColor.Functional.neutral500,
                )
                else -> tagColor
            }
        }
        else -> tagColor
    }
}

/**
 * Renders a [ZestTag] from its [ZestTagView.UiModel]: the text takes the text color, an icon
 * without its own color keeps the icon's colors.
 *
 * @param model The tag's content, colors and test tags.
 * @param padding Horizontal and vertical padding.
 * @param shape [Shape] of the background of the [ZestTag].
 * @param modifier [Modifier] to be applied to the layout.
 */
@Composable
fun ZestTag(
    model: ZestTagView.UiModel,
    modifier: Modifier = Modifier,
    padding: Dp = ZestSpacing.extraSmall,
    shape: Shape = RectangleShape,
) {
    val textColor = model.coloredText?.color?.let { Color(it) } ?: Color.Unspecified
    InnerTagRow(
        text = model.coloredText?.text,
        modifier = modifier,
        textColor = textColor,
        iconTint = model.icon.iconColor?.let { Color(it) } ?: Color.Unspecified,
        leadingIcon = model.icon.iconId,
        trailingIcon = null,
        backgroundColor = Color(model.backgroundColor),
        horizontalPadding = padding,
        verticalPadding = padding,
        backgroundShape = shape,
        tagType = TagType.StaticTag,
        testTags = model.testTags,
        accessibility = model.icon.accessibilityIconName ?: model.coloredText?.accessibilityText,
    )
}
