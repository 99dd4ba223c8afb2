/*
 * A category node whose children are listed inline and which links to its parent through parentId.
 */
package com.zendemex.core.customercomplaints.domain.model

data class ChildCategory(
        val childCategories: List<ChildSubCategory>,
        val depth: Int,
        val displayName: String,
        val id: String,
        val name: String,
        val parentId: String
)
