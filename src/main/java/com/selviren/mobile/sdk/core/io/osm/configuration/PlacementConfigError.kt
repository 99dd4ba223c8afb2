/*
 * Gson target for an error JSON object; a missing error_code or error_message field is read as
 * null.
 */
package com.selviren.mobile.sdk.core.io.osm.configuration

import com.google.gson.annotations.SerializedName

internal data class PlacementConfigError(
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("error_message") val errorMessage: String?
)
