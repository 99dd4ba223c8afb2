/*
 * Describes one carousel entry: parent id, optional subcategory id, name and image.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.model

import com.zendemex.base.presentation.model.UrlPresentation

data class BrowseCategoriesCarouselUiModel(
    val parentId: String,
    val subcategoryId: String?=null,
    val name: String,
    val image: UrlPresentation,
    private val isSubCategory: Boolean,
    private val position: Int
)
