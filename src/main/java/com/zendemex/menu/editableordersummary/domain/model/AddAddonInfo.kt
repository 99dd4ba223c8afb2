/*
 * Holds course quantity, minimum meal size and a browse-by-categories flag, false by default.
 */
package com.zendemex.menu.editableordersummary.domain.model

data class AddAddonInfo(
    val coursesQuantity: Int,
    val minMealSize: Int,
    val isInBrowseByCategories: Boolean = false,
)
