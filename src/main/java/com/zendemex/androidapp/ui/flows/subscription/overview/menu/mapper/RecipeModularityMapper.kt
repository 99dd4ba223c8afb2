/*
 * Maps a course's modularity data to the card's modularity UI model. The first overload asks
 * RecipeModularityDataMapper for RecipeModularityData, and the second picks a variant by version.
 * BUTTON gives a button with a badge and optional promo text, OUTLINE_TEXT gives a headline plus
 * the selected variation's title, and every other case gives NoModularity.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.domain.menu.mapper.RecipeModularityDataMapper
import com.zendemex.domain.menu.modularity.RecipeModularityData
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.CourseModularity
import com.zendemex.i18n.StringProvider

class RecipeModularityMapper(
    private val stringProvider: StringProvider,
    private val recipeModularityDataMapper: RecipeModularityDataMapper,
) {

    /**
     * Generates a RecipeModularityUiModel
     */
    fun toRecipeModularityUiModel(recipeModularityVersion: RecipeModularityVersion, course: Course): RecipeModularityUiModel {
        val recipeModularity = recipeModularityDataMapper.toRecipeModularityData(recipeModularityVersion, course)
        return toRecipeModularityUiModel(recipeModularity)
    }

    /**
     * Generates a RecipeModularityUiModel.
     * Returns NoModularity when recipeModularity is 'null' or has no variations.
     */
    fun toRecipeModularityUiModel(recipeModularity: RecipeModularityData?): RecipeModularityUiModel {
        // The null and empty-variation check runs before the version check, so even a BUTTON or
        // OUTLINE_TEXT version gives NoModularity when there are no variations.
        return if (recipeModularity == null || recipeModularity.courseModularity.variations.isEmpty()) {
            RecipeModularityUiModel.NoModularity
        } else when {
            recipeModularity.version == RecipeModularityVersion.NONE -> RecipeModularityUiModel.NoModularity
            recipeModularity.version == RecipeModularityVersion.BUTTON -> toButton(recipeModularity)
            recipeModularity.version == RecipeModularityVersion.OUTLINE_TEXT -> toOutlineText(recipeModularity)
            else -> RecipeModularityUiModel.NoModularity
        }
    }

    /**
     * groupId is the default variation's index, so it stays the same whichever variation the
     * course has selected. A blank promo title becomes null rather than an empty string.
     */
    private fun toButton(recipeModularity: RecipeModularityData): RecipeModularityUiModel = RecipeModularityUiModel.Button(
        groupId = getVariationsGroupId(recipeModularity),
        badgeCount = getBadgeCount(recipeModularity.courseIndex, recipeModularity.courseModularity),
        promoText = recipeModularity.courseModularity.promoTitle.takeIf { it.isNotBlank() },
        accessibilityText = stringProvider.getString("recipeModularity.card.buttonAccessibilityText")
    )

    private fun toOutlineText(recipeModularity: RecipeModularityData): RecipeModularityUiModel {
        // Looks up the variation whose index equals the course's own index. If none matches, the
        // card shows no modularity instead of an outline without a description.
        val variationTitle = recipeModularity.courseModularity.variations.find {
            it.index == recipeModularity.courseIndex
        }?.title ?: return RecipeModularityUiModel.NoModularity
        return RecipeModularityUiModel.OutlineText(
            groupId = getVariationsGroupId(recipeModularity),
            header = recipeModularity.courseModularity.variationsHeadline,
            description = variationTitle,
            accessibilityText = stringProvider.getString("recipeModularity.card.buttonAccessibilityText")
        )
    }

    /**
     * Returns 'index' of defaultVariation.
     */
    private fun getVariationsGroupId(recipeModularity: RecipeModularityData): Int {
        return recipeModularity.courseModularity.defaultVariation.index
    }

    /**
     * Badge count can be only 0 or 1: it is 1 if the selected index is different than the default
     * variation index.
     */
    private fun getBadgeCount(selectedIndex: Int, courseModularity: CourseModularity?): Int {
        val defaultVariationIndex = getDefaultVariationIndex(courseModularity)
        // Example: a default index of 0 with a selected index of 2 gives 1, and a selected index
        // of 0 gives 0. With no default variation the index is -1, so any selected index other
        // than -1 gives 1.
        return if (selectedIndex == defaultVariationIndex) 0 else 1
    }

    /**
     * Returns -1 if there is no default variation.
     */
    private fun getDefaultVariationIndex(courseModularity: CourseModularity?): Int {
        return courseModularity?.defaultVariation?.index ?: -1
    }
}
