/*
 * Decides which recipe tags must not show a preview icon. Only tags of type "calorie-smart" are
 * excluded.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeTag

/**
 * Contains exclusion rules for preview icons.
 */
class PreviewIconsExclusionRules {

    fun isExcluded(tag: RecipeTag) =
        excludeCalorieSmart(tag)

    private fun excludeCalorieSmart(tag: RecipeTag) =
        tag.type == "calorie-smart"
}
