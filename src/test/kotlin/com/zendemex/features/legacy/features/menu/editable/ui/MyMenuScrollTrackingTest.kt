/*
 * Feeds the scroll mapper a week, a position and the course list, and checks the exact milestone
 * events it returns.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent.ScrolledTo
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.ScrollTrackingMapper
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Scrolling the weekly menu: the scroll milestones that the menu screen's scroll delegate tracks once the list stops.
 */
class MyMenuScrollTrackingTest {

    private val week = WeekId("2026-W51", "sub-7")

    @Test
    fun `a menu without add-ons scrolled to its end reports its last course and its end, and no first add-on`() {
        val courses = listOf(json<EditableWeekCourseInfo>("{}"), json<EditableWeekCourseInfo>("{}"))
        // Two empty courses with position 1 is the last index, so the list counts as scrolled to
        // the end. With no add-ons, only LastCourse and MenuEnd are expected.
        assertEquals(listOf(ScrolledTo.LastCourse(week), ScrolledTo.MenuEnd(week)), ScrollTrackingMapper().map(week, 1, courses))
    }
}
