/*
 * Holds a list of past delivery weeks, the nextWeek string and any errors, all nullable and
 * compared by value.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class PastDeliveriesRaw {

    @SerializedName("weeks")
    private var weeks: List<PastDeliveryRaw>? = null

    @SerializedName("nextWeek")
    private var nextWeek: String? = null

    @SerializedName("errors")
    private var errors: List<ErrorRaw>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PastDeliveriesRaw) return false

        // List equality compares weeks element by element through PastDeliveryRaw.equals, so order
        // matters: the same deliveries in a different order are not equal.
        if (weeks != other.weeks) return false
        if (nextWeek != other.nextWeek) return false
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        // weeks, nextWeek and errors fall back to 0 when null.
        var result = weeks?.hashCode() ?: 0
        result = 31 * result + (nextWeek?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    /**
     * The list parts of the text come from each element's own toString.
     */
    override fun toString(): String {
        return "PastDeliveriesRaw(weeks=$weeks, nextWeek=$nextWeek, errors=$errors)"
    }
}
