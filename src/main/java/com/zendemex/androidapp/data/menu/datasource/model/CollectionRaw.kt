/*
 * Gson model of a collection; description defaults to null, and tags and authors may be null
 * rather than empty, so callers must check.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class CollectionRaw(
    @SerializedName("name")
    val name: String,

    @SerializedName("handle")
    val handle: String,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("tags")
    val tags: List<TagRaw>?,

    @SerializedName("authors")
    val authors: List<AuthorRaw>?
)
