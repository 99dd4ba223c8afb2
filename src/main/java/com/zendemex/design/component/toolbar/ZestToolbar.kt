/*
 * Draws a fixed-height top bar as a Surface holding one row with three slots: a navigation icon
 * button, a title column with an optional subtitle, and caller-supplied action content. Colours,
 * elevation and test tags come in as parameter objects, and each slot reads its own tag from
 * testTags. Private helpers render the title, subtitle and icon so the public function only
 * arranges them.
 */
package com.zendemex.design.component.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * The navigation click callback has no default, so the icon button is always shown. The actions
 * lambda runs in RowScope, so callers can use weight and alignment modifiers on their items.
 */
@Composable
fun ZestToolbar(
    title: String,
    subtitle: String? = null,
    onNavigationIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIcon: Int = R.drawable.ic_arrow_left_outline_24,
    navigationIconContentDescription: String? = null,
    colors: ZestToolbarColors = ZestToolbarColors.Presets.primary,
    elevation: Dp = ZestElevation.small,
    testTags: ZestToolbarTestTags = ZestToolbarTestTags(),
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The caller's modifier is kept and the root test tag is added to it. Title and subtitle pass
    // explicit colours, while the Icon picks up contentColor from this Surface.
    Surface(
        modifier = modifier.testTag(tag = testTags.root),
        shape = RectangleShape,
        color = colors.backgroundColor,
        contentColor = colors.contentColor,
        elevation = elevation,
    ) {
        // Whatever value extraExtraSmall has, this padding plus the icon container's width of 72dp
        // minus extraExtraSmall adds up to 72dp, so the title always starts 72dp from the bar's
        // left edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // Small horizontal padding; it is subtracted again from the width of the navigation icon container
                .padding(horizontal = ZestSpacing.extraExtraSmall)
                // Total height is 56dp
                .height(height = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Navigation Icon container
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width = 72.dp - ZestSpacing.extraExtraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon's default alignment inside the container keeps it at the container's
                // start, just inside the outer padding.
                NavigationIcon(
                    navigationIcon = navigationIcon,
                    navigationIconContentDescription = navigationIconContentDescription,
                    onNavigationIconClick = onNavigationIconClick,
                    navigationIconTestTag = testTags.navigationIcon,
                )
            }

            // Title & Subtitle container
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column has weight 1, so it takes whatever width the icon container and
                // actions leave. With maxLines set to 1, a long title is cut off instead of
                // wrapping.
                ToolbarTitle(
                    title = title,
                    color = colors.titleColor,
                    testTag = testTags.title,
                )

                // A null, empty or whitespace-only subtitle is skipped, and the title alone is
                // then centred vertically.
                if (subtitle?.isNotBlank() == true) {
                    ToolbarSubtitle(
                        subtitle = subtitle,
                        color = colors.subtitleColor,
                        testTag = testTags.subtitle,
                    )
                }
            }

            // Actions container
            Row(
                modifier = Modifier
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row has no fixed width and wraps its content, so adding more actions
                // narrows the title column.
                actions()
            }
        }
    }
}

/**
 * A single-line headline, tagged for UI tests.
 */
@Composable
private fun ToolbarTitle(title: String, color: Color, testTag: String) {
    Text(
        text = title,
        modifier = Modifier.testTag(tag = testTag),
        color = color,
        maxLines = 1,
        style = ZestTextStyle.headlineSmall,
    )
}

/**
 * A single-line body-sized line, styled smaller than the title.
 */
@Composable
private fun ToolbarSubtitle(subtitle: String, color: Color, testTag: String) {
    Text(
        text = subtitle,
        modifier = Modifier.testTag(tag = testTag),
        color = color,
        maxLines = 1,
        style = ZestTextStyle.bodySmallRegular,
    )
}

@Composable
private fun NavigationIcon(
    @DrawableRes navigationIcon: Int,
    navigationIconContentDescription: String?,
    onNavigationIconClick: () -> Unit,
    navigationIconTestTag: String,
) {
    // IconButton adds the click handling and touch target around the icon.
    IconButton(
        onClick = onNavigationIconClick,
        modifier = Modifier.testTag(tag = navigationIconTestTag),
    ) {
        // A null content description leaves the icon unlabelled for accessibility services.
        Icon(
            painter = painterResource(id = navigationIcon),
            contentDescription = navigationIconContentDescription,
        )
    }
}
