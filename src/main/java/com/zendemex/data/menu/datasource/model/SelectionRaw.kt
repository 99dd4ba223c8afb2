/*
 * Gson reads a selection as lists of meals and extras; each extra names its group type and sku and
 * holds per-index selections, which may list courses.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class SelectionRaw(
    @SerializedName("meals")
    val meals: List<Meal>,
    @SerializedName("extras")
    val extras: List<Extra>
) {
    data class Meal(
        @SerializedName("index")
        val index: Int,
        @SerializedName("quantity")
        val quantity: Int,
    )

    /**
     * One chosen extra, keyed by groupType and sku, whose selections come from the "selection"
     * key.
     */
    data class Extra(
        @SerializedName("groupType")
        val groupType: String,
        @SerializedName("sku")
        val sku : String,
        @SerializedName("selection")
        val selections: List<ExtraSelection>,
    ) {
        data class ExtraCourse(
            @SerializedName("index")
            val index : Int
        )

        /**
         * Keeps one-off and preselected counts apart for one index; course is null when "courses"
         * is absent.
         */
        data class ExtraSelection(
            @SerializedName("index")
            val index : Int,
            @SerializedName("oneOffQuantity")
            val oneOffQuantity : Int,
            @SerializedName("preselectedQuantity")
            val preselectedQuantity : Int,
            @SerializedName("courses")
            val course: List<ExtraCourse>?
        )
    }
}
