/*
 * Converts a raw child subcategory into its domain form. This is one level below
 * ChildCategoryMapper and does not map any further nesting.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.ChildSubCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.ChildSubCategory

class ChildSubCategoryMapper {
    fun apply(childSubCategoryRaw: ChildSubCategoryRaw): ChildSubCategory {
        // A missing depth becomes 0 and missing strings become empty, so a raw object with every
        // field null maps to depth 0 and four empty strings.
        return ChildSubCategory(
            depth = childSubCategoryRaw.depth ?: 0,
            displayName = childSubCategoryRaw.displayName.orEmpty(),
            id = childSubCategoryRaw.id.orEmpty(),
            name = childSubCategoryRaw.name.orEmpty(),
            parentId = childSubCategoryRaw.parentId.orEmpty()
        )
    }
}
