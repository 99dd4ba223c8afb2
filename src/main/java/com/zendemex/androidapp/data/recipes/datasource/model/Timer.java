/*
 * Named timer whose duration is kept as a string and not parsed to a number here.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class Timer {
    private String duration;
    private String name;

    public final String getDuration() {
        return this.duration;
    }

    public final String getName() {
        return this.name;
    }
}
