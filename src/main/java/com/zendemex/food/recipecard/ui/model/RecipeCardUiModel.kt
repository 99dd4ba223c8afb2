/*
 * Holds the display data for one recipe card as an immutable value implementing UiModel, with
 * equality, hashing and text form written out by hand over every constructor property. EMPTY
 * supplies a blank card with a transparent border and interaction still enabled.
 */
package com.zendemex.food.recipecard.ui.model

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.base.presentation.model.UiModel

class RecipeCardUiModel(
    val title: String,
    val subtitle: String,
    val recipeImage: RecipeImageUiModel,
    val recipeLabelUiModel: RecipeLabelUiModel,
    private val baseCardAccessibility: String,
    val borderStyle: RecipeCardUiModelBorderStyle,
    val isInteractionEnabled: Boolean
) : UiModel {
    companion object {
        /**
         * Shared placeholder card with empty strings, built from the EMPTY models of the image and
         * the label.
         */
        val EMPTY = RecipeCardUiModel(
            title = "",
            subtitle = "",
            recipeImage = RecipeImageUiModel.EMPTY,
            recipeLabelUiModel = RecipeLabelUiModel.EMPTY,
            baseCardAccessibility = "",
            borderStyle = RecipeCardUiModelBorderStyle.TRANSPARENT,
            isInteractionEnabled = true
        )
    }

    override fun equals(other: Any?): Boolean {
        // The private accessibility text is compared too, so two cards that differ only in it are
        // unequal.
        return this === other || other is RecipeCardUiModel &&
            title == other.title &&
            subtitle == other.subtitle &&
            recipeImage == other.recipeImage &&
            recipeLabelUiModel == other.recipeLabelUiModel &&
            baseCardAccessibility == other.baseCardAccessibility &&
            borderStyle == other.borderStyle &&
            isInteractionEnabled == other.isInteractionEnabled
    }

    override fun hashCode(): Int {
        // Folds each field in the same order as equals with multiplier 31, so equal cards always
        // hash alike.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + recipeImage.hashCode()
        result = 31 * result + recipeLabelUiModel.hashCode()
        result = 31 * result + baseCardAccessibility.hashCode()
        result = 31 * result + borderStyle.hashCode()
        result = 31 * result + (if (isInteractionEnabled) 1 else 0)
        return result
    }

    /**
     * Prints the private accessibility text as well.
     */
    override fun toString(): String = "RecipeCardUiModel(" +
        "title=$title, " +
        "subtitle=$subtitle, " +
        "recipeImage=$recipeImage, " +
        "recipeLabelUiModel=$recipeLabelUiModel, " +
        "baseCardAccessibility=$baseCardAccessibility, " +
        "borderStyle=$borderStyle, " +
        "isInteractionEnabled=$isInteractionEnabled)"
}
