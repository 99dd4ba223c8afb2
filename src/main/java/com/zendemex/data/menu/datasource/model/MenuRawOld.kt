/*
 * Holds a menu as read from JSON by Gson, with each property bound to its JSON key, so the key
 * "menuAddOns" fills addons; isComplete and modularityRawOld are nullable.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Because preferences is typed List<Any>, Gson fills it with generic values such as maps, strings
 * or doubles rather than a specific class.
 */
data class MenuRawOld( //MenuOld raw to deserialize results
    @SerializedName("id") val id: String,
    @SerializedName("product") val product: String,
    @SerializedName("week") val week: String,
    @SerializedName("courses") val courses: List<CourseRawOld>,
    @SerializedName("menuAddOns") val addons: List<AddonRawOld>,
    @SerializedName("paused") val paused: Boolean,
    @SerializedName("isComplete") val isComplete: Boolean?,
    @SerializedName("preferences") val preferences: List<Any>,
    @SerializedName("modularity") val modularityRawOld: List<ModularityRawOld>?
)
