/*
 * Immutable value pairing a favorite flag with an integer rating and comment text.
 */
package com.zendemex.androidapp.domain.menu.bff.model

data class RecipeFeedback(
    val favorite: Boolean,
    val rating: Int,
    val comment: String
)
