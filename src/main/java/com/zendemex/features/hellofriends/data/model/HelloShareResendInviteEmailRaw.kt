/*
 * Holds a referee email, customer name, nullable customer id, locale and platform, serialized
 * under the snake_case JSON keys given by each SerialName.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelloShareResendInviteEmailRaw(
    @SerialName("referee_email")
    val email: String,
    @SerialName("customer_full_name")
    val customerFullName: String,
    @SerialName("customer_id")
    val customerId: Int?,
    @SerialName("locale")
    val locale: String,
    @SerialName("shared_platform")
    val platform: String,
)
