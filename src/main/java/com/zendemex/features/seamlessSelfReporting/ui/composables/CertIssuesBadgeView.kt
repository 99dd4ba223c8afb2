/*
 * Draws a filled circle of the given size in the error color, with the issue count centered in it
 * as small light text. The caller's modifier is applied first, so its padding or offset sits
 * outside the circle.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Round badge with the number of reported issues.
 */
@Composable
fun CertIssuesBadgeView(
    modifier: Modifier = Modifier,
    issuesNumber: Int,
    size: Dp = ZestSpacing.medium_1
) {
    // Size is set before the background, so the circle is painted over exactly size by size; a
    // count of 7 shows as the text "7".
    Box(
        modifier = modifier
            .size(size)
            .background(color = ZestColor.Functional.error500, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = issuesNumber.toString(),
            color = ZestColor.Functional.neutral100,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}
