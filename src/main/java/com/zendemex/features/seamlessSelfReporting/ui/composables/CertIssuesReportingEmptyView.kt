/*
 * Shows an empty state: the caller's message as full-width body text above an illustration pushed
 * to the right edge. Both children sit in a top-aligned column with start alignment, so the text
 * spans the row and the image changes its own alignment only.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R

/**
 * Holds no state and raises no events, so the caller supplies all of the text.
 */
@Composable
fun CertIssuesReportingEmptyView(emptyViewMessage: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text has padding on the start, end and top only, so the gap below it comes from the
        // image's top padding.
        Text(
            text = emptyViewMessage,
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral600,
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    end = ZestSpacing.small_2,
                    top = ZestSpacing.small_2,
                )
                .fillMaxWidth(),

        )

        // With a null content description, accessibility services skip the image. The neutral600
        // tint matches the text colour. align(Alignment.End) moves only this child to the column's
        // end edge. A zero start padding means only the end padding sets its distance from that
        // edge.
        Image(
            painterResource(R.drawable.ic_issues_reporting_empty),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ZestColor.Functional.neutral600),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = ZestSpacing.small_2,
                    top = ZestSpacing.small_1,
                    bottom = ZestSpacing.small_2,
                )
                .width(ZestSpacing.extraLarge_2)
                .align(Alignment.End),
        )
    }
}
