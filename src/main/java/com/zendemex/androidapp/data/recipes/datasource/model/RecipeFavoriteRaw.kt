package com.zendemex.androidapp.data.recipes.datasource.model

import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite

class RecipeFavoriteRaw {

    private lateinit var id: String
    private var recipe: RecipeRawOld? = null
    /**
     * The private setter gives outside code read-only access.
     */
    var recipeId: String? = null
        private set

    fun toDomain(): RecipeFavorite {
        return if (!recipeId.isNullOrEmpty()) {
            // This is reached only when recipeId is non-null and non-empty; for example, "42"
            // gives RecipeFavorite("42").
            RecipeFavorite(recipeId!!)
        } else {
            RecipeFavorite.EMPTY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeFavoriteRaw) return false

        // equals reads the lateinit id first, so comparing an instance whose id was never set
        // throws.
        if (id != other.id) return false
        if (recipe != other.recipe) return false
        if (recipeId != other.recipeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (recipe?.hashCode() ?: 0)
        result = 31 * result + (recipeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RecipeFavoriteRaw(id=$id, recipe=$recipe, recipeId=$recipeId)"
}
