/*
 * Opens a rating dialog from a Data bundle and reports back through onResult, which defaults to a
 * no-op so callers may leave it out.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class RateDialogRoute(
    val data: Data,
    val onResult: (Result) -> Unit = {},
) : Route {
    // Of these fields, only menuId and subscriptionId may be null.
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
        val originName: String,
    )

    // The private fields let outside code compare or print a Result but not read its parts.
    data class Result(
        private val recipeId: String,
        private val rating: Int,
        private val comment: String,
    )
}
