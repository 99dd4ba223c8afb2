/*
 * Collection record read by Gson: name and handle are declared non-null, while description, tags
 * and authors may be null.
 */
package com.zendemex.data.menu.datasource.model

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
    val authors: List<AuthorRaw>?,
)
