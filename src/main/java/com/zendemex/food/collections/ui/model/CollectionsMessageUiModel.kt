/*
 * Holds a message's text and color as a list item whose id comes from the data-class hash, so
 * equal messages share an id.
 */
package com.zendemex.food.collections.ui.model

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor
import com.zendemex.base.presentation.model.ListItemUiModel

data class CollectionsMessageUiModel(
    val text: String,
    val color: Color,
) : ListItemUiModel {

    override val id: String
        get() = hashCode().toString()

    companion object {
        // Acts as a sentinel: MessageItemView draws nothing for any model equal to it.
        val EMPTY = CollectionsMessageUiModel(
            text = "",
            color = ZestColor.Functional.neutral800
        )
    }
}
