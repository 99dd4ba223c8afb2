/*
 * Gson model for a list under "items" plus a total, where the list may be missing or null.
 */
package com.zendemex.androidapp.platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionOfItems<T>(

    @SerializedName("items")
    private val data: List<T>? = emptyList(),
    val total: Int = 0,
    private val count: Int = 0
) {

    /**
     * A null list in the JSON leaves data null, so this getter returns an empty list and isEmpty
     * is then true.
     */
    val items: List<T>
        get() = this.data ?: emptyList()

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }
}
