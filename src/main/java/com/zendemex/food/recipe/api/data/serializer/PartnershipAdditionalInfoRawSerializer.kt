/*
 * Reads and writes PartnershipAdditionalInfoRaw as a JSON object with text and link keys, with a
 * JsonElement as the intermediate form in both directions. On read, text is treated as required
 * and gets a fallback, while link may stay null.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.PartnershipAdditionalInfoRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class PartnershipAdditionalInfoRawSerializer() : KSerializer<PartnershipAdditionalInfoRaw> {
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(
        encoder: Encoder,
        value: PartnershipAdditionalInfoRaw
    ) {
        encoder.encodeSerializableValue(delegateSerializer, getPartnershipAdditionalInfoRawJson(value))
    }

    private fun getPartnershipAdditionalInfoRawJson(data: PartnershipAdditionalInfoRaw): JsonElement {
        return buildJsonObject {
            // Both keys are emitted on each call; a null link becomes JSON null rather than being
            // dropped.
            put(TEXT, data.text)
            put(LINK, data.link)
        }
    }

    override fun deserialize(decoder: Decoder): PartnershipAdditionalInfoRaw {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parsePartnershipAdditionalInfoRaw(jsonObject)
    }

    private fun parsePartnershipAdditionalInfoRaw(jsonObject: JsonElement): PartnershipAdditionalInfoRaw {
        // A JSON array or primitive makes jsonObject throw here, so decoding fails instead of
        // producing an empty value.
        val json = jsonObject.jsonObject
        val text: String? = json.getOrNull(TEXT)?.getStringContent()
        val link: String? = json.getOrNull(LINK)?.getStringContent()
        // When text comes back null, runWithLogger is given a message and a block yielding an
        // empty string; link has no such step.
        return PartnershipAdditionalInfoRaw(
            text = text
                ?: json.runWithLogger("RecipeRawOld::promotion::additionalInformation::text is null") { "" },
            link = link
        )
    }

    private companion object {
        private const val LINK = "link"
        private const val TEXT = "text"
    }
}
