package com.zendemex.domain.menu.model

internal data class RecipeFeedback(
    private val favorite: Boolean,
    val rating: Int,
    val comment: String
) {

    companion object {
        /**
         * Private and unused, so callers cannot reach this default.
         */
        private val EMPTY = RecipeFeedback(false, 0, "")
    }
}
