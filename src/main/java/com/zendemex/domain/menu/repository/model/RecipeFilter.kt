/*
 * Describes one filter by title and value, with FilterType saying whether it targets tags or
 * labels.
 */
package com.zendemex.domain.menu.repository.model

data class RecipeFilter(
    private val title: String,
    private val filter: String,
    private val type: FilterType
) {
    enum class FilterType {
        TAG,
        LABEL
    }
}
