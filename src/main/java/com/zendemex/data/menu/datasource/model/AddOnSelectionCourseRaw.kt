/*
 * Holds one course entry in an add-on selection, read by Gson.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnSelectionCourseRaw(
    @SerializedName("index") val index: Int
)
