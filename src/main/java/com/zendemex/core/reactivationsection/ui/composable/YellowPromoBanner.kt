/*
 * Shows a pill on the reward-yellow background with a tag-outline icon and the caller's text
 * passed through unchanged.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.core.reactivationsection.R
import com.zendemex.design.component.pill.ZestPill
import com.zendemex.design.foundation.ZestColor

@Composable
fun YellowPromoBanner(
    modifier: Modifier = Modifier,
    text: String,
    isRelocated: Boolean
) {
    ZestPill(
        firstLine = text,
        backgroundColor = ZestColor.Functional.reward200,
        modifier = modifier.testTag(
            tag = if (isRelocated) {
                "TAG_YELLOW_PROMO_BANNER_RELOCATED"
            } else {
                "TAG_YELLOW_PROMO_BANNER"
            }
        ),
        leadingIcon = R.drawable.ic_tag_outline_24
    )
}
