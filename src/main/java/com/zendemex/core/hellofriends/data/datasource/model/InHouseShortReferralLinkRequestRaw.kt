/*
 * Serializable request body for an in-house short link. SerialName annotations set the snake_case
 * JSON keys, and sharingDevice defaults to a constant.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InHouseShortReferralLinkRequestRaw(
    @SerialName("first_name") val firstName: String,
    val country: String,
    val locale: String,
    @SerialName("configuration_id") val configurationID: Int,
    @SerialName("sharing_device") val sharingDevice: String = SHARING_DEVICE
) {
    companion object {
        /**
         * kotlinx.serialization writes a default value only when the Json instance enables
         * encodeDefaults.
         */
        private const val SHARING_DEVICE = "android_app"
    }
}
