package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface RecipeSortContract$Provider {
}
