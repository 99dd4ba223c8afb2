/*
 * Immutable category record with nested child categories; depth and parentId are private and
 * cannot be read outside.
 */
package com.zendemex.core.customercomplaints.domain.model

data class RecipeCategory(
    val childCategories: List<ChildCategory>,
    private val depth: Int,
    val displayName: String,
    val id: String,
    val name: String,
    private val parentId: String
)
