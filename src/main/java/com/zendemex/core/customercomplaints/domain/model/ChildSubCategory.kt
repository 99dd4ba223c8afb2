/*
 * A leaf category with the same fields as ChildCategory but no child list.
 */
package com.zendemex.core.customercomplaints.domain.model

data class ChildSubCategory(
        val depth: Int,
        val displayName: String,
        val id: String,
        val name: String,
        val parentId: String
)
