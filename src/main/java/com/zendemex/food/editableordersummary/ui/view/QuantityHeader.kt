/*
 * Shows a caller-supplied quantity label as headline-medium text in the neutral800 colour, passing
 * the caller's modifier through unchanged.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle

@Composable
internal fun QuantityHeader(
    quantityText: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = quantityText,
        modifier = modifier,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium,
    )
}
