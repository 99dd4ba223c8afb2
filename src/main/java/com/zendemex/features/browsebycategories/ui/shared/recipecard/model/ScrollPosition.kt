/*
 * Tells the recipe list whether to scroll; scrollIndex maps KeepCurrent to 0 and ScrollToIndex to
 * its index.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.model

sealed class ScrollPosition {
    data object KeepCurrent : ScrollPosition()

    data class ScrollToIndex(val index: Int) : ScrollPosition()

    fun scrollIndex(): Int =
        when (this) {
            is KeepCurrent -> 0
            is ScrollToIndex -> index
        }
}
