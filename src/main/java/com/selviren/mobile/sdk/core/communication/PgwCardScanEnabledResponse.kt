package com.selviren.mobile.sdk.core.communication

import com.google.gson.annotations.SerializedName

/** Payload representing the response data of card scan enabled request to SDK by a request message */
internal data class PgwCardScanEnabledResponse(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("cardScanningEnabled")
    private val cardScanningEnabled: Boolean?
)
