/*
 * Amount and unit of one ingredient for a yield, linked to the ingredient by id; the amount is a
 * float.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class YieldIngredient {
    private float amount;
    private String id;
    private String unit;

    public final float getAmount() {
        return this.amount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUnit() {
        return this.unit;
    }
}
