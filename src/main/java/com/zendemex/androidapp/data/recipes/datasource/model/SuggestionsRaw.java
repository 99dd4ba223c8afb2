/*
 * Groups RecipeSuggestionItemsRaw entries under a group label; getItems returns the stored list
 * itself, which may be null.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import java.util.List;

public final class SuggestionsRaw {

    private List<RecipeSuggestionItemsRaw> items;

    private String group;

    public final String getGroup() {
        return group;
    }

    public final List<RecipeSuggestionItemsRaw> getItems() {
        return items;
    }
}
