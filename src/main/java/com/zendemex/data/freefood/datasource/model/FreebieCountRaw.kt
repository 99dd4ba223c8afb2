/*
 * Holds the freebie count that Gson reads from the count field.
 */
package com.zendemex.data.freefood.datasource.model

import com.google.gson.annotations.SerializedName

data class FreebieCountRaw(
    @SerializedName(value = "count") val count: Int,
)
