/*
 * Gson-mapped add-on selection state, holding a skipped flag, one-off and preselected quantities,
 * and optional per-course selections.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

internal data class AddOnSelectionRaw(
    @SerializedName("skipped") val skipped: Boolean,
    @SerializedName("oneOffQuantity") val oneOffQuantity: Int,
    @SerializedName("preselectedQuantity") val preselectedQuantity: Int,
    @SerializedName("courses") val courses: List<AddOnSelectionCourseRaw>? = null
)
