/*
 * Declares a mapper from a course's optional modularity group, index, and selected and sold-out
 * flags to a customization nudge UI model.
 */
package com.zendemex.food.recipecustomization.api.ui.mapper

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel

interface CustomizationNudgeUiModelMapper {

    fun apply(
        modularityGroup: CourseModularity?,
        courseIndex: Int,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean,
    ): CustomizationNudgeUiModel
}
