package com.zendemex.domain.menu.model.browsebycategories

/**
 * @param subcategoryId - id of the related subcategory
 */
data class RelatedCategory(val subcategoryId: String)
