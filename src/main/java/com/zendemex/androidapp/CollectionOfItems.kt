/*
 * Wraps a deserialized list response whose array may arrive as "items", "data" or "result", and
 * exposes it as a list that is never null.
 */
package com.zendemex.androidapp

import com.google.gson.annotations.SerializedName

data class CollectionOfItems<T> @JvmOverloads constructor(
    @SerializedName(value = "items", alternate = ["data", "result"])
    private val data: List<T>? = listOf(),
    private val total: Int = 0,
    private val count: Int = 0
) {
    val items: List<T>
        get() = data ?: listOf()
}
