package com.zendemex.data.deliverydate.datasource.serializer

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class SubStatusSerializer : KSerializer<DeliveryDate.SubStatus?> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "com.zendemex.domain.delivery.deliverydate.model.SubStatus",
            PrimitiveKind.STRING
        )

    // Unknown values map to null instead of failing the whole payload
    override fun deserialize(decoder: Decoder): DeliveryDate.SubStatus? =
        try {
            // Exact, case-sensitive match on constant names. Only IllegalArgumentException is
            // caught, so any other decoding error still propagates.
            DeliveryDate.SubStatus.valueOf(decoder.decodeString())
        } catch (e: IllegalArgumentException) {
            null
        }


    /**
     * Emits the constant name, which deserialize reads back. A null value is written as null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: DeliveryDate.SubStatus?) =
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.name)
}
