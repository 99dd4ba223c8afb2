/*
 * Menu payload shape built on courses and add-ons, read by Gson.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Only addons and modularityRawOld rename their JSON keys. Every other property matches its key by
 * name.
 */
data class MenuRawOld(
    val id: String,
    val product: String,
    val week: String,
    val courses: List<CourseRawOld>,

    @SerializedName("menuAddOns")
    val addons: List<AddonRawOld>,
    val paused: Boolean,
    val isComplete: Boolean?,
    val preferences: List<Any>,

    @SerializedName("modularity")
    val modularityRawOld: List<ModularityRawOld>?,
)
