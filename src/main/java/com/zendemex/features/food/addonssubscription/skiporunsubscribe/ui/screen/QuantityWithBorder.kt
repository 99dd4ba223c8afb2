/*
 * Draws a quantity string as centered, bold, success-colored text inside a small fixed-size square
 * with a rounded outline in the same color, for use in skip or unsubscribe screens.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun QuantityWithBorder(
    quantity: String,
    testTag: String = "",
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any size or padding it sets sits outside the border.
    // The border is applied before the size, so it is drawn around the whole square. Padding comes
    // after the size, so it insets the text inside the square instead of enlarging it.
    Text(
        modifier = modifier
            .border(BorderStroke(ZestOutline.small, ZestColor.Functional.success500), RoundedCornerShape(ZestCornerRadius.small))
            .width(ZestSpacing.medium_3)
            .height(ZestSpacing.medium_3)
            .padding(ZestSpacing.extraSmall)
            .testTag(testTag),
        text = quantity,
        color = ZestColor.Functional.success500,
        style = ZestTextStyle.bodyMediumBold,
        textAlign = TextAlign.Center
    )
}
