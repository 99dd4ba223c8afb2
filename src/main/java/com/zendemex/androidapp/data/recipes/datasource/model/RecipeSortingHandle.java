/*
 * String sort keys for recipe queries, where a leading minus marks descending order. So "-rating"
 * puts the highest rating first and "rating" the lowest first; MOST_RECENT has only the descending
 * form.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class RecipeSortingHandle {
    public static final String ENERGY_HIGHEST_FIRST = "-calories";
    public static final String ENERGY_LOWEST_FIRST = "calories";
    public static final RecipeSortingHandle INSTANCE = new RecipeSortingHandle();
    public static final String MOST_RECENT = "-date";
    public static final String RATING_HIGHEST_FIRST = "-rating";
    public static final String RATING_LOWEST_FIRST = "rating";
    public static final String TIME_LONGEST_FIRST = "-time";
    public static final String TIME_QUICKEST_FIRST = "time";

    private RecipeSortingHandle() {
    }
}
