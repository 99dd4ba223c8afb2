/*
 * Reads the signaletic configuration on every call and hands it, with the tags, add-ons, preset
 * and exclusions, to RecipeTagInfoMapper, which classifies the tags. Each classified tag is then
 * mapped to the matching UI model variant, which keeps its icon id, colors and accessible name.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.mapper.RecipeTagInfoMapper
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.ui.model.RecipeTagUiModel
import com.zendemex.food.recipetags.ui.util.getIconId

class RecipeSignaleticTagMapper(
	private val configurationRepository: ConfigurationRepository,
	private val recipeTagInfoMapper: RecipeTagInfoMapper
) {

	fun toRecipeTagModels(
		tagsList: List<RecipeMenu.Tag>?,
		modularAddons: List<ModularAddon>?,
		preset: String,
		tagsToExclude: List<String>?
	): List<RecipeTagUiModel> {
		val features = configurationRepository.configuration.features

		val recipeTags = recipeTagInfoMapper.toRecipeTagInfo(
			receivedTags = tagsList,
			cmsAddons = modularAddons,
			preset = preset,
			tagsToExclude = tagsToExclude,
			tags = features.recipeSignaletic
		)

		return toRecipeTagUiModels(recipeTags)
	}

	/**
	 * Can be called directly with tags that are already classified. The result keeps their order
	 * and count.
	 */
	fun toRecipeTagUiModels(tags: List<RecipeTagInfo>): List<RecipeTagUiModel> =
		tags.map {
			when (it) {
				is RecipeTagInfo.Promoted -> toUiModel(it)
				is RecipeTagInfo.Highlighted -> toUiModel(it)
				is RecipeTagInfo.Icon -> toUiModel(it)
				is RecipeTagInfo.Regular -> toUiModel(it)
			}
		}

	private fun toUiModel(it: RecipeTagInfo.Promoted) = RecipeTagUiModel.Promoted(
		iconId = it.icon.getIconId(),
		accessibilityIconName = it.name
	)

	private fun toUiModel(it: RecipeTagInfo.Highlighted) = RecipeTagUiModel.Highlighted(
		iconId = it.icon?.let { icon -> icon.getIconId() },
		backgroundColor = it.style.backgroundColor,
		foregroundColor = it.style.foregroundColor,
		a11yText = it.name,
	)

	private fun toUiModel(it: RecipeTagInfo.Icon) = RecipeTagUiModel.Icon(
		iconId = it.icon.getIconId(),
		accessibilityIconName = it.name,
	)

	private fun toUiModel(tag: RecipeTagInfo.Regular): RecipeTagUiModel.Regular {
		val text = tag.name
		// The accessible text replaces bullets with spaces, trims the ends, and turns runs of two
		// or more whitespace characters into a comma separator. Example: "Spicy • Vegan" becomes
		// "Spicy   Vegan" and then "Spicy, Vegan", while "A•B" stays "A B".
		val a11yText = tag.name
			.replace("•", " ")
			.trim()
			.replace("\\s{2,}".toRegex(), ", ")

		return RecipeTagUiModel.Regular(text, a11yText)
	}

	companion object
}
