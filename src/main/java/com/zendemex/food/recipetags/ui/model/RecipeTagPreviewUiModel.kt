/*
 * Preview tag models that carry display data and sort by kind alone. Each compareTo ranks only the
 * other tag's subclass, giving the order Promoted, Highlighted, Icon, Regular, so sorting a mixed
 * list groups tags that way. Two tags of the same kind always compare as 0 whatever their fields,
 * so a stable sort keeps their input order.
 */
package com.zendemex.food.recipetags.ui.model

import com.zendemex.base.presentation.model.ColorPresentation

sealed class RecipeTagPreviewUiModel : Comparable<RecipeTagPreviewUiModel> {

    data class Promoted(
        val iconId: Int?,
        val backgroundColor: String,
        val foregroundColor: String,
        val name: String,
    ) : RecipeTagPreviewUiModel() {

        /**
         * Promoted ranks first: less than every other kind.
         */
        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            return when (other) {
                is Promoted -> 0
                else -> -1
            }
        }
    }

    data class Highlighted(
        val iconId: Int?,
        val backgroundColor: String,
        val foregroundColor: String,
        val name: String,
    ) : RecipeTagPreviewUiModel() {

        /**
         * Second place; this when lists all four sealed subclasses, so adding a new variant needs
         * a branch here.
         */
        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            return when (other) {
                is Promoted -> 1
                is Highlighted -> 0
                is Icon, is Regular -> -1
            }
        }
    }

    data class Icon(
        val iconId: Int,
        val accessibilityIconName: String,
        val name: String,
        val foregroundColor: ColorPresentation,
        val backgroundColor: ColorPresentation
    ) : RecipeTagPreviewUiModel() {

        /**
         * Third place: after Promoted and Highlighted, before Regular.
         */
        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            return when (other) {
                is Promoted, is Highlighted -> 1
                is Icon -> 0
                is Regular -> -1
            }
        }
    }

    data class Regular(
        val name: String,
        val accessibilityName: String,
        val foregroundColor: ColorPresentation,
        val backgroundColor: ColorPresentation
    ) : RecipeTagPreviewUiModel() {

        /**
         * Regular ranks last: greater than every other kind.
         */
        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            return when (other) {
                is Regular -> 0
                else -> 1
            }
        }
    }
}
