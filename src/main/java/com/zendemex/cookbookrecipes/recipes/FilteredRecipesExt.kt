package com.zendemex.cookbookrecipes.recipes

import com.zendemex.food.recipe.api.domain.model.Recipe

/**
 * Filters in only non-broken recipes, and non-broken recipes without addOn recipes (if addOn recipes shouldn't be included)
 */
internal fun List<Recipe>.filterNonBrokenRecipes(shouldExcludeAddOn: Boolean): List<Recipe> =
    filterNot { it.isBroken() }
        .filterNot { it.isAddon && shouldExcludeAddOn }
