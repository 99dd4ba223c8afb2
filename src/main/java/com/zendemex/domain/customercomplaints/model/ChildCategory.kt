/*
 * Category node with leaf children; depth and parentId stay private but still count in equality.
 */
package com.zendemex.domain.customercomplaints.model

data class ChildCategory (
    val childCategories: List<ChildSubCategory>,
    private val depth: Int,
    val displayName: String,
    val id: String,
    val name: String,
    private val parentId: String
)
