/*
 * Carries nutrition values, each of which may be null.
 */
package com.zendemex.domain.menu.repository.model

data class MenuNutrition(
            val calories: Double?,
            val energy: Double?,
            val carbohydrate: Double?,
            val protein: Double?
) {
    companion object {
        /**
         * EMPTY sets every value to null.
         */
        val EMPTY = MenuNutrition(null, null, null, null)
    }
}
