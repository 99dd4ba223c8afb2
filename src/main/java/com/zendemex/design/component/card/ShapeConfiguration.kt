package com.zendemex.design.component.card

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import com.zendemex.design.foundation.ZestCornerRadius

/**
 * Each corner can be enabled or disabled to achieve different shapes.
 *
 * @param cornerRadius The corner radius to be applied to the enabled corners.
 */
@Stable
data class ShapeConfiguration(
    val cornerRadius: Dp,
    val corneredPosition: CorneredPosition
) {
    companion object {
        /**
         * Rounds all four corners with the medium radius; the position is passed by position after
         * the named radius.
         */
        val default = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            CorneredPosition.ALL_CORNERS
        )
    }
}
