/*
 * Defines the two pill sizes. Each takes its vertical and horizontal padding from the ZestSpacing
 * scale and sets a minimum height: 32 dp for Small and 40 dp for Default.
 */
package com.zendemex.design.component.pill

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestSpacing

enum class Size(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val minHeight: Dp
) {
    Small(
        verticalPadding = ZestSpacing.extraExtraSmall,
        horizontalPadding = ZestSpacing.small_2,
        minHeight = 32.dp
    ),

    Default(
        verticalPadding = ZestSpacing.extraSmall,
        horizontalPadding = ZestSpacing.medium_1,
        minHeight = 40.dp,
    )
}
