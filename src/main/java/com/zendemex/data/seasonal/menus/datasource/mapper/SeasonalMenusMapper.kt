package com.zendemex.data.seasonal.menus.datasource.mapper

import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenuItemRaw
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenuRecipeLabelRaw
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenuRecipeRaw
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.domain.seasonal.model.SeasonalRecipeLabel

class SeasonalMenusMapper {

    fun toDomain(raw: SeasonalMenusRaw): List<SeasonalMenu> {
        return raw.items.map(::itemToDomain)
    }

    private fun itemToDomain(rawItem: SeasonalMenuItemRaw): SeasonalMenu {
        val domainRecipes = rawItem.courses.map { recipeToDomain(it.recipe) }
        return SeasonalMenu(domainRecipes)
    }

    private fun recipeToDomain(rawRecipe: SeasonalMenuRecipeRaw): SeasonalRecipe {
        // A missing headline becomes an empty string, while a missing label stays null instead of
        // being mapped.
        return SeasonalRecipe(
            rawRecipe.name,
            rawRecipe.headline.orEmpty(),
            rawRecipe.imageLink,
            rawRecipe.label?.let(::labelToDomain),
            rawRecipe.id
        )
    }

    private fun labelToDomain(rawLabel: SeasonalMenuRecipeLabelRaw): SeasonalRecipeLabel {
        return SeasonalRecipeLabel(rawLabel.text, rawLabel.backgroundColor, rawLabel.foregroundColor)
    }
}
