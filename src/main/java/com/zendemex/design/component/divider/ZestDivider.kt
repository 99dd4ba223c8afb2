/*
 * Draws a 1 dp line in the shared divider border color, horizontal or vertical according to the
 * given style. An outer Box takes the caller's modifier, fills the main axis, wraps the cross axis
 * and centers a Surface that fills the same axis with a 1 dp thickness. Both branches give the
 * line the same test tag, so tests find it in either orientation.
 */
package com.zendemex.design.component.divider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.component.divider.DividerColor

/**
 * Read once at file load and shared by both branches.
 */
private val dividerColor = DividerColor.border

/**
 * A divider is a thin line to separate content.
 *
 * It is used to separate the content vertically or horizontally.
 *
 * @param modifier The modifier to be applied to the [ZestDivider].
 * @param style The [Style] to apply to the [ZestDivider].
 */
@Composable
fun ZestDivider(modifier: Modifier = Modifier, style: Style = Style.HORIZONTAL) {

    // With no style passed, the horizontal branch is used.
    when (style) {
        // The caller's modifier comes before the fill modifiers, so any padding it adds reduces
        // the space the fill then takes.
        Style.HORIZONTAL -> Box(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ),
            contentAlignment = Alignment.Center
        ) {
            // The content lambda is empty, so only the color and the 1 dp height make the line
            // visible.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .testTag("TAG_DIVIDER_COMPONENT"),
                color = dividerColor
            ) {
            }
        }

        // This branch mirrors the horizontal one with the axes swapped.
        Style.VERTICAL -> Box(
            modifier = modifier.then(
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
            ),
            contentAlignment = Alignment.Center
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .testTag("TAG_DIVIDER_COMPONENT"),
                color = dividerColor
            ) {
            }
        }
    }
}
