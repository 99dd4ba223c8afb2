/*
 * Declares the filter side of recipe list screens. A View controls the filter bar, the filter
 * button, the no-results header and the filter dialog. A Provider hands out the active filters.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.Map;

public interface RecipeFilterContract {
    public interface View extends MvpView {
       /**
        * Filters are keyed by Integer in the same map type that Provider returns.
        */
       void showFiltersBar(Map<Integer, ActiveRecipeFiltersUiModel> appliedFilters);

       void hideFiltersBar();

       void showFilterButton();

       void hideFilterButton();

       void showNoFilterResultsHeader(String numberOfRecipes);

       void hideNoFilterResultsHeader();

       void showGetBoxesInNoFilterResultsHeader();

       void showFiltersDialog(Map<Integer, ActiveRecipeFiltersUiModel> filtersList, boolean hasActiveFilters);

       void reset();
    }

    public interface Provider {
       Map<Integer, ActiveRecipeFiltersUiModel> getFilters();
    }
}
