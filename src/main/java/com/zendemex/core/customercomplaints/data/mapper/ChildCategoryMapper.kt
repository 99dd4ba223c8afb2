/*
 * Turns a raw child category into its domain form, replacing each missing field with a default,
 * and passes the nested children to ChildSubCategoryMapper.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.ChildCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.ChildCategory

class ChildCategoryMapper(
    private val childSubCategoryMapper: ChildSubCategoryMapper,
) {
    fun apply(childCategoryRaw: ChildCategoryRaw): ChildCategory {
        // A null child list becomes an empty list and a null depth becomes 0. For example, a raw
        // object with depth null and name null maps to depth 0 and name "".
        return ChildCategory(
            childCategories = childCategoryRaw.childCategories
                ?.map(childSubCategoryMapper::apply)
                .orEmpty(),
            depth = childCategoryRaw.depth ?: 0,
            displayName = childCategoryRaw.displayName.orEmpty(),
            id = childCategoryRaw.id.orEmpty(),
            name = childCategoryRaw.name.orEmpty(),
            parentId = childCategoryRaw.parentId.orEmpty()
        )
    }
}
