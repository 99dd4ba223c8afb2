/*
 * Describes a menu filter by id, name, type and value list.
 */
package com.zendemex.domain.menu.model

data class FilterContent(
    val id: String,
    val name: String,
    val type: FilterType,
    val filterValues: List<String>
) {
    companion object {
        /**
         * ALL_MEALS carries empty strings and no values.
         */
        val ALL_MEALS = FilterContent("", "", FilterType.ALL_MEALS, emptyList())
    }
}
