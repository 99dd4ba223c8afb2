package com.zendemex.food.recipe.api.domain.model

/**
 * Value object holding a page of [items] together with the [total] count.
 */
data class PagedList<T>(
    val items: List<T>,
    val total: Int,
)
