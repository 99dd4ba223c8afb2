/*
 * Serializable payload of discount presets keyed by string, whose values go through AnySerializer.
 */
package com.zendemex.data.reactivationvoucher

import com.zendemex.serialization.AnySerializer

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCommunicationRaw(
    val presets: HashMap<String, @Serializable(with = AnySerializer::class) Any?>?
)
