/*
 * Holds a browse click's preset, labels, ids and positions; subcategory fields and parent position
 * default to null.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.model

data class BrowseClickActionInfo(
    val subscriptionPreset: String,
    val categoryLabel: String,
    val subcategoryLabel: String? = null,
    val categoryId: String = "",
    val subcategoryId: String? = null,
    val position: Int,
    val parentPosition: Int? = null
)
