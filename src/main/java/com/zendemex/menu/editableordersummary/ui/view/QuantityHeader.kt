/*
 * Shows the quantity label as a single line of medium headline text in dark neutral color, passing
 * the caller's modifier straight through.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle

@Composable
internal fun QuantityHeader(quantityText: String, modifier: Modifier = Modifier) {
    Text(
        text = quantityText,
        modifier = modifier,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium
    )
}
