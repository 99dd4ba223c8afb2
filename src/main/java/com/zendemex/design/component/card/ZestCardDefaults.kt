/*
 * Holds card defaults built from the foundation tokens: a background color, two rounded corner
 * shapes and a border stroke. The values are created once, on first use of the object.
 */
package com.zendemex.design.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.component.card.CardBorderWidth
import com.zendemex.design.foundation.component.card.CardColor
import com.zendemex.design.foundation.component.card.CardCornerRadius

object ZestCardDefaults {
    val cardBackgroundColor: Color = CardColor.background
    /**
     * The small shape uses the card-specific radius token, while the medium shape below uses the
     * general medium radius.
     */
    val smallRoundCornerShape = RoundedCornerShape(CardCornerRadius.default)
    val mediumRoundCornerShape = RoundedCornerShape(ZestCornerRadius.medium)
    val borderStroke = BorderStroke(
        width = CardBorderWidth.staticDefault,
        color = CardColor.outlinedBorderDefault
    )
    private val elevation = ZestElevation.small
}
