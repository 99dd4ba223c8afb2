/*
 * A menu's add-ons with their shared selection limit.
 */
package com.zendemex.androidapp.domain.menu.bff.model

data class Extras(
    val selectionLimit: Int,
    val addons: List<Addon>
) {
    companion object {
        val EMPTY = Extras(0, emptyList())
    }
}
