/*
 * Gson-bound pair of an index and a quantity, compared by value over both fields.
 */
package com.zendemex.androidapp.data.menu.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class SelectionMealsRaw {

    /**
     * Filled from the JSON key "index"; with no declared constructor, a missing key leaves the
     * field at 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("quantity")
    private int quantity;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof SelectionMealsRaw)) {
            return false;
        }
        SelectionMealsRaw that = (SelectionMealsRaw) other;
        if (index != that.index) {
            return false;
        }
        return quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        // Example: index 2 and quantity 3 give 31 * 2 + 3 = 65.
        int result = Integer.hashCode(index);
        result = 31 * result + Integer.hashCode(quantity);
        return result;
    }

    @Override
    public String toString() {
        return "SelectionMealsRaw(index=" + index + ", quantity=" + quantity + ")";
    }
}
