/*
 * Builds the property highlight for a recipe from its preparation time. It adds a quick icon when
 * the signaletic configuration marks any of the recipe's tag types as quick.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.recipeinfo.domain.mapper.RecipePreparationTimeMapper
import com.zendemex.food.recipetags.R
import com.zendemex.food.recipetags.ui.model.RecipePropertyHighlightUiModel

class RecipePropertyHighlightUiModelMapper(
	private val configurationRepository: ConfigurationRepository,
	private val universalToggle: UniversalToggle,
	private val recipePreparationTimeMapper: RecipePreparationTimeMapper
) {

	fun toUiModel(recipe: RecipeInfo): RecipePropertyHighlightUiModel {
		val preparationTime = recipePreparationTimeMapper.getPreparationTime(recipe.prepTimeInMinutes)

		// An empty preparation-time text yields EMPTY, and in that case the tags are not checked.
		return if (preparationTime.isEmpty()) {
			RecipePropertyHighlightUiModel.EMPTY
		} else {
			RecipePropertyHighlightUiModel(
				text = preparationTime,
				icon = getQuickIcon(recipe.tags),
			)
		}
	}

	/**
	 * Returns 0, meaning no icon, in four cases: the tags are null or empty, the configuration has
	 * no recipeSignaletic entry, its toggle is disabled, or no tag type counts as quick.
	 */
	private fun getQuickIcon(tags: List<RecipeMenu.Tag>?): Int {
		val tagList = tags ?: return 0
		if (tagList.isEmpty()) return 0

		val validToggle = configurationRepository.configuration.features.recipeSignaletic ?: return 0
		if (!universalToggle.isFeatureEnabled(validToggle)) return 0

		val isQuick = tagList.any { tag ->
			validToggle.checkQuickRecipeByTagType(tag.type)
		}
		if (isQuick) {
			return R.drawable.ic_tag_quick
		}

		return 0
	}

}
