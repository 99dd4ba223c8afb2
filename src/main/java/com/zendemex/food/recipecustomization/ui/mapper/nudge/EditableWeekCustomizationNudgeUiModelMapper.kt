/*
 * Builds the customization nudge for an editable week. It shows whenever the provider returns a
 * group for the course's state and more than one of its variations can still be picked. Text and
 * selected state then depend on whether the course is the default variation. A non-default course
 * shows the localized "customized" string and is marked selected. The default course shows the
 * group's variationsHeadline, unselected.
 */
package com.zendemex.food.recipecustomization.ui.mapper.nudge

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel.Companion.EMPTY
import com.zendemex.localisation.StringProvider

internal class EditableWeekCustomizationNudgeUiModelMapper(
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
        // Unlike the order-summary and non-editable mappers, a course still on its default
        // variation can show a nudge here, as long as alternatives exist.
        shouldHideNudge(modularityGroup, isCourseSelected, isCourseSoldOut, courseIndex) -> EMPTY
        else -> {
            CustomizationNudgeUiModel(
                icon = R.drawable.ic_recipe_customization,
                text = modularityGroup.nudgeText(courseIndex),
                isSelected = modularityGroup.isVariationSelected(courseIndex)
            )
        }
    }

    private fun shouldHideNudge(
        modularityGroup: CourseModularity,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean,
        courseIndex: Int
    ): Boolean {
        return !modularityGroup.hasCustomization(isCourseSelected, isCourseSoldOut, courseIndex)
    }

    /**
     * A chosen variation shows the localized customized label, and otherwise the group's own
     * headline invites picking one.
     */
    private fun CourseModularity.nudgeText(courseIndex: Int): String = if (isVariationSelected(
            courseIndex
        )
    ) {
        stringProvider.getString(SELECTED_VARIATION_NUDGE)
    } else {
        variationsHeadline
    }

    private fun CourseModularity.isVariationSelected(courseIndex: Int): Boolean {
        // Selected means the course index differs from the default variation's index.
        return defaultVariation.index != courseIndex
    }

    /**
     * hasVariations runs on the group the provider returns, not on the receiver, and a null result
     * means no customization. Example: variations 0, 1 and 2 with 1 and 2 sold out, and
     * courseIndex 2, leaves 0 and 2 pickable, which is two, so the nudge shows.
     */
    private fun CourseModularity.hasCustomization(
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean,
        courseIndex: Int
    ): Boolean = shouldShowCustomizationProvider(
        this,
        isCourseSelected,
        isCourseSoldOut
    )?.hasVariations(courseIndex)
        ?: false

    // More than one variation is still pickable (not sold out, or the current course itself)
    private fun CourseModularity.hasVariations(courseIndex: Int) = variations
        .filter { !it.isSoldOut || it.index == courseIndex }
        .size > 1

    private companion object {
        private const val SELECTED_VARIATION_NUDGE = "recipe.customization.nudge.customized"
    }
}
