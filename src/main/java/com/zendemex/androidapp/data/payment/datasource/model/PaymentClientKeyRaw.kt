/*
 * Pairs a provider name with a key, both declared as non-null strings.
 */
package com.zendemex.androidapp.data.payment.datasource.model

import com.google.gson.annotations.SerializedName

data class PaymentClientKeyRaw(
    @SerializedName("provider") val provider: String,
    @SerializedName("key") val key: String
)
