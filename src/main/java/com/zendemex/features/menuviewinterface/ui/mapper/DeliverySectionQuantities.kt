/*
 * Meal and add-on counts for a delivery section, both defaulting to zero.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

data class DeliverySectionQuantities(
    val mealsQuantity: Int = 0,
    val addonsQuantity: Int = 0
)
