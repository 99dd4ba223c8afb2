/*
 * Each choice sets one author to require or exclude, or neither.
 */
package com.zendemex.domain.recipe.repository.model

enum class RecipeAuthorFilter(val filterAuthor: String?, val filterNotAuthor: String?) {
    ANY(null, null),
    ONLY_THERMOMIX("thermomix", null),
    NOT_THERMOMIX(null, "thermomix")
}
