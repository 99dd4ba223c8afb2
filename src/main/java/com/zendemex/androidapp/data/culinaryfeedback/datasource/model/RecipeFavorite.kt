/*
 * Wraps one id, which Gson maps to the JSON key object_id.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource.model

import com.google.gson.annotations.SerializedName

data class RecipeFavorite(

    @SerializedName("object_id")
    val id: String
)
