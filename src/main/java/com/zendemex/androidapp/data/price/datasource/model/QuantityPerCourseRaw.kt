/*
 * Gson model pairing a course index with its quantity, both non-nullable Ints.
 */
package com.zendemex.androidapp.data.price.datasource.model

import com.google.gson.annotations.SerializedName

data class QuantityPerCourseRaw(
    @SerializedName("index") val index: Int,
    @SerializedName("quantity") val quantity: Int
)
