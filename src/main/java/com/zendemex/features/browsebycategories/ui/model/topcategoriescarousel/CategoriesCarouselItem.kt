/*
 * Holds one carousel entry's id, name and image, and whether it is a subcategory.
 */
package com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel

import com.zendemex.base.presentation.model.UrlPresentation

data class CategoriesCarouselItem(
    val id: String,
    val name: String,
    val image: UrlPresentation,
    val isSubCategory: Boolean
)
