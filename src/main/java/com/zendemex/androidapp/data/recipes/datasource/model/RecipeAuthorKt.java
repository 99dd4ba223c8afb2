/*
 * Holds a private author constant, visible only inside this class.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class RecipeAuthorKt {
    private static final String THERMOMIX_AUTHOR = "thermomix";
}
