/*
 * Sealed type for an addon choice, where Selected holds the chosen entry's Int index.
 */
package com.zendemex.food.mealselection.model

sealed class ModularAddonSelection {

    data class Selected(val index: Int) : ModularAddonSelection()
}
