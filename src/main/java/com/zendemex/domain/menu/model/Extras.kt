/*
 * Holds a selection limit with regular and modularity addon lists.
 */
package com.zendemex.domain.menu.model

data class Extras(
    val selectionLimit: Int,
    val addons: List<Addon>,
    val modularityAddons: List<Addon>
) {
    companion object {
        val EMPTY = Extras(0, emptyList(), emptyList())
    }
}
