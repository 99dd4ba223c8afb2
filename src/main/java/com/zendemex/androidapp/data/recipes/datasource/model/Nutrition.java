/*
 * One nutrition entry: a float amount with its unit, plus name and type strings. All four fields
 * are read-only here, and an unset amount reads as 0.0.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class Nutrition {
    private float amount;
    private String name;
    private String type;
    private String unit;

    public final float getAmount() {
        return this.amount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUnit() {
        return this.unit;
    }
}
