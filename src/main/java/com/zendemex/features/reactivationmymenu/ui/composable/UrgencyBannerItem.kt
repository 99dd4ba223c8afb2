/*
 * Draws the urgency banner as a row holding a tag with the model's tag text, followed by its
 * message, separated by the extra-small spacing.
 */
package com.zendemex.features.reactivationmymenu.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.tag.ZestTag
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationmymenu.ui.model.UrgencyBannerUiModel

@Composable
fun UrgencyBannerItem(
    modifier: Modifier = Modifier,
    uiModel: UrgencyBannerUiModel
) {
    // The test tag is chained onto the caller's modifier, so it stays even when a modifier is
    // passed. Top alignment keeps the tag level with the message's first line when the message
    // wraps.
    Row(
        modifier = modifier.testTag("urgencyBannerTestTag"),
        horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall),
        verticalAlignment = Alignment.Top
    ) {
        // The tag has zero horizontal padding, no leading icon and a null accessibility value.
        ZestTag(
            backgroundColor = ZestColor.Functional.neutral800,
            accessibility = null,
            text = uiModel.tagText,
            leadingIcon = null,
            contentColor = ZestColor.Functional.neutral100,
            backgroundShape = RoundedCornerShape(ZestCornerRadius.small),
            horizontalPadding = ZestSpacing.none,
            verticalPadding = ZestSpacing.extraExtraSmall,
            textStyle = ZestTextStyle.bodySmallBold
        )
        Text(
            text = uiModel.message,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}
