/*
 * Converts a raw sub-category into its domain form; this is the deepest level of the category
 * tree, with no children to map.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.ChildSubCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.ChildSubCategory

/**
 * Stateless; a null depth maps to 0, and every null text field maps to an empty string.
 */
class ChildSubCategoryMapper {

    /**
     * Converts a [ChildSubCategoryRaw] into a [ChildSubCategory].
     */
    fun apply(childSubCategoryRaw: ChildSubCategoryRaw): ChildSubCategory =
        ChildSubCategory(
            depth = childSubCategoryRaw.depth ?: 0,
            displayName = childSubCategoryRaw.displayName ?: "",
            id = childSubCategoryRaw.id ?: "",
            name = childSubCategoryRaw.name ?: "",
            parentId = childSubCategoryRaw.parentId ?: "",
        )
}
