package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters

annotation class RecipeFilterType
