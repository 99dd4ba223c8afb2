/*
 * Wraps a serialized list that may arrive under the key items, data or result, for both Gson and
 * kotlinx serialization.
 */
package com.zendemex.data.deliveryoptions.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CollectionOfItems<T>(
    @SerializedName(
        value = ITEMS,
        alternate = [DATA, RESULT]
    )
    @JsonNames(ITEMS, DATA, RESULT)
    private val data: List<T>? = emptyList()
) {
    /**
     * Never null: a null data field reads as an empty list.
     */
    val items
        get() = data.orEmpty()

    companion object {
        private const val ITEMS = "items"
        private const val DATA = "data"
        private const val RESULT = "result"
    }
}
