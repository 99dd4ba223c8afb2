package com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize

import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.sharedui.utils.ProductUtil

/**
 * Maps a recipe yield to its serving-size option, named by ProductUtil.
 */
class ServingSizeMapper(
    private val productUtil: ProductUtil
) {

    fun apply(recipeYield: RecipeYield): ServingSizeUiModel = ServingSizeUiModel(
        count = recipeYield.yields,
        name = productUtil.getNumberOfPeopleText(recipeYield.yields)
    )
}
