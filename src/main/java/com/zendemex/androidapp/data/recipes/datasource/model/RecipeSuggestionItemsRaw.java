/*
 * Read-only holder for one suggested recipe: its id, title, headline and image as received,
 * exposed through getters with no conversion or null handling.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class RecipeSuggestionItemsRaw {

    private String headline;

    private String image;

    private String recipeId;

    private String title;

    public final String getHeadline() {
        return headline;
    }

    public final String getImage() {
        return image;
    }

    public final String getRecipeId() {
        return recipeId;
    }

    public final String getTitle() {
        return title;
    }
}
