/*
 * Fixed ARGB colours for rating buttons in selected and unselected states.
 */
package com.zendemex.design.foundation.component.ratingbutton

import androidx.compose.ui.graphics.Color

internal object RatingButtonColor {
    val selected = Color(0xFFFFE900)
    val unselected = Color(0xFF656565)
}
