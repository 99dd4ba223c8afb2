/*
 * Gson model of an error body; errorCode is filled from either "error_code" or "unique_code"
 * field.
 */
package com.zendemex.features.legacy.util.error.model

import com.google.gson.annotations.SerializedName

class YetAnotherError {
    @SerializedName(value = "error_code", alternate = ["unique_code"])
    var errorCode: String? = null
        private set

    @SerializedName("message")
    private var message: String? = null
}
