/*
 * Holds three change flags. hasMenuChanged is true when any one of them is set.
 */
package com.zendemex.food.menu.api.domain.usecase

data class MenuChanges(
    val coursesChanged: Boolean,
    val addonsChanged: Boolean,
    val modularAddonsChanged: Boolean,
) {

    fun hasMenuChanged() = coursesChanged || addonsChanged || modularAddonsChanged
}
