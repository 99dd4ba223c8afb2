/*
 * Holds the flat data for saving one add-on choice. Unlike Addon, linkedCourses may be null here.
 */
package com.zendemex.domain.menu.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

data class AddonToSave(
    val id: String,
    val index: Int,
    val groupType: String,
    val quantity: Int,
    val preselectedQuantity: Int,
    val sku: String,
    val linkedCourses: List<CourseIndex>?
)
