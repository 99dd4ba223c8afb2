/*
 * Holds four optional strings under the @SerializedName JSON keys, with value equality and a
 * readable toString. Two instances are equal when all four fields match, nulls included.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class HomeInputWeekRaw {

    @SerializedName("week")
    private var week: String? = null

    @SerializedName("productSku")
    private var productSku: String? = null

    @SerializedName("deliveryOption")
    private var deliveryOption: String? = null

    @SerializedName("postcode")
    private var postcode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeInputWeekRaw) return false

        if (week != other.week) return false
        if (productSku != other.productSku) return false
        if (deliveryOption != other.deliveryOption) return false
        if (postcode != other.postcode) return false

        return true
    }

    /**
     * All four fields must be non-null here, since any null one makes !! throw
     * NullPointerException. The hashes are chained as 31 * result + next, in declaration order.
     */
    override fun hashCode(): Int {
        var result = week!!.hashCode()
        result = 31 * result + productSku!!.hashCode()
        result = 31 * result + deliveryOption!!.hashCode()
        result = 31 * result + postcode!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeInputWeekRaw(week=$week, productSku=$productSku, deliveryOption=$deliveryOption, postcode=$postcode)"
    }
}
