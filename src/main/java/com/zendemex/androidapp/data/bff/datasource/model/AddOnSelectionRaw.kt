package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * AddOnSelection
 */
data class AddOnSelectionRaw (

    @SerializedName("skipped")
    val skipped: Boolean = false,

    @SerializedName("oneOffQuantity")
    val oneOffQuantity: Int = 0,

    @SerializedName("preselectedQuantity")
    val preselectedQuantity: Int = 0,

    @SerializedName("courses")
    val courses: List<AddOnSelectionCourseRaw>? = null

)
