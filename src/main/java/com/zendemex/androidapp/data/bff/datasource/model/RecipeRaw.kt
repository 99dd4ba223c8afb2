/*
 * Gson maps a recipe's JSON onto this holder: plain fields become strings, and label, tags and
 * feedback become nested objects.
 */
package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle absent keys.
 */
data class RecipeRaw(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("headline")
    var headline: String? = null,

    @SerializedName("prepTime")
    var prepTime: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("websiteURL")
    var websiteURL: String? = null,

    @SerializedName("label")
    var label: LabelRaw? = null,

    @SerializedName("tags")
    var tags: List<TagRaw>? = null,

    @SerializedName("feedback")
    var feedback: FeedbackRaw? = null
)
