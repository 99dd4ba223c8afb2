/*
 * Groups one week's courses with a paused flag; the private id still counts in equals, hashCode
 * and toString.
 */
package com.zendemex.domain.menu.repository.model

data class PastMenu(
    private val id: String,
    val weekId: String,
    val isPaused: Boolean,
    val courses: List<PastCourse>
)
