package com.selviren.mobile.sdk.core.communication

import com.google.gson.annotations.SerializedName

/** Payload representing the response data of card scan request to SDK by a request message */
internal data class PgwCardScanResponse(
    @SerializedName("id")
    private var id: String?,
    @SerializedName("cardNumber")
    private val cardNumber: String?,
    @SerializedName("expiryMonth")
    private val expiryMonth: String?,
    @SerializedName("expiryYear")
    private val expiryYear: String?,
    @SerializedName("cardCvv")
    private val cardCvv: String?,
) {
    /**
     * Lets the response carry the id of the request it answers, which is filled in after scanning
     * since the scan result itself has none.
     */
    fun setResponseId(responseId: String?) {
        this.id = responseId
    }
}
