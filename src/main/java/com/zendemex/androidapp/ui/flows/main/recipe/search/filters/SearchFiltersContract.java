/*
 * Declares the view for a recipe filter dialog with a master list of categories and a details view
 * for each category. A presenter builds the master view, opens details at a category index, and
 * refreshes single-selection or multi-selection content. The cooking time, ingredients, cuisines
 * and energy rows can each be reset or redrawn with a new description, and one further row takes a
 * boolean value. The dialog ends by accepting a filter map, dismissing or exiting, with a separate
 * confirm step before filters are discarded.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.MultiFilterSelectionItemUiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;
import java.util.Map;

public interface SearchFiltersContract {
    public interface View extends MvpView {
      void updateContent(ActiveRecipeFiltersUiModel uiModel);

      void createMasterView();

      void createDetailsView(int startingCategoryIndex);

      void updateMultiSelectionFilter(List<MultiFilterSelectionItemUiModel> uiModels, ActiveRecipeFiltersUiModel uiModel);

      void updateSingleSelectionFilter(ActiveRecipeFiltersUiModel ActiveRecipeFiltersUiModel);

      void exitDialog();

      void dismissFilters(boolean backPressed);

      void confirmDismissFilters(boolean discardingButton);

      void setSelectedFiltersMessage(String value);

      void setClearButtonEnabled(boolean enabled);

      void setApplyButtonEnabled(boolean enabled);

      void acceptFilters(Map<Integer, ActiveRecipeFiltersUiModel> filters, boolean clearFilters);

      void showFilterError(String cookingTimeErrorMessage);

      void resetCookingTimeFilterRow();

      void resetIngredientsFilterRow();

      void resetCuisinesFilterRow();

      void resetEnergyFilterRow();

      void invalidateCookingTimeFilterRowWithDescription(String newDescription);

      void invalidateIngredientsFilterRowWithDescription(String newDescription);

      void invalidateEnergyFilterRowWithDescription(String newDescription);

      void invalidateCuisinesFilterRowWithDescription(String value);

      void invalidateThermomixFilterRowWithValue(boolean value);
    }
}
