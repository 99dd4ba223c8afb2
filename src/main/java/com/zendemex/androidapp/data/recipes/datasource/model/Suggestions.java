/*
 * Groups suggested recipes under one group label; each Items entry carries a recipe id with a
 * headline, title and image.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import java.util.List;

public final class Suggestions {
    private String group;
    private List<Items> items;

    /**
     * One suggestion entry: getRecipeId links it to a recipe, and the other three getters return
     * its text fields and image.
     */
    public static final class Items {
        private String headline;
        private String image;
        private String recipeId;
        private String title;

        public final String getHeadline() {
            return this.headline;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getRecipeId() {
            return this.recipeId;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    public final String getGroup() {
        return this.group;
    }

    /**
     * Returns the stored list itself, or null when the list was never set.
     */
    public final List<Items> getItems() {
        return this.items;
    }
}
