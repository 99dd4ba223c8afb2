/*
 * Lays out a content section as a column: a header row with the title on the left and a tertiary
 * action button pushed to the trailing edge, then the caller's content underneath. The section
 * root and the action button each carry a caller-supplied test tag so UI tests can find them.
 */
package com.zendemex.features.reactivationhome.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun Section(
    modifier: Modifier,
    title: String,
    actionButtonText: String,
    actionButtonTestTag: String,
    sectionTestTag: String,
    actionButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Top arrangement with Start alignment stacks the header and the content from the top-left,
    // without spreading them vertically.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.testTag(sectionTestTag),
    ) {
        // The caller's modifier is applied only to the column, so any padding or size it carries
        // does not affect this header row.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only the start edge is padded, so the title is inset from the left while the button
            // keeps the row's trailing edge.
            Text(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.small_2,
                    ),
                text = title,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineMedium,
            )

            // Takes whatever width is left after the title and button are measured, which pushes
            // the button to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            ZestTertiaryButton(
                text = actionButtonText,
                onClick = actionButtonClick,
                testTags = ButtonTestTags(
                    root = actionButtonTestTag,
                ),
            )
        }
        // Content is placed directly under the header with no added spacing, so any gap must come
        // from the content itself.
        content.invoke()
    }
}
