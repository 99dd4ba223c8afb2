/*
 * Declares one method that receives a SearchFiltersDialogFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view;

public interface SearchFiltersDialogFragment_GeneratedInjector {
  void injectSearchFiltersDialogFragment(
      SearchFiltersDialogFragment searchFiltersDialogFragment);
}
