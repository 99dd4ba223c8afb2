/*
 * Converts one raw ingredient into the domain Ingredient field by field, so the result holds no
 * nulls.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.IngredientRaw
import com.zendemex.core.customercomplaints.domain.model.Ingredient

class IngredientMapper {
    /**
     * Missing strings become empty, a missing recipeIndex becomes 0 and a missing shipped flag
     * becomes false. So a null shipped reads the same as not shipped.
     */
    fun apply(ingredientRaw: IngredientRaw): Ingredient {
        return Ingredient(
            displayName = ingredientRaw.displayName.orEmpty(),
            imagePath = ingredientRaw.imagePath.orEmpty(),
            recipeIndex = ingredientRaw.recipeIndex ?: 0,
            recipeName = ingredientRaw.recipeName.orEmpty(),
            recipeSku = ingredientRaw.recipeSku.orEmpty(),
            shipped = ingredientRaw.shipped ?: false,
            sku = ingredientRaw.sku.orEmpty(),
        )
    }

}
