package com.zendemex.design.component.banner

import androidx.compose.ui.graphics.Color
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestColor.Functional

/**
 * Configuration for close icon in banners.
 */
data class CloseIconConfiguration(
    val accessibilityText: String?,
    val icon: Int = R.drawable.ic_close_outline_24,
    val color: Color = Functional.neutral100,
    val showIcon: Boolean = true,
)
