package com.zendemex.data.subscription

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A generic representation of collection with metadata for pagination
 *
 * @property data the collection of items
 * @property total the total of items, useful for pagination
 * @property count the count of items in current page, useful for pagination
 */
@Serializable
data class CollectionOfItems<T> @JvmOverloads constructor(
    @SerializedName(value = "items", alternate = ["data", "result"])
    @JsonNames("items", "data", "result")
    private val data: List<T>? = emptyList(),
    private val total: Int? = 0,
    private val count: Int? = 0,
) {
    /**
     * Reads through orEmpty, so a null list, sent as explicit JSON null or left null by Gson,
     * which skips Kotlin defaults, yields an empty list instead of throwing.
     */
    val items: List<T>
        get() = data.orEmpty()
}
