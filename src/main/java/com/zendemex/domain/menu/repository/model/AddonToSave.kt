/*
 * Carries an add-on's chosen and preselected quantities with its identifiers, group type and
 * optional linked courses.
 */
package com.zendemex.domain.menu.repository.model

import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

data class AddonToSave(
    val id: String,
    val index: Int,
    val groupType: String,
    val quantity: Int,
    val preselectedQuantity: Int,
    val linkedCourses: List<CourseIndex>?
)
