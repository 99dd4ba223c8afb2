package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel;

import java.util.Map;

/**
 * Exposes the filter map in the same Integer-keyed form that the View methods receive.
 */
public interface RecipeFilterContract$Provider {
   Map<Integer, ActiveRecipeFiltersUiModel> getFilters();
}
