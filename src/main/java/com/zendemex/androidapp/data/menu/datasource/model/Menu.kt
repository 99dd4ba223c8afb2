/*
 * One week's menu of courses, addons and preferences; Gson fills addons from the JSON key
 * "menuAddOns" and modularityRawOld from "modularity".
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

data class Menu(
    val id: String,
    private val product: String,
    val week: String,
    val courses: List<Course>,
    @SerializedName("menuAddOns")
    val addons: List<Addon>,
    val paused: Boolean,
    val isComplete: Boolean?,
    val preferences: List<Preference>,
    @SerializedName("modularity")
    val modularityRawOld: List<ModularityRawOld>?
)
