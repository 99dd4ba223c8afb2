/*
 * Holds a favorite flag, rating and comment; the empty companion lets extension members be
 * declared on RecipeFeedback.Companion.
 */
package com.zendemex.domain.menu.repository.model

data class RecipeFeedback(
    val favorite: Boolean,
    val rating: Int,
    val comment: String
) {
    companion object
}
