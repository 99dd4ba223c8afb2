/*
 * Draws a charge info banner from a ChargeInfoBannerUiModel as one full-width rounded row with an
 * icon followed by the message. The model's foregroundColor tints both the icon and the text. The
 * message string is parsed as HTML and converted to an annotated string, so its markup shows as
 * styling rather than as raw tags.
 */
package com.zendemex.chargebanner.api.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.core.text.parseAsHtml
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * The caller's modifier comes first in the chain, so anything it sets applies before the width,
 * background, border and inner padding added here.
 */
@Composable
fun ChargeBannerComponent(uiModel: ChargeInfoBannerUiModel, modifier: Modifier = Modifier) {
    // Background and border use the same corner radius so the fill stays inside the rounded
    // outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100, RoundedCornerShape(ZestCornerRadius.medium))
            .border(
                border = BorderStroke(ZestOutline.small, ZestColor.Expanded.grey500),
                shape = RoundedCornerShape(ZestCornerRadius.medium)
            )
            .padding(ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, leaving the
        // message to carry the meaning. The test tag lets UI tests find it.
        Icon(
            imageVector = ImageVector.vectorResource(uiModel.leadingIcon),
            contentDescription = null,
            modifier = Modifier.testTag("CHARGE_INFO_BANNER_ICON").padding(ZestSpacing.extraSmall),
            tint = uiModel.foregroundColor
        )
        // The HTML is parsed into a Spanned first, because toAnnotatedString works on that result.
        Text(
            text = uiModel.chargeInfoMessage.parseAsHtml().toAnnotatedString(),
            modifier = Modifier.testTag(""),
            color = uiModel.foregroundColor,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
