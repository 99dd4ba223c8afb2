/*
 * Pairs a rating and comment with recipeId, which Gson maps to the JSON key object_id.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource.model

import com.google.gson.annotations.SerializedName

data class CustomerRecipeRating(
    val rating: Int,
    val comment: String,

    @SerializedName("object_id")
    val recipeId: String
)
