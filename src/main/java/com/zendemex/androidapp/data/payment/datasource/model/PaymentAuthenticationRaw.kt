/*
 * Carries challenge and fingerprint tokens, which Gson reads from flat JSON keys containing a
 * literal dot.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentAuthenticationRaw(
    @SerializedName("threeds2.challengeToken") val challengeToken: String? = null,
    @SerializedName("threeds2.fingerprintToken") val fingerprintToken: String? = null
)
