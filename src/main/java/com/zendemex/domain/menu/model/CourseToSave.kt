/*
 * Pairs a course index with the quantity to save for it.
 */
package com.zendemex.domain.menu.model

data class CourseToSave(
    val index: Int,
    val quantity: Int
)
