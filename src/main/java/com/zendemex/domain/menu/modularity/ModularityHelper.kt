package com.zendemex.domain.menu.modularity

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity

class ModularityHelper {

    /**
     * Returns the courses to hide, in input order; an empty list yields an empty list.
     */
    fun getCoursesToHide(courses: List<Course>): List<Course> {
        return courses.filterNot { shouldShowCourse(it) }
    }

    /**
     * Determine if a course should be displayed.
     * Checks if there is a selected or default variation to determine which course to display
     */
    private fun shouldShowCourse(course: Course): Boolean {
        val courseVariations = course.variations
        val courseIndex = course.index

        // A selected course, or one with no variations, is always shown.
        if (course.isSelected || courseVariations == null) {
            return true
        }

        val selectedVariationIndex = courseVariations.getSelectedVariationIndex()
        val defaultVariationIndex = courseVariations.getDefaultVariationIndex()

        // With a selection present, only selected courses show; otherwise only the course whose
        // index equals the default variation's index.
        return selectedVariationIndex == null && defaultVariationIndex == courseIndex
    }

    /**
     * -1 stands for no default, so the course is hidden when nothing is selected.
     */
    private fun CourseModularity.getDefaultVariationIndex() = defaultVariation?.index ?: -1

    /**
     * Get the index as Integer of the selected variation of a course.
     * Iterates through the variations and returns the first found one with isSelected = true,
     * or null if no variation is selected
     *
     * @return {Int?} index of the selected variation or null if no variation is selected
     */
    private fun CourseModularity.getSelectedVariationIndex(): Int? {
        val selectedVariation = variations.firstOrNull { it.isSelected }
        return selectedVariation?.index
    }
}
