/*
 * Holds a serving count, and toString returns only the private people text.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize

data class ServingSizeUiModel(val count: Int, private val name: String) {

    override fun toString(): String {
        return name
    }
}
