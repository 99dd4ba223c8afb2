/*
 * Comparator that sorts courses against a preset's list of course indexes, meant to be passed to
 * sortedWith.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld

// Chosen courses come first; within the same group the preset order applies.
class SortCoursesByPresetComparator(private val order: List<Int>) : Comparator<CourseRawOld> {

    override fun compare(firstCourse: CourseRawOld, secondCourse: CourseRawOld): Int {
        // indexOf returns -1 for an index missing from order, so such courses sort ahead of listed
        // ones; with order [3, 1], index 3 comes before index 1.
        if (firstCourse.isChosen && secondCourse.isChosen || !firstCourse.isChosen && !secondCourse.isChosen) return order.indexOf(firstCourse.index)
            .compareTo(order.indexOf(secondCourse.index))
        if (firstCourse.isChosen) return -1
        if (secondCourse.isChosen) return 1
        return 0
    }
}
