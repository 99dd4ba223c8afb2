package com.zendemex.androidapp.ui.flows.recipe;

/**
 * Implementations return the RecipeCallback that callers should invoke.
 */
public interface RecipeCallbackProvider {
    RecipeCallback getCallback();
}
