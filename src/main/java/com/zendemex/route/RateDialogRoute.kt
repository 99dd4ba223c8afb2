/*
 * Route that pairs a recipe's rating inputs with a callback, which receives a Result holding the
 * recipe ID, rating and comment.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class RateDialogRoute(
    val data: Data,
    val onResult: (Result) -> Unit = { }
) : Route {
    // menuId and subscriptionId are the only nullable fields.
    data class Data(
        val recipeId: String,
        val recipeTitle: String,
        val recipeRating: Int,
        val showComment: Boolean,
        val isCommented: Boolean,
        val recipeComment: String,
        val recipeAuthor: String,
        val openKeyboard: Boolean,
        val menuId: String?,
        val subscriptionId: String?,
        val weekId: String,
        val originName: String
    )

    data class Result(
        val recipeId: String,
        val rating: Int,
        val comment: String
    )
}
