/*
 * Top-level response holding nullable lists of weeks and errors, compared by list contents.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class HomeRaw(
    @SerializedName("weeks")
    private val weeks: List<HomeWeekRaw>? = null,
    @SerializedName("errors")
    private val errors: List<ErrorRaw>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRaw) return false

        if (weeks != other.weeks) return false
        if (errors != other.errors) return false

        return true
    }

    /**
     * Null lists hash as 0, but a non-null weeks list hashes each HomeWeekRaw, so it throws if any
     * week has a null week or recipes field.
     */
    override fun hashCode(): Int {
        var result = weeks?.hashCode() ?: 0
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeRaw(weeks=$weeks, errors=$errors)"
    }
}
