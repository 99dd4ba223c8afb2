/*
 * Pairs a week string with its list of HomeRecipeRaw, compared field by field.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class HomeWeekRaw {

    @SerializedName("week")
    private var week: String? = null

    @SerializedName("recipes")
    private var recipes: List<HomeRecipeRaw>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeWeekRaw) return false

        if (week != other.week) return false
        if (recipes != other.recipes) return false

        return true
    }

    /**
     * Both fields must be non-null here, and hashing recipes calls each recipe's hashCode, so a
     * recipe with a null id, name or image also throws.
     */
    override fun hashCode(): Int {
        var result = week!!.hashCode()
        result = 31 * result + recipes!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeWeekRaw(week=$week, recipes=$recipes)"
    }
}
