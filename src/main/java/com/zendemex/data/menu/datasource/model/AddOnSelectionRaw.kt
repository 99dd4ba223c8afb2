/*
 * Holds the chosen state of an add-on: whether it was skipped, its one-off and preselected
 * quantities, and an optional list of courses.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class AddOnSelectionRaw(
    @SerializedName("skipped") val skipped: Boolean,
    @SerializedName("oneOffQuantity") val oneOffQuantity: Int,
    @SerializedName("preselectedQuantity") val preselectedQuantity: Int,
    @SerializedName("courses") val courses: List<AddOnSelectionCourseRaw>? = null
)
