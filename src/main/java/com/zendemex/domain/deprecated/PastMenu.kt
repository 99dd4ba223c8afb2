/*
 * A menu for one week, holding its courses and paused state.
 */
package com.zendemex.domain.deprecated

data class PastMenu(
    val id: String,
    val weekId: String,
    val isPaused: Boolean,
    val courses: List<PastCourse>
)
