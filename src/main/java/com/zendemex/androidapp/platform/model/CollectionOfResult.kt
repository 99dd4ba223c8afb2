/*
 * Gson model for a "result" array that items exposes as an empty list when it is missing or null.
 */
package com.zendemex.androidapp.platform.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionOfResult<T>(
    @SerializedName("result") private val data: List<T>? = emptyList()
) {
    val items: List<T>
        get() = this.data ?: emptyList()
}
