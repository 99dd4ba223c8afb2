/*
 * Gson-mapped record: six string fields plus optional label, tags, nutrition and feedback, which
 * are null when absent.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keys equal the property names, so properties can be renamed without changing the
 * JSON keys read.
 */
data class MenuRecipeRaw(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("prepTime")
    val prepTime: String,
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
