/*
 * Excludes some recipe tags from preview icons; only tags of type calorie-smart are excluded.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags

import com.zendemex.domain.recipe.repository.model.RecipeTag

internal class PreviewIconsExclusionRules {

    fun isExcluded(tag: RecipeTag): Boolean = excludeCalorieSmart(tag)

    private fun excludeCalorieSmart(tag: RecipeTag) = tag.type == "calorie-smart"
}
