/*
 * Models the kinds of tag a recipe can carry and gives them a fixed rank, so an ascending sort
 * puts Promoted first, then Highlighted, then Icon, then Regular. Each subclass's compareTo
 * returns -1 against a lower-ranked kind, 1 against a higher one and 0 against its own kind,
 * whatever its name, icon or style.
 */
package com.zendemex.domain.menu.recipeitem.model

import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.Style

sealed class RecipeTagInfo : Comparable<RecipeTagInfo> {

    data class Regular(val name: String) : RecipeTagInfo() {
        /**
         * Lowest rank: greater than every other kind, so Regular tags sort last.
         */
        override fun compareTo(other: RecipeTagInfo): Int = when (other) {
            is Promoted -> 1
            is Highlighted -> 1
            is Icon -> 1
            is Regular -> 0
        }
    }

    data class Icon(val icon: IconType, val name: String) : RecipeTagInfo() {
        override fun compareTo(other: RecipeTagInfo): Int = when (other) {
            is Promoted -> 1
            is Highlighted -> 1
            is Icon -> 0
            is Regular -> -1
        }
    }

    data class Highlighted(val icon: IconType?, val name: String, val style: Style) : RecipeTagInfo() {
        override fun compareTo(other: RecipeTagInfo): Int = when (other) {
            is Promoted -> 1
            is Highlighted -> 0
            is Icon, is Regular -> -1
        }
    }

    data class Promoted(val icon: IconType, val name: String) : RecipeTagInfo() {
        override fun compareTo(other: RecipeTagInfo): Int = when (other) {
            is Promoted -> 0
            is Highlighted, is Icon, is Regular -> -1
        }
    }
}
