/*
 * Renders a collapsible section: a clickable header row with a one-line title and a chevron, above
 * content that animates in and out. ExpandableLayout owns the expanded flag and passes it down to
 * ExpandableLayoutHeader, whose clicks call back to toggle it. getPainter maps the same flag to
 * the chevron drawable. Test tags from ExpandableLayoutTestTags go on the header row and the title
 * text so UI tests can find them.
 */
package com.zendemex.sharedui.view

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.sharedui.R

@Composable
fun ExpandableLayout(
    modifier: Modifier = Modifier,
    testTags: ExpandableLayoutTestTags,
    title: String,
    contentDescription: String,
    startAsExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    // startAsExpanded only seeds the state on first composition, and remember keeps the current
    // value afterwards, so later changes to that argument are ignored.
    var isExpanded by remember { mutableStateOf(startAsExpanded) }
    Column {
        // The caller's modifier is applied to the header row, not the Column, so it does not shape
        // the content area.
        ExpandableLayoutHeader(
            modifier = modifier,
            testTags = testTags,
            label = title,
            contentDescription = contentDescription,
            isExpanded = isExpanded,
            onHeaderClicked = { isExpanded = !isExpanded }
        )
        // Content leaves composition when collapsed, so any state held inside
        // content is lost on each collapse unless hoisted.
        AnimatedVisibility(visible = isExpanded) {
            content()
        }
    }
}

@Composable
private fun ExpandableLayoutHeader(
    modifier: Modifier,
    testTags: ExpandableLayoutTestTags,
    label: String,
    contentDescription: String,
    isExpanded: Boolean,
    onHeaderClicked: () -> Unit,
) {
    // Remembered so clicks and the ripple share one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters here: clickable comes before padding, so the whole padded row is the touch and
    // ripple area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { onHeaderClicked() }
            )
            .padding(
                ZestSpacing.small_2
            )
            .testTag(testTags.view),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long titles are cut to one line with an ellipsis so the chevron keeps its place at the
        // end of the row.
        Text(
            modifier = Modifier.testTag(testTags.text),
            text = label,
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.headlineMedium,
        )

        Icon(
            modifier = Modifier.padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.extraSmall,
                bottom = ZestSpacing.extraSmall
            ),
            painter = painterResource(id = getPainter(isExpanded)),
            contentDescription = contentDescription
        )
    }
}

/**
 * The chevron points up while expanded and down while collapsed, so true gives
 * ic_chevron_up_outline_24.
 */
@DrawableRes
private fun getPainter(expanded: Boolean): Int = when (expanded) {
    true -> R.drawable.ic_chevron_up_outline_24
    false -> R.drawable.ic_chevron_down_outline_24
}
