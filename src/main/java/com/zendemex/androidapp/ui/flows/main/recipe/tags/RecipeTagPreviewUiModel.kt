/*
 * Ranks recipe tag previews by kind, not by content, so an ascending sort lists Promoted first,
 * then Highlighted, Icon and Regular. Each compareTo looks only at the other object's subclass and
 * returns -1 when that ranks lower, 1 when it ranks higher and 0 for the same kind. Promoted and
 * Highlighted hold color strings and an optional icon, while Icon and Regular hold
 * ColorPresentation values.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.ColorPresentation

/**
 * Same-kind tags compare as 0 even when their fields differ, so a stable sort such as sorted()
 * keeps their incoming order: [Regular a, Promoted b, Regular c] becomes [b, a, c].
 */
sealed class RecipeTagPreviewUiModel : Comparable<RecipeTagPreviewUiModel> {

    data class Promoted(
        @DrawableRes val iconId: Int?,
        val backgroundColor: String,
        val foregroundColor: String,
        val name: String
    ) : RecipeTagPreviewUiModel() {

        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            // The when is exhaustive over the sealed subclasses, so adding a variant will not
            // compile until every compareTo gives it a rank.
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
    ) : RecipeTagPreviewUiModel() {

        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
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
        val accessibilityIconName: String,
        val name: String,
        val foregroundColor: ColorPresentation,
        val backgroundColor: ColorPresentation
    ) : RecipeTagPreviewUiModel() {

        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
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
        val accessibilityName: String,
        val foregroundColor: ColorPresentation,
        val backgroundColor: ColorPresentation
    ) : RecipeTagPreviewUiModel() {

        override fun compareTo(other: RecipeTagPreviewUiModel): Int {
            return when (other) {
                is Promoted,
                is Highlighted,
                is Icon -> 1
                is Regular -> 0
            }
        }
    }
}
