/*
 * Maps MediaRaw, which carries only a link, to a one-key JSON object and back, with a JsonElement
 * as the intermediate form in both directions.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.MediaRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class MediaRawSerializer() : KSerializer<MediaRaw> {
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: MediaRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getMediaRawJson(value))
    }

    private fun getMediaRawJson(data: MediaRaw): JsonElement {
        return buildJsonObject {
            // A null link is written as JSON null, so the key is still present.
            put(LINK, data.link)
        }
    }

    override fun deserialize(decoder: Decoder): MediaRaw {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parseMediaRaw(jsonObject)
    }

    private fun parseMediaRaw(jsonObject: JsonElement): MediaRaw {
        val json = jsonObject.jsonObject
        // A missing link gets no fallback or logging step and simply produces MediaRaw(null);
        // input that is not a JSON object still fails in jsonObject above.
        val link: String? = json.getOrNull(LINK)?.getStringContent()
        return MediaRaw(link)
    }

    private companion object {
        private const val LINK = "link"
    }
}
