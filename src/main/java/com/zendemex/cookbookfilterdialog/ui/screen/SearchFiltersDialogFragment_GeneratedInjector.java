/*
 * Declares the entry point that fills in a SearchFiltersDialogFragment's injected members.
 */
package com.zendemex.cookbookfilterdialog.ui.screen;

public interface SearchFiltersDialogFragment_GeneratedInjector {
  void injectSearchFiltersDialogFragment(SearchFiltersDialogFragment searchFiltersDialogFragment);
}
