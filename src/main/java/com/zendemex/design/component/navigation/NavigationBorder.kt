/*
 * Describes a row border as a Dp stroke width and color resource id, defaulting to
 * ZestOutline.small and neutral_400.
 */
package com.zendemex.design.component.navigation

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestOutline

data class NavigationBorder(
    val strokeWidth: Dp = ZestOutline.small,
    @get:ColorRes val color: Int = R.color.neutral_400,
)
