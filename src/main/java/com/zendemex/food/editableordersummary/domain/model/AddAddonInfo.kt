/*
 * Holds course quantity, minimum meal size and an enabled flag for adding an addon;
 * browse-by-categories defaults to false.
 */
package com.zendemex.food.editableordersummary.domain.model

data class AddAddonInfo(
    val coursesQuantity: Int,
    val minMealSize: Int,
    val isInBrowseByCategories: Boolean = false,
    val isEnabled: Boolean
)
