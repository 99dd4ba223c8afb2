package com.zendemex.design.component.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.zendemex.design.foundation.ZestSpacing

/**
 * Composable for Text Badged box.
 *
 * @param text: text in text badge
 * @param modifier: modifier for the content of the badged box
 * @param textColor: the text color of the text badge
 * @param containerColor: the background color of the text badge
 * @param badgePlacement: enum to control the positioning of the text badge
 * @param badgePadding: the padding values of the text badge
 * @param badgeAlignment: alignment for the badge without the offset
 * @param stroke: border to be placed around the text badge
 * @param animation: composable of how to animate the change of text badge.
 * @param testTags: the test tags of the badge.
 * @param content: the composable to be displayed inside the Box
 */
@Composable
fun ZestTextBadgedBox(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = BadgeDefaults.contentColor,
    containerColor: Color = BadgeDefaults.containerColor,
    badgePlacement: BadgePlacement = BadgePlacement.Center,
    badgePadding: PaddingValues = PaddingValues(ZestSpacing.none),
    badgeAlignment: Alignment = Alignment.TopEnd,
    stroke: BorderStroke? = null,
    animation: @Composable (String, @Composable (String) -> Unit) -> Unit = { animatedText, textContent ->
        textContent(animatedText)
    },
    testTags: BadgeTestTags = BadgeTestTags(),
    content: @Composable BoxScope.() -> Unit,
) {
    ZestBadgedBox(
        modifier = modifier,
        badgeAlignment = badgeAlignment,
        badgePlacement = badgePlacement,
        badgePadding = badgePadding,
        badge = { badgeModifier ->
            ZestTextBadge(
                text,
                badgeModifier,
                textColor,
                containerColor,
                stroke,
                animation,
                testTags,
            )
        },
        content = content,
    )
}

/**
 * Composable for Icon Badged box.
 *
 * @param icon: the drawable resource of the icon badge
 * @param modifier: modifier for the content of the badged box
 * @param iconSize: the icon's badge size
 * @param contentDescription: the icon's content description for accessibility
 * @param iconColor: the icon color of the icon badge
 * @param containerColor: the background color of the icon badge
 * @param stroke: border to be placed around the icon badge
 * @param testTags: the test tags of the badge.
 * @param badgePlacement: enum to control the positioning of the icon badge
 * @param badgePadding: the padding values of the icon badge
 * @param badgeAlignment: alignment for the badge without the offset
 * @param content: the composable to be displayed inside the Box
 */
@Composable
fun ZestIconBadgedBox(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    iconSize: Dp = BadgeDefaults.badgeSize,
    contentDescription: String? = null,
    iconColor: Color = BadgeDefaults.contentColor,
    containerColor: Color = BadgeDefaults.containerColor,
    stroke: BorderStroke? = null,
    testTags: BadgeTestTags = BadgeTestTags(),
    badgePlacement: BadgePlacement = BadgePlacement.Center,
    badgePadding: PaddingValues = PaddingValues(ZestSpacing.none),
    badgeAlignment: Alignment = Alignment.TopEnd,
    content: @Composable BoxScope.() -> Unit,
) {
    ZestBadgedBox(
        modifier = modifier,
        badgePlacement = badgePlacement,
        badgeAlignment = badgeAlignment,
        badgePadding = badgePadding,
        badge = { badgeModifier ->
            ZestIconBadge(
                icon,
                badgeModifier,
                iconColor,
                containerColor,
                stroke,
                iconSize,
                contentDescription,
                testTags,
            )
        },
        content = content,
    )
}

/**
 * Composable for a Box with a badge placed over its content.
 *
 * @param modifier: modifier for content of the Badged Box
 * @param badgePlacement: one of the enums to control the positioning of the badge
 * @param badgePadding: the padding values of the badge component
 * @param badgeAlignment: alignment for the badge without the offset
 * @param badge: Composable for the actual badge (text or icon)
 * @param content: the composable to be displayed inside the Box
 */
@Composable
private fun ZestBadgedBox(
    modifier: Modifier,
    badgePlacement: BadgePlacement,
    badgePadding: PaddingValues,
    badgeAlignment: Alignment,
    badge: @Composable BoxScope.(Modifier) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The badge's own measured size is kept in state, because the offset depends on it. On the
    // first pass it is zero, so the badge is drawn unshifted until onPlaced reports a size and the
    // offset lambda reads the new value.
    var badgeSize by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier = modifier) {
        // Content is emitted first so that the badge, emitted afterwards in the same Box, is drawn
        // above it.
        content()
        val modifier = Modifier
            .align(badgeAlignment)
            .onPlaced { layoutCoordinates -> badgeSize = layoutCoordinates.size }
        badge(
            modifier
                .offset { getBadgeOffset(badgeAlignment, badgeSize, badgePlacement) }
                .padding(badgePadding),
        )
    }
}

// Shifts the badge by a part of its size, in the direction of the alignment's bias.
private fun getBadgeOffset(
    alignment: Alignment,
    badgeSize: IntSize,
    badgePlacement: BadgePlacement,
): IntOffset {
    // Inside leaves the badge fully within the box, Center pushes it half its size past the
    // aligned edge, and Outside pushes it a full size past. For example, a 20x12 badge at TopEnd
    // (horizontal bias 1, vertical bias -1) with Center placement gets the offset (10, -6).
    val size = when (badgePlacement) {
        BadgePlacement.Inside -> IntOffset.Zero
        // Integer division rounds odd sizes down, so a 15 px wide badge moves by 7 px.
        BadgePlacement.Center -> IntOffset(badgeSize.width / 2, badgeSize.height / 2)
        BadgePlacement.Outside -> IntOffset(badgeSize.width, badgeSize.height)
    }

    // Only a BiasAlignment is accepted here; any other Alignment, such as a custom implementation,
    // throws a ClassCastException during layout. The standard Alignment constants like TopEnd are
    // BiasAlignment, so the defaults work.
    val biasAlignment = alignment as BiasAlignment
    // Multiplying by the bias makes a centred axis (bias 0) stay put, and a bias of -1 flips the
    // shift toward the top or start.
    return IntOffset(
        (size.x * biasAlignment.horizontalBias).toInt(),
        (size.y * biasAlignment.verticalBias).toInt(),
    )
}
