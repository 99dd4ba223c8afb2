/*
 * Wraps a single media link string, read through one getter.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class Media {
    private String link;

    public final String getLink() {
        return this.link;
    }
}
