package com.zendemex.domain.menu.model

/**
 * Only calories is exposed; the other values are stored but unreadable from outside.
 */
data class MenuNutrition(
    val calories: Double?,
    private val energy: Double?, // todo implement later
    private val carbohydrate: Double?, // todo implement later
    private val protein: Double? // todo implement later
) {
    companion object {
        /**
         * Placeholder with every value null, for when no nutrition data exists.
         */
        val EMPTY = MenuNutrition(null, null, null, null)
    }
}
