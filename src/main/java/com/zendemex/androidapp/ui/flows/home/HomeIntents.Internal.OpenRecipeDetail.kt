package com.zendemex.androidapp.ui.flows.home

/**
 * Only code inside this class can change recipeId, because the setter is private.
 */
class OpenRecipeDetail protected constructor() : HomeIntents() {
    var recipeId: String? = null
        private set

    /**
     * Equality depends on recipeId alone, so two instances with the same id compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenRecipeDetail) return false
        return recipeId == other.recipeId
    }

    override fun hashCode(): Int = recipeId!!.hashCode()

    override fun toString(): String = "OpenRecipeDetail(recipeId=$recipeId)"
}
