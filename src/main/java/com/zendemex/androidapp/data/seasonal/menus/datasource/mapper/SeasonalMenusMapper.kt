/*
 * Converts a raw seasonal menus response into domain menus. Each raw item becomes one SeasonalMenu
 * holding the recipes of its courses in order, with the course wrapper dropped.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.mapper

import com.zendemex.androidapp.data.seasonal.menus.datasource.model.SeasonalMenuItemRaw
import com.zendemex.androidapp.data.seasonal.menus.datasource.model.SeasonalMenuRecipeLabelRaw
import com.zendemex.androidapp.data.seasonal.menus.datasource.model.SeasonalMenuRecipeRaw
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.domain.seasonal.model.SeasonalRecipeLabel

class SeasonalMenusMapper {

    /**
     * Item order is preserved, and an empty items list gives an empty list of menus.
     */
    fun toDomain(raw: SeasonalMenusRaw): List<SeasonalMenu> {
        return raw.items.map(::itemToDomain)
    }

    private fun itemToDomain(raw: SeasonalMenuItemRaw): SeasonalMenu {
        return SeasonalMenu(
            raw.courses.map { recipeToDomain(it.recipe) }
        )
    }

    private fun recipeToDomain(raw: SeasonalMenuRecipeRaw): SeasonalRecipe {
        // Arguments are positional, so their order must match SeasonalRecipe's parameters. A
        // missing label stays null rather than becoming an empty label.
        return SeasonalRecipe(
            raw.name,
            raw.headline,
            raw.imageLink,
            raw.label?.let { labelToDomain(it) },
            raw.id
        )
    }

    private fun labelToDomain(raw: SeasonalMenuRecipeLabelRaw): SeasonalRecipeLabel {
        return SeasonalRecipeLabel(
            raw.text,
            raw.backgroundColor,
            raw.foregroundColor
        )
    }
}
