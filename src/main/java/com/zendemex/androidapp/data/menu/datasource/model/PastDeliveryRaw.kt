/*
 * Records one past delivery: its week, menu id, and the meals and add-ons as MenuRecipeRaw lists,
 * with equality over all four.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class PastDeliveryRaw {

    @SerializedName("week")
    private var week: String? = null

    @SerializedName("menuId")
    private var menuId: String? = null

    @SerializedName("meals")
    private var meals: List<MenuRecipeRaw>? = null

    @SerializedName("addons")
    private var addons: List<MenuRecipeRaw>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PastDeliveryRaw) return false

        // Fields are compared in declaration order and the first mismatch returns false; two
        // instances with every field null are equal.
        if (week != other.week) return false
        if (menuId != other.menuId) return false
        if (meals != other.meals) return false
        if (addons != other.addons) return false

        return true
    }

    override fun hashCode(): Int {
        // Any field may be null and then adds 0.
        var result = week?.hashCode() ?: 0
        // With only week set, the result is h(week) * 31 * 31 * 31, because each later null adds 0
        // after a multiply by 31.
        result = 31 * result + (menuId?.hashCode() ?: 0)
        result = 31 * result + (meals?.hashCode() ?: 0)
        result = 31 * result + (addons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PastDeliveryRaw(week=$week, menuId=$menuId, meals=$meals, addons=$addons)"
    }
}
