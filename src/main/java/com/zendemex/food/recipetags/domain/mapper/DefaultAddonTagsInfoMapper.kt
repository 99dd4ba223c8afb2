/*
 * Turns a recipe's menu tags into highlighted tag infos, coloured by a configuration result
 * fetched on every call. When that result is Hide, nothing is returned. Otherwise the tags flagged
 * for display are mapped in their original order. Each tag's style is looked up first in the
 * explicit style map, then in the colour-code combinations, and falls back to a default. Icons are
 * always left null.
 */
package com.zendemex.food.recipetags.domain.mapper

import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.recipetags.api.domain.mapper.AddonTagsInfoMapper
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider.Result.ShowAddonTags

import java.util.HashMap

class DefaultAddonTagsInfoMapper(
    private val addonTagsResultProvider: AddonTagsResultProvider
) : AddonTagsInfoMapper {

    /**
     * A null tag list is treated as empty and gives an empty result.
     */
    override fun apply(tagsList: List<RecipeMenu.Tag>?): List<RecipeTagInfo.Highlighted> {
        val addonTagsConfig = addonTagsResultProvider.get()
        return when(addonTagsConfig) {
            is AddonTagsResultProvider.Result.ShowAddonTags -> getAddonTags(addonTagsConfig, tagsList.orEmpty())
            is AddonTagsResultProvider.Result.Hide -> emptyList()
        }
    }

    private fun getAddonTags(
        addonTags: ShowAddonTags,
        tagsList: List<RecipeMenu.Tag>
    ): List<RecipeTagInfo.Highlighted> {
        return tagsList
            .filter { tag -> tag.displayLabel }
            .map { tag: RecipeMenu.Tag ->
                RecipeTagInfo.Highlighted(
                    icon = null,
                    name = tag.name,
                    style = with(addonTags) {
                        // The style is resolved twice per tag, once for each colour; both lookups
                        // use the same name, so they yield the same Style.
                        Style(backgroundColor = getTagStyle(tag.name).backgroundColor,
                            foregroundColor = getTagStyle(tag.name).foregroundColor)
                    }
                )
            }
    }

    /**
     * Keys are matched against the lower-cased tag name, so a tag named Vegan finds the key vegan.
     * A null map or a missing key falls through to the combinations, and Style.DEFAULT applies
     * when neither source matches.
     */
    private fun ShowAddonTags.getTagStyle(tagName: String): Style {
        return tagStyles?.let { tagStyles ->
            tagStyles[tagName.lowercase()] ?: getSignaleticColorStyle(
                signaleticTagsCombinations = signaleticTagsCombinations,
                name = tagName
            )
        } ?: getSignaleticColorStyle(
            signaleticTagsCombinations = signaleticTagsCombinations,
            name = tagName
        ) ?: Style.DEFAULT
    }

    private fun getSignaleticColorStyle(
        signaleticTagsCombinations: HashMap<String, List<String>>,
        name: String
    ): Style? {
        val colorCodes = signaleticTagsCombinations[name.lowercase()]
        // Only entries with exactly three codes count; a list of two or four codes yields null.
        if (colorCodes == null || colorCodes.size != 3) {
            return null
        }
        // The code at index 2 goes to the first constructor parameter and the code at index 1 to
        // the second; index 0 is never read.
        return Style(colorCodes[2], colorCodes[1])
    }
}
