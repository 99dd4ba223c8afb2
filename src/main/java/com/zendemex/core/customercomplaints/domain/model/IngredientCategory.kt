/*
 * Immutable category node holding child categories, its depth and parent id.
 */
package com.zendemex.core.customercomplaints.domain.model

data class IngredientCategory(
    val childCategories: List<ChildCategory>,
    val depth: Int,
    val displayName: String,
    val id: String,
    val name: String,
    val parentId: String
)
