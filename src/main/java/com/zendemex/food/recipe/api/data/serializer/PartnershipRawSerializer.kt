/*
 * Converts PartnershipRaw to and from a JSON object. The four text fields are read and written
 * directly on a JsonElement, while the nested additionalInformation object is encoded and decoded
 * by the json instance imported from com.zendemex.serialization. Because both directions use that
 * same instance, its configuration decides how the nested object looks. Only description falls
 * back through runWithLogger when null.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.PartnershipAdditionalInfoRaw
import com.zendemex.food.recipe.api.data.model.PartnershipRaw
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class PartnershipRawSerializer : KSerializer<PartnershipRaw> {
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(
        encoder: Encoder,
        value: PartnershipRaw
    ) {
        encoder.encodeSerializableValue(delegateSerializer, getPartnershipRawJson(value))
    }

    private fun getPartnershipRawJson(data: PartnershipRaw): JsonElement {
        return buildJsonObject {
            put(TITLE, data.title)
            put(IMAGE, data.image)
            put(ALTERNATIVE_TEXT, data.alternativeText)
            put(DESCRIPTION, data.description)
            // additionalInformation is left out entirely when null, unlike the four text keys,
            // which are always written, as JSON null if empty.
            data.additionalInformation?.let {
                put(ADDITIONAL_INFORMATION, json.encodeToJsonElement(it))
            }
        }
    }

    override fun deserialize(decoder: Decoder): PartnershipRaw {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parsePartnershipRaw(jsonObject)
    }

    private fun parsePartnershipRaw(jsonObject: JsonElement): PartnershipRaw {
        // This local json shadows the imported json instance for the rest of this method, so the
        // nested object is decoded in parseAdditionalInformation, where json again means the
        // imported instance.
        val json = jsonObject.jsonObject
        val title: String? = json.getOrNull(TITLE)?.getStringContent()
        val image: String? = json.getOrNull(IMAGE)?.getStringContent()
        val alternativeText: String? = json.getOrNull(ALTERNATIVE_TEXT)?.getStringContent()
        val description: String? = json.getOrNull(DESCRIPTION)?.getStringContent()
        val additionalInformation = parseAdditionalInformation(json.getOrNull(ADDITIONAL_INFORMATION))
        // description is the only field with a fallback: when null it comes from runWithLogger
        // with an empty-string block, while title, image and alternativeText may stay null.
        return PartnershipRaw(
            title = title,
            image = image,
            alternativeText = alternativeText,
            additionalInformation = additionalInformation,
            description = description
                ?: json.runWithLogger("RecipeRawOld::promotion::description is null") { "" }
        )
    }

    @Suppress("NewApi")
    private fun parseAdditionalInformation(jsonElement: JsonElement?): PartnershipAdditionalInfoRaw? {
        // A null element gives a null result and no nested object; an element from getOrNull that
        // is not a JSON object makes jsonObject throw, which fails decoding of the whole
        // PartnershipRaw.
        return jsonElement?.jsonObject?.let { jsonObject ->
            json.decodeFromJsonElement<PartnershipAdditionalInfoRaw?>(jsonObject)
        }
    }

    private companion object {
        private const val TITLE = "title"
        private const val IMAGE = "image"
        private const val ALTERNATIVE_TEXT = "alternativeText"
        private const val ADDITIONAL_INFORMATION = "additionalInformation"
        private const val DESCRIPTION = "description"
    }
}
