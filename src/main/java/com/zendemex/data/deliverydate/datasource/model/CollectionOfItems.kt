/*
 * Reads a JSON list under the key items, data or result, for both kotlinx.serialization and Gson.
 */
package com.zendemex.data.deliverydate.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CollectionOfItems<T>(
    @JsonNames("items", "data", "result")
    @SerializedName(value = "items", alternate = ["data", "result"])
    private val data: List<T>? = emptyList()
) {

    /**
     * A null data, such as from a JSON null, reads as an empty list.
     */
    val items: List<T>
        get() = data ?: emptyList()
}
