/*
 * Converts one raw child category, with its nested sub-categories, into the domain model,
 * replacing each missing field with a default.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.ChildCategoryRaw
import com.zendemex.core.customercomplaints.domain.model.ChildCategory

/**
 * A missing nested list becomes an empty list, a missing depth becomes 0 and missing text fields
 * become empty strings, so a raw object holding only an id yields depth 0 and no children.
 */
class ChildCategoryMapper(
    private val childSubCategoryMapper: ChildSubCategoryMapper,
) {

    /**
     * Converts a [ChildCategoryRaw] into a [ChildCategory].
     */
    fun apply(childCategoryRaw: ChildCategoryRaw): ChildCategory =
        ChildCategory(
            childCategories = childCategoryRaw.childCategories?.map(childSubCategoryMapper::apply) ?: emptyList(),
            depth = childCategoryRaw.depth ?: 0,
            displayName = childCategoryRaw.displayName ?: "",
            id = childCategoryRaw.id ?: "",
            name = childCategoryRaw.name ?: "",
            parentId = childCategoryRaw.parentId ?: "",
        )
}
