/*
 * Builds the combined info-and-tags UI model for a recipe from three injected mappers, with the
 * calories/prep-time flag deciding which time display is filled. When the flag is on, the compact
 * recipe info carries the data and the separate preparation-time label is NOT_AVAILABLE. When it
 * is off, recipe info is None and the label comes from the preparation-time mapper. Tags are
 * mapped the same way whatever the flag.
 */
package com.zendemex.food.recipeinfotags.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.recipeinfo.api.domain.provider.IsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipeInfoCompactUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.mapper.RecipePreparationTimeUiModelMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.api.ui.mapper.RecipeTagUiModelMapper

public class DefaultRecipeInfoTagsUiModelMapper(
    private val isCaloriesPrepTimeEnabled: IsCaloriesPrepTimeEnabled,
    private val recipePreparationTimeUiModelMapper: RecipePreparationTimeUiModelMapper,
    private val recipeTagUiModelMapper: RecipeTagUiModelMapper,
    private val recipeInfoCompactUiModelMapper: RecipeInfoCompactUiModelMapper
) : RecipeInfoTagsUiModelMapper {

    /**
     * Each field comes from its own call, and each helper reads the flag separately, so exactly
     * one time display is filled only if both reads return the same value.
     */
    override fun apply(
        subscriptionPreset: String?,
        recipeInfo: RecipeInfo,
        recipeTagsInfo: List<RecipeTagInfo>
    ): RecipeInfoTagsUiModel {
        return RecipeInfoTagsUiModel(
            recipeInfoUiModel = getRecipeInfoUiModel(subscriptionPreset, recipeInfo),
            preparationTimeModel = getRecipePreparationTimeUiMode(recipeInfo),
            recipeTagUiModelList = recipeTagUiModelMapper.toRecipeTagUiModels(recipeTagsInfo)
        )
    }

    private fun getRecipeInfoUiModel(
        subscriptionPreset: String?,
        recipeInfo: RecipeInfo
    ): RecipeInfoUiModel {
        // Flag on gives the compact model built from the preset and recipe; flag off gives None
        // and leaves the time to the separate label.
        return if (isCaloriesPrepTimeEnabled.isEnabled()) {
            recipeInfoCompactUiModelMapper.apply(subscriptionPreset, recipeInfo)
        } else {
            RecipeInfoUiModel.None
        }
    }

    private fun getRecipePreparationTimeUiMode(recipeInfo: RecipeInfo): RecipeInfoLabelUiModel {
        // Only tag types, not whole tags, are passed with the total minutes; this call runs before
        // the flag check, so it happens in both branches.
        val recipePreparationTime = recipePreparationTimeUiModelMapper.get(
            timeInMinutes = recipeInfo.totalTimeInMinutes,
            tagsType = recipeInfo.tags.map { it.type }
        )
        // This is the inverse of the check in getRecipeInfoUiModel: the label is suppressed
        // exactly when the compact model is shown.
        return if (isCaloriesPrepTimeEnabled.isEnabled()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            recipePreparationTime
        }
    }
}
