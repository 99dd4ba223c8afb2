/*
 * Declares an operator get, so callers write mapper[minutes, tags] to turn a time and nullable
 * tags into one label.
 */
package com.zendemex.food.recipeinfo.api.ui.mapper

import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel

interface RecipePreparationTimeUiModelMapper {

    operator fun get(timeInMinutes: Long, tagsType: List<String>?): RecipeInfoLabelUiModel
}
