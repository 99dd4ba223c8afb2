/*
 * Holds a course index change as an old and a new index; EmptyModularity uses -1 for both.
 */
package com.zendemex.androidapp.domain.menu.modularity

sealed class ModularityDataModel(val oldIndex: Int, val newIndex: Int) {
    class OnlyVariation(oldIndex: Int, newIndex: Int) : ModularityDataModel(oldIndex, newIndex)
    class EmptyModularity : ModularityDataModel(-1, -1)
}
