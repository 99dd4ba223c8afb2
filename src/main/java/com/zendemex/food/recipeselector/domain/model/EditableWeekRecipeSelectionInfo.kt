/*
 * Holds a recipe's local and remote quantities together with the flags that drive its decrease and
 * increase controls.
 */
package com.zendemex.food.recipeselector.domain.model

data class EditableWeekRecipeSelectionInfo(
    val local: Selection,
    val remote: Selection,
    val canDecrease: Boolean,
    val canIncrease: Boolean,
    val isInteractionEnabled: Boolean
) {

    data class Selection(
        val quantity: Int,
        private val preselectedQuantity: Int = 0
    ) {
        /**
         * This is computed once when the object is built, and a quantity of zero or below counts
         * as not selected.
         */
        val isSelected: Boolean = quantity > 0
    }
}
