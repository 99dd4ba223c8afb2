/*
 * Chooses which corners of the quantity footer get rounded clipping.
 */
package com.zendemex.food.recipeselector.ui.view.quantityfooter

enum class QuantityFooterCornerRadius {
    ALL_CORNERS, TOP_CORNERS, NONE
}
