package com.zendemex.food.recipetile.ui.mapper

/**
 * Maps the recipe image transparency based on recipe's availability and selection state.
 */
class ImageAlphaMapper {

    /**
     * Selection wins over sold-out: a sold-out recipe the user has selected stays fully opaque.
     */
    fun map(isSoldOut: Boolean, isSelected: Boolean) = if (isSoldOut && !isSelected) {
        0.5f
    } else {
        1f
    }

    companion object
}
