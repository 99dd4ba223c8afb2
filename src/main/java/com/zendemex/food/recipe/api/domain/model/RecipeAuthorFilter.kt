package com.zendemex.food.recipe.api.domain.model

/**
 * Filter used when querying recipes by author.
 */
enum class RecipeAuthorFilter (
    val filterAuthor: String? = null,
    val filterNotAuthor: String? = null
) {
    /**
     * Neither field is set, so no author condition applies.
     */
    ANY(),
    ONLY_THERMOMIX(filterAuthor = "thermomix"),
    /**
     * Sets only the exclusion field, the inverse of ONLY_THERMOMIX.
     */
    NOT_THERMOMIX(filterNotAuthor = "thermomix")
}
