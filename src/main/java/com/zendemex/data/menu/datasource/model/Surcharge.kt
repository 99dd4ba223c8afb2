/*
 * Gson fills these private fields from JSON by reflection; additionalCost may be null.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class Surcharge (
    @SerializedName("isCharged")
    private val isCharged: Boolean,
    @SerializedName("reason")
    private val reason: String,
    @SerializedName("additionalCost")
    private val additionalCost: AdditionalCost?
)
