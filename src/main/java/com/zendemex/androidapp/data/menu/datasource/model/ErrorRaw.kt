/*
 * Reads one error entry, a message plus the origin it came from, with Gson turning the dotted
 * origin string into an Origin constant.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class ErrorRaw(
    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("message")
    val message: String
) {
    /**
     * Origins use a dotted area.part form, five under meal and four under addon (addon has no
     * charges), plus the flat ratings and favorites; a new one needs the same string in its
     * annotation and value.
     */
    enum class Origin(val value: String) {

        @SerializedName("meal.menu")
        MEAL_PERIOD_MENU("meal.menu"),

        @SerializedName("meal.recipes")
        MEAL_PERIOD_RECIPES("meal.recipes"),

        @SerializedName("meal.selected")
        MEAL_PERIOD_SELECTED("meal.selected"),

        @SerializedName("meal.selection")
        MEAL_PERIOD_SELECTION("meal.selection"),

        @SerializedName("meal.charges")
        MEAL_PERIOD_CHARGES("meal.charges"),

        @SerializedName("addon.menu")
        ADDON_PERIOD_MENU("addon.menu"),

        @SerializedName("addon.recipes")
        ADDON_PERIOD_RECIPES("addon.recipes"),

        @SerializedName("addon.selected")
        ADDON_PERIOD_SELECTED("addon.selected"),

        @SerializedName("addon.selection")
        ADDON_PERIOD_SELECTION("addon.selection"),

        @SerializedName("ratings")
        RATINGS("ratings"),

        @SerializedName("favorites")
        FAVORITES("favorites")
    }
}
