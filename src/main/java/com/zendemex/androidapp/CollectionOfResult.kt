/*
 * Wraps a Gson "result" list, exposing a null list as empty.
 */
package com.zendemex.androidapp

import com.google.gson.annotations.SerializedName

data class CollectionOfResult<T>(@SerializedName("result") private val data: List<T>? = emptyList()) {

    val items: List<T>
        get() = data ?: emptyList()
}
