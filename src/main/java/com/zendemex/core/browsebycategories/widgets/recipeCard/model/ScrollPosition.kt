/*
 * Tells a recipe list whether to keep its scroll or jump to an index.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.model

sealed class ScrollPosition {
    /**
     * KeepCurrent yields 0, so this value alone cannot distinguish it from ScrollToIndex(0).
     */
    fun scrollIndex(): Int = when (this) {
        is KeepCurrent -> 0
        is ScrollToIndex -> index
    }

    data object KeepCurrent : ScrollPosition()
    data class ScrollToIndex(val index: Int) : ScrollPosition()
}
