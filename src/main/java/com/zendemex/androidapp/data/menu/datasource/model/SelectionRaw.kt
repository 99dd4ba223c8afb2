/*
 * Gson maps a selection into meals, each an index with a quantity, and extras, each keyed by group
 * type and SKU with a list of per-index selections.
 */
package com.zendemex.androidapp.data.menu.datasource.model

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
        val quantity: Int
    )

    data class Extra(
        @SerializedName("groupType")
        val groupType: String,
        @SerializedName("sku")
        val sku: String,
        @SerializedName("selection")
        val selections: List<ExtraSelection>
    ) {
        /**
         * One chosen entry of an extra, keeping one-off and preselected quantities apart for the
         * same index.
         */
        data class ExtraSelection(
            @SerializedName("index")
            val index: Int,
            @SerializedName("oneOffQuantity")
            val oneOffQuantity: Int,
            @SerializedName("preselectedQuantity")
            val preselectedQuantity: Int,
            @SerializedName("courses")
            val course: List<ExtraCourse>?
        )

        data class ExtraCourse(
            @SerializedName("index")
            val index: Int
        )
    }
}
