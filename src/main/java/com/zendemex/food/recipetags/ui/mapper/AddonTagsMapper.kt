/*
 * Turns menu tags into add-on tag UI models, or into an empty list when the use-case result says
 * to hide them. Each tag's style is looked up by its lowercased name, first in the result's tag
 * styles and then in its signaletic combinations, with Style.DEFAULT as the last fallback. Each
 * tag's colors are stored twice: as ints parsed by RecipeTagColorMapper and as the original
 * strings.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipetags.domain.usecase.GetAddonTagsResultUseCase
import com.zendemex.food.recipetags.ui.model.AddonTag
import java.util.HashMap

class AddonTagsMapper(private val recipeTagColorMapper: RecipeTagColorMapper) {

	fun apply(tagsList: List<RecipeMenu.Tag>, addonTags: GetAddonTagsResultUseCase.Result): List<AddonTag> {
		return when (addonTags) {
			is GetAddonTagsResultUseCase.Result.ShowAddonTags -> getAddonTags(addonTags, tagsList)
			is GetAddonTagsResultUseCase.Result.Hide -> listOf()
		}
	}

	private fun getAddonTags(
		tags: GetAddonTagsResultUseCase.Result.ShowAddonTags,
		list: List<RecipeMenu.Tag>
	): List<AddonTag> {
		return list.map { tag ->
			AddonTag(
				text = tag.name,
				type = tag.type,
				accessibilityName = tag.name,
				backgroundColor = recipeTagColorMapper.apply(getTagStyle(tags, tag.name).backgroundColor),
				foregroundColor = recipeTagColorMapper.apply(getTagStyle(tags, tag.name).foregroundColor),
				backgroundColorOriginal = getTagStyle(tags, tag.name).backgroundColor,
				foregroundColorOriginal = getTagStyle(tags, tag.name).foregroundColor
			)
		}
	}

	private fun getTagStyle(
		tags: GetAddonTagsResultUseCase.Result.ShowAddonTags,
		name: String
	): Style {
		// Example: the tag "Vegan" is looked up as "vegan". A missing tagStyles map and a missing
		// entry in it both fall through to the combinations lookup.
		val tagStyle = tags.tagStyles?.let {
			it[name.lowercase()]
				?: getSignaleticColorStyle(tags.signaleticTagsCombinations, name)
		} ?: getSignaleticColorStyle(tags.signaleticTagsCombinations, name)
		return tagStyle ?: Style.DEFAULT
	}

	private fun getSignaleticColorStyle(
		signaleticTagsCombinations: HashMap<String, List<String>>,
		name: String
	): Style? {
		val key = signaleticTagsCombinations[name.lowercase()] ?: return null
		// Only a combination with exactly three entries yields a style, built from its third and
		// second entries. Any other length gives null.
		return if (key.size == 3) Style(key[2], key[1]) else null
	}
}
