/*
 * Bundles the subscription string and the parent categories that the carousel mapper combines into
 * one UI model.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper

import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

data class BrowseCategoryCarouselUiModelMapperParams(
    val subscription: String,
    val parentCategories: List<ParentCategory>
)
