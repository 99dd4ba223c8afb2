/*
 * Turns a recipe yield into a serving size model. The numeric yield is kept as the count, and the
 * same value, converted to a string, is passed to the product helper to build the people text.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.domain.recipe.repository.model.RecipeYield

class ServingSizeMapper(private val productUtil: ProductUtil) {

    fun apply(recipeYield: RecipeYield): ServingSizeUiModel {
        return ServingSizeUiModel(
            count = recipeYield.yields,
            name = productUtil.getNumberOfPeopleText(recipeYield.yields.toString())
        )
    }
}
