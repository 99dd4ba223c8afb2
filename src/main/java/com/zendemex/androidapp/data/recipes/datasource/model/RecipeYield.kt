/*
 * Ingredients list paired with a serving count, compared by value.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

class RecipeYield {

    /**
     * Ingredients of the recipe
     */
    var ingredients: List<YieldIngredient>? = null
        private set
    /**
     * Amount of people the recipe can serve
     */
    var yields: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RecipeYield) return false

        return ingredients == other.ingredients && yields == other.yields
    }

    override fun hashCode(): Int {
        // Null ingredients hash to 0 and an Int hashes to itself, so null ingredients with yields
        // 4 give 31*0+4 = 4.
        var result = ingredients?.hashCode() ?: 0
        result = 31 * result + yields.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipeYield(ingredients=$ingredients, yields=$yields)"
    }
}
