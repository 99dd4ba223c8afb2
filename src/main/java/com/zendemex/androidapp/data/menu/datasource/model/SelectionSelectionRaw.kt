/*
 * Describes one selection entry by index, one-off and preselected quantities, and an optional list
 * of SelectionCoursesRaw, with value equality and hashing.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class SelectionSelectionRaw {

    /**
     * The three Int fields start at 0 and are never null, so only courses needs a null check in
     * hashCode.
     */
    @SerializedName("index")
    private var index: Int = 0

    @SerializedName("oneOffQuantity")
    private var oneOffQuantity: Int = 0

    @SerializedName("preselectedQuantity")
    private var preselectedQuantity: Int = 0

    @SerializedName("courses")
    private var courses: List<SelectionCoursesRaw>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionSelectionRaw) return false

        if (index != other.index) return false
        if (oneOffQuantity != other.oneOffQuantity) return false
        if (preselectedQuantity != other.preselectedQuantity) return false
        if (courses != other.courses) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself. For index 2, oneOffQuantity 1, preselectedQuantity 0
        // and null courses, result goes 2, then 63, then 1953, then 60543.
        var result = index.hashCode()
        result = 31 * result + oneOffQuantity.hashCode()
        result = 31 * result + preselectedQuantity.hashCode()
        result = 31 * result + (courses?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectionSelectionRaw(index=$index, oneOffQuantity=$oneOffQuantity, preselectedQuantity=$preselectedQuantity, courses=$courses)"
    }
}
