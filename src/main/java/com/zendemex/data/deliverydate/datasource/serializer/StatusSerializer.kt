package com.zendemex.data.deliverydate.datasource.serializer

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class StatusSerializer : KSerializer<DeliveryDate.Status?> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status",
            PrimitiveKind.STRING
        )

    // Unknown values map to null instead of failing the whole payload
    override fun deserialize(decoder: Decoder): DeliveryDate.Status? =
        try {
            // valueOf matches constant names exactly and is case-sensitive, so a name with
            // different casing also decodes to null.
            DeliveryDate.Status.valueOf(
                decoder.decodeString()
            )
        } catch (e: IllegalArgumentException) {
            null
        }


    /**
     * Writes the constant name, so it round-trips through deserialize. A null value is written as
     * null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: DeliveryDate.Status?) =
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.name)
}
