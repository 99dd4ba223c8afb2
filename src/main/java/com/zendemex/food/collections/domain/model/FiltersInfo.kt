/*
 * Wraps a list of filter contents as one comparable value.
 */
package com.zendemex.food.collections.domain.model

import com.zendemex.domain.menu.model.FilterContent

data class FiltersInfo(
    val selectedFilters: List<FilterContent>
)
