/*
 * Holds the add-on groups read by Gson, plus a selection limit that may be missing.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnsRaw(
    @SerializedName("groups") val groups: List<AddOnGroupRaw>,
    @SerializedName("selectionLimit") val selectionLimit: Int? = null
)
