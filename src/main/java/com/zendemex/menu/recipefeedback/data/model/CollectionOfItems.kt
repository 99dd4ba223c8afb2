/*
 * Generic Gson wrapper for a list payload that also carries total and count.
 */
package com.zendemex.menu.recipefeedback.data.model

import com.google.gson.annotations.SerializedName

data class CollectionOfItems<T>(
    @SerializedName(value = "items", alternate = ["data", "result"])
    private val data: List<T>? = emptyList(),
    val total: Int = 0,
    val count: Int = 0,
) {
    /**
     * Falls back to an empty list when the parsed data is null, so callers never receive null.
     */
    val items: List<T>
        get() = data ?: emptyList()
}
