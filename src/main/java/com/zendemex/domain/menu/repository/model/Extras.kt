/*
 * Holds the add-ons on offer and a selection limit for them.
 */
package com.zendemex.domain.menu.repository.model

data class Extras(
            val selectionLimit: Int,
            val addons: List<Addon>,
            val modularityAddons: List<Addon>
) {
    companion object {
        /**
         * EMPTY has a zero limit and no add-ons.
         */
        val EMPTY = Extras(0, listOf(), listOf())
    }
}
