/*
 * Callbacks a filter view receives: a list of selection items, the active filters, or an error.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view;

import java.util.List;

public interface FilterInterface {

    void setList(final List<MultiFilterSelectionItemUiModel> multiFilterSelectionItemUiModelList);

    void update(ActiveRecipeFiltersUiModel activeRecipeFiltersUiModel);

    void onError();
}
