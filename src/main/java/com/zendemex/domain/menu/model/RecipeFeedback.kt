/*
 * Holds a favorite flag, a rating and a comment, with a private default of false and 0.
 */
package com.zendemex.domain.menu.model

data class RecipeFeedback(
    val favorite: Boolean,
    val rating: Int,
    val comment: String
) {

    companion object {
        private val EMPTY = RecipeFeedback(false, 0, "")
    }
}
