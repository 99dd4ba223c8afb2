/*
 * Holds the four colors a toolbar uses, with title and subtitle defaulting to the content color
 * when not given, and a companion of fixed presets built from the functional palette.
 */
package com.zendemex.design.component.toolbar

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor.Functional

class ZestToolbarColors(
    val contentColor: Color,
    val backgroundColor: Color,
    val titleColor: Color = contentColor,
    val subtitleColor: Color = contentColor,
) {
    companion object Presets {
        /**
         * Only content and background are given, so title and subtitle both fall back to
         * neutral100.
         */
        private val Primary =
            ZestToolbarColors(
                contentColor = Functional.neutral100,
                backgroundColor = Functional.primary600,
            )

        private val Neutral =
            ZestToolbarColors(
                contentColor = Functional.primary600,
                backgroundColor = Functional.neutral100,
                titleColor = Functional.neutral700,
                subtitleColor = Functional.neutral700,
            )

        /**
         * Each read returns the same Primary instance rather than building a new one.
         */
        val primary: ZestToolbarColors
            get() = Primary
    }
}
