/*
 * Stacks an urgency badge over the green discount banner inside a full-width Box, and both are
 * driven by the same DiscountBannerUiModel. Box draws its children in declaration order, so the
 * badge, declared second, is drawn on top of the banner. TopCenter alignment centres the badge
 * horizontally at the Box's top edge.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.reactivationsection.R
import com.zendemex.core.reactivationsection.ui.model.DiscountBannerUiModel
import com.zendemex.design.component.badge.ZestIconTextBadge
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing

@Composable
internal fun PromoBanner(
    uiModel: DiscountBannerUiModel,
    modifier: Modifier = Modifier,
) {
    // Bottom padding of small_2 leaves space beneath the stacked banner and badge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = ZestSpacing.small_2,
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Top padding of small_1 shifts the banner down while the badge stays at the Box's top, so
        // the badge reaches above the banner's edge.
        GreenPromoBanner(
            uiModel = uiModel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ZestSpacing.small_1,
                ),
        )
        // The badge height is fixed to medium_1. It shows the model's urgencyMessage next to a
        // clock icon.
        ZestIconTextBadge(
            text = uiModel.urgencyMessage,
            drawableResId = R.drawable.ic_clock_fast_outline_16,
            modifier = Modifier
                .height(ZestSpacing.medium_1)
                .testTag("TAG_PROMO_URGENCY_BANNER"),
            textColor = ZestColor.Functional.neutral800,
        )
    }
}
