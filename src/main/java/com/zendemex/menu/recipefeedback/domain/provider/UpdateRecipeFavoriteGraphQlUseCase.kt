package com.zendemex.menu.recipefeedback.domain.provider

/**
 * Holds the parameters for adding/removing a recipe from the user's favorites via Graph QL.
 */
interface UpdateRecipeFavoriteGraphQlUseCase {
    /**
     * isFavorite chooses between adding and removing in one call.
     */
    data class Params(val recipeId: String, val isFavorite: Boolean)
}
