/*
 * Models the three outcomes of matching a recipe against a menu as a sealed hierarchy, so a when
 * over it can cover every case without an else branch.
 */
package com.zendemex.androidapp.domain.recipe.model

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld

sealed class RecipePreviewRecipeData(
    open val recipe: RecipeRawOld,
    open val isSoldOut: Boolean,
    open val quantity: Int
) {

    /**
     * Has no menu entry, so it always reports not sold out and a quantity of 0.
     */
    data class NotFoundInMenuRecipe(
        override val recipe: RecipeRawOld
    ) : RecipePreviewRecipeData(
        recipe = recipe,
        isSoldOut = false,
        quantity = 0
    )

    data class CourseRecipe(
        override val recipe: RecipeRawOld,
        override val isSoldOut: Boolean,
        override val quantity: Int
    ) : RecipePreviewRecipeData(
        recipe = recipe,
        isSoldOut = isSoldOut,
        quantity = quantity
    )

    data class AddonRecipe(
        override val recipe: RecipeRawOld,
        override val isSoldOut: Boolean,
        override val quantity: Int
    ) : RecipePreviewRecipeData(
        recipe = recipe,
        isSoldOut = isSoldOut,
        quantity = quantity
    )
}
