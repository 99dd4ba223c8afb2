/*
 * Inputs for RelatedSubcategoriesMapper; a non-empty subcategoryId overrides parentCategoryId.
 */
package com.zendemex.features.browsebycategories.domain.mapper

import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

data class RelatedSubcategoriesMapperParams(
    val parentCategoryId: String,
    val subcategoryId: String,
    val parentCategories: List<ParentCategory>,
)
