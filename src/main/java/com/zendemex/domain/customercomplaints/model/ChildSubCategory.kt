/*
 * Leaf category with no children; depth and parentId can't be read from outside.
 */
package com.zendemex.domain.customercomplaints.model

data class ChildSubCategory (
    private val depth: Int,
    val displayName: String,
    val id: String,
    val name: String,
    private val parentId: String
)
