/*
 * Holds one recipe entry as read from the menu JSON, with nested label, tag, nutrition and
 * feedback records, and with both time values kept as nullable text rather than parsed.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys and kotlinx.serialization reads SerialName or the property
 * name; the last four fields may be absent from the input and are then null.
 */
@Serializable
data class MenuRecipeRaw(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("prepTime")
    @SerialName("prepTime")
    val totalTime: String?,
    @SerializedName("totalTime")
    @SerialName("totalTime")
    val prepTime: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("websiteURL")
    val websiteURL: String,
    @SerializedName("label")
    val label: LabelRaw? = null,
    @SerializedName("tags")
    val tags: List<TagRaw>? = null,
    @SerializedName("nutrition")
    val nutrition: MenuNutritionRaw? = null,
    @SerializedName("feedback")
    val feedback: FeedbackRaw? = null
)
