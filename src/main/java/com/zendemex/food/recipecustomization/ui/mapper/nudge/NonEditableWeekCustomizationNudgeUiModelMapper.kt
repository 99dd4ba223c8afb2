/*
 * Builds the customization nudge for a week that can no longer be edited. It shows only when the
 * course is a non-default variation and the provider returns non-null for its selected and
 * sold-out state. The shown nudge always carries the localized customized label and is marked
 * selected. A null group or a failed check gives EMPTY.
 */
package com.zendemex.food.recipecustomization.ui.mapper.nudge

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel.Companion.EMPTY
import com.zendemex.localisation.StringProvider

internal class NonEditableWeekCustomizationNudgeUiModelMapper(
    private val stringProvider: StringProvider,
    private val shouldShowCustomizationProvider: ShouldShowCustomizationProvider
) : CustomizationNudgeUiModelMapper {

    override fun apply(
        modularityGroup: CourseModularity?,
        courseIndex: Int,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean
    ): CustomizationNudgeUiModel = when {
        modularityGroup == null -> EMPTY
        // The default variation is never nudged here, since nothing can be changed and there is no
        // customization to report.
        shouldHideNudge(modularityGroup, courseIndex, isCourseSelected, isCourseSoldOut) -> EMPTY
        else -> {
            // isSelected is fixed to true, because this branch is reached only when a non-default
            // variation is already chosen.
            CustomizationNudgeUiModel(
                icon = R.drawable.ic_recipe_customization,
                text = stringProvider.getString(SELECTED_VARIATION_NUDGE),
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
        // The || short-circuits, so the provider is consulted only for customized courses.
        return !isCourseCustomized(courseIndex, modularityGroup) ||
            shouldShowCustomizationProvider(modularityGroup, isCourseSelected, isCourseSoldOut) == null
    }

    private fun isCourseCustomized(courseIndex: Int, courseModularity: CourseModularity): Boolean {
        // With a default variation index of 1, any other courseIndex counts as customized.
        return courseIndex != courseModularity.defaultVariation.index
    }

    private companion object {
        private const val SELECTED_VARIATION_NUDGE = "recipe.customization.nudge.customized"
    }
}
