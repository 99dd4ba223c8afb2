/*
 * Enumerates the four kinds of filter a FilterContent can have.
 */
package com.zendemex.domain.menu.model

enum class FilterType {
    ALL_MEALS,
    TAG,
    LABEL,
    RECIPE_ID
}
