/*
 * Holds a week's maximum course count and its box meal count.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.model

data class CurrentMenuWeekInfo(
    val maxCourseSize: Int,
    private val boxCourseSize: Int
)
