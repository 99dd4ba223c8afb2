/*
 * Gson-mapped author holding a name and a handle string.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AuthorRaw(
    @SerializedName("name") val name: String,
    @SerializedName("handle") val handle: String
)
