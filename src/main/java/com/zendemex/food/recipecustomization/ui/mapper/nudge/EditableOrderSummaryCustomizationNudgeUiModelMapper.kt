/*
 * Builds the customization nudge for an editable order summary, and shows it only for a course
 * whose index differs from its group's default variation. The nudge also requires
 * shouldShowCustomizationProvider to return non-null for the course's selected and sold-out state.
 * Otherwise, and for a null group, it returns EMPTY.
 */
package com.zendemex.food.recipecustomization.ui.mapper.nudge

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel.Companion.EMPTY

internal class EditableOrderSummaryCustomizationNudgeUiModelMapper(
    private val shouldShowCustomizationProvider: ShouldShowCustomizationProvider
) : CustomizationNudgeUiModelMapper {

    override fun apply(
        modularityGroup: CourseModularity?,
        courseIndex: Int,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean
    ): CustomizationNudgeUiModel = when {
        modularityGroup == null -> EMPTY
        // Hidden when the course is still the default variation, or when the provider yields
        // nothing for this state.
        shouldHideNudge(modularityGroup, courseIndex, isCourseSelected, isCourseSoldOut) -> EMPTY
        else -> {
            // The text is left blank here, unlike the other week mappers. isSelected is fixed to
            // true because this branch is reached only for a non-default variation.
            CustomizationNudgeUiModel(
                icon = R.drawable.ic_recipe_customization,
                text = "",
                isSelected = true
            )
        }
    }

    private fun shouldHideNudge(
        modularityGroup: CourseModularity,
        courseIndex: Int,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean
    ): Boolean {
        // The || short-circuits, so the provider is called only for customized courses.
        return !isCourseCustomized(courseIndex, modularityGroup) ||
            shouldShowCustomizationProvider(modularityGroup, isCourseSelected, isCourseSoldOut) == null
    }

    private fun isCourseCustomized(courseIndex: Int, courseModularity: CourseModularity): Boolean {
        // With a default variation index of 0, a courseIndex of 2 counts as customized, and a
        // courseIndex of 0 does not.
        return courseIndex != courseModularity.defaultVariation.index
    }
}
