/*
 * Builds the customization nudge for a skipped week. The provider check comes first, and a null
 * result hides the nudge. Among the courses that pass, only one still on its default variation
 * gets a nudge, showing the group's variationsHeadline and marked unselected. A customized course
 * gets EMPTY, the reverse of the non-editable and order-summary mappers.
 */
package com.zendemex.food.recipecustomization.ui.mapper.nudge

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel.Companion.EMPTY

internal class SkippedWeekCustomizationNudgeUiModelMapper(
    private val shouldShowCustomizationProvider: ShouldShowCustomizationProvider
) : CustomizationNudgeUiModelMapper {

    override fun apply(
        modularityGroup: CourseModularity?,
        courseIndex: Int,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean
    ): CustomizationNudgeUiModel = when {
        modularityGroup == null -> EMPTY
        // The provider check runs before the customization check, and the customization check
        // happens inside getNudgeUiModel.
        shouldHideNudge(modularityGroup, isCourseSelected, isCourseSoldOut) -> EMPTY
        else -> getNudgeUiModel(modularityGroup, courseIndex)
    }

    private fun shouldHideNudge(
        modularityGroup: CourseModularity,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean
    ): Boolean {
        return shouldShowCustomizationProvider(modularityGroup, isCourseSelected, isCourseSoldOut) == null
    }

    private fun getNudgeUiModel(modularityGroup: CourseModularity, index: Int): CustomizationNudgeUiModel {
        // A course already moved off its default variation shows no nudge in a skipped week.
        return if (isCourseCustomized(index, modularityGroup)) {
            EMPTY
        } else {
            // isSelected is false because this branch is reached only for the default variation.
            CustomizationNudgeUiModel(
                icon = R.drawable.ic_recipe_customization,
                text = modularityGroup.variationsHeadline,
                isSelected = false
            )
        }
    }

    private fun isCourseCustomized(courseIndex: Int, courseModularity: CourseModularity): Boolean {
        // Customized means the index differs from the default variation's index. For example, a
        // default index of 0 and a courseIndex of 0 yields the headline nudge.
        return courseIndex != courseModularity.defaultVariation.index
    }
}
