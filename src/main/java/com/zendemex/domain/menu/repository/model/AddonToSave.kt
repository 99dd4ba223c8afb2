package com.zendemex.domain.menu.repository.model

/**
 * linkedCourses is nullable here, unlike Addon, so an absent list differs from an empty one.
 */
data class AddonToSave(
    val id: String,
    val index: Int,
    val groupType: String,
    val quantity: Int,
    val preselectedQuantity: Int,
    val linkedCourses: List<CourseIndex>?
)
