/*
 * Describes a recipe card image by its URL, its opacity and a Type that picks the height resource,
 * with value equality over all three.
 */
package com.zendemex.food.recipecard.ui.model

import com.zendemex.food.recipecard.R
import com.zendemex.base.presentation.model.UrlPresentation

class RecipeImageUiModel(
    val imageUrl: UrlPresentation,
    val imageAlpha: Float,
    val type: Type = Type.DEFAULT
) {
    companion object {
        /**
         * Blank image with no URL, full opacity and the DEFAULT height.
         */
        val EMPTY = RecipeImageUiModel(
            imageUrl = UrlPresentation.None,
            imageAlpha = 1f
        )
    }

    // size holds the dimension resource id of the image height
    enum class Type(val size: Int) {
        DEFAULT(R.dimen.recipe_image_height),
        CAROUSEL(R.dimen.recipe_image_carousel_height)
    }

    override fun equals(other: Any?): Boolean {
        // compareTo orders floats totally, so two NaN alphas count as equal, in step with the
        // bit-based Float hashCode below.
        return this === other || other is RecipeImageUiModel &&
            imageUrl == other.imageUrl &&
            imageAlpha.compareTo(other.imageAlpha) == 0 &&
            type == other.type
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + imageAlpha.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "RecipeImageUiModel(" +
        "imageUrl=$imageUrl, " +
        "imageAlpha=$imageAlpha, " +
        "type=$type)"
}
