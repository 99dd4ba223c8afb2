/*
 * Pairs a foreground and background colour from the design system's functional palette with each
 * selection state of a feedback pill.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.composable

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor.Functional

// region Enum FeedbackPillsColours
internal enum class FeedbackPillsColours(
    val foreground: Color,
    val background: Color,
) {
    SELECTED(Functional.primary600, Functional.primary300),
    UNSELECTED(Functional.neutral700, Functional.neutral200)
}
// endregion
