/*
 * Holds discount presets read from JSON as an untyped map keyed by string.
 */
package com.zendemex.androidapp.data.reactivationvoucher

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class DiscountCommunicationRaw(
    @SerializedName("presets")
    val presets: HashMap<String, Any>
)
