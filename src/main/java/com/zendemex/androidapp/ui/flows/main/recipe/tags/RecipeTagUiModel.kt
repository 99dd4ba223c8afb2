/*
 * Models recipe tags as four variants with the same kind-based ordering as the preview models:
 * Promoted sorts before Highlighted, then Icon, then Regular, and same-kind tags compare as 0.
 * Promoted and Icon hold only a required icon and its accessibility name, Highlighted keeps a
 * nullable icon with color strings and a name, and Regular holds text with its accessibility name.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags

import androidx.annotation.DrawableRes

sealed class RecipeTagUiModel : Comparable<RecipeTagUiModel> {

    data class Promoted(
        @DrawableRes val iconId: Int,
        val accessibilityIconName: String
    ) : RecipeTagUiModel() {
        override fun compareTo(other: RecipeTagUiModel): Int {
            return when (other) {
                is Promoted -> 0
                is Highlighted,
                is Icon,
                is Regular -> -1
            }
        }
    }

    data class Highlighted(
        @DrawableRes val iconId: Int?,
        val backgroundColor: String,
        val foregroundColor: String,
        val name: String
    ) : RecipeTagUiModel() {
        /**
         * Highlighted returns 1 only against Promoted, so it lands second in an ascending sort.
         */
        override fun compareTo(other: RecipeTagUiModel): Int {
            return when (other) {
                is Promoted -> 1
                is Highlighted -> 0
                is Icon,
                is Regular -> -1
            }
        }
    }

    data class Icon(
        @DrawableRes val iconId: Int,
        val accessibilityIconName: String
    ) : RecipeTagUiModel() {
        override fun compareTo(other: RecipeTagUiModel): Int {
            return when (other) {
                is Promoted,
                is Highlighted -> 1
                is Icon -> 0
                is Regular -> -1
            }
        }
    }

    data class Regular(
        val name: String,
        val accessibilityName: String
    ) : RecipeTagUiModel() {

        /**
         * Regular never compares below another kind, so it always sorts last.
         */
        override fun compareTo(other: RecipeTagUiModel): Int {
            return when(other) {
                is Promoted,
                is Highlighted,
                is Icon -> 1
                is Regular -> 0
            }
        }
    }
}
