package com.zendemex.androidapp.data.recipes.datasource.model

import com.zendemex.domain.recipe.repository.model.RecipeYield

/**
 * Gson writes these fields directly. If "yields" is absent it stays 0, and if
 * "ingredients" is absent it stays null.
 */
class RecipeYieldRaw {

    private var ingredients: List<YieldIngredientRaw>? = null
    var yields: Int = 0

    /**
     * A null ingredient list maps to an empty list, so the domain yield never holds null.
     */
    fun toDomain(): RecipeYield = RecipeYield(
        ingredients?.map { it.toDomain() }.orEmpty(),
        yields
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeYieldRaw) return false

        if (ingredients != other.ingredients) return false
        if (yields != other.yields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ingredients?.hashCode() ?: 0
        result = 31 * result + yields
        return result
    }

    override fun toString(): String = "RecipeYieldRaw(ingredients=$ingredients, yields=$yields)"
}
