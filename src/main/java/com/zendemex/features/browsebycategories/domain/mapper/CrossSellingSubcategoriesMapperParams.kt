/*
 * Holds the mapper inputs: parent ids in output order, and the parents searched for them.
 */
package com.zendemex.features.browsebycategories.domain.mapper

import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

data class CrossSellingSubcategoriesMapperParams(
    val parentCategoryIds: List<String>,
    val parentCategories: List<ParentCategory>,
)
