/*
 * A Gson-mapped error body whose two fields are both nullable; only `error` is readable outside
 * the class.
 */
package com.zendemex.features.seamlessSelfReporting.domain.model

import com.google.gson.annotations.SerializedName

internal data class NumberOfComplaintsExceededError(
    @SerializedName("status")
    private val status: String?,
    @SerializedName("error")
    val error: String?
)
