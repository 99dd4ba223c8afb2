/*
 * Converts TagRawOld to and from JSON by way of a JsonElement tree. serialize builds an object
 * with the name, type and displayLabel keys, and deserialize reads those same keys back. A missing
 * or mistyped field does not fail decoding. Instead the code calls runWithLogger with a message
 * naming that field, and its block supplies an empty string or false.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.TagRawOld
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class TagRawOldSerializer : KSerializer<TagRawOld> {
    /**
     * Delegating to JsonElement's serializer makes both the descriptor and the wire shape those of
     * a generic JSON tree.
     */
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: TagRawOld) {
        encoder.encodeSerializableValue(delegateSerializer, getTagRawOldJson(value))
    }

    private fun getTagRawOldJson(value: TagRawOld): JsonElement = buildJsonObject {
        put(NAME, value.name)
        put(TYPE, value.type)
        put(DISPLAY_LABEL, value.displayLabel)
    }

    override fun deserialize(decoder: Decoder): TagRawOld {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parseTagRawOld(jsonObject)
    }

    private fun parseTagRawOld(jsonElement: JsonElement): TagRawOld {
        // jsonObject throws IllegalArgumentException when the top-level element is not a JSON
        // object, so only field-level gaps get defaults.
        val json = jsonElement.jsonObject
        val name: String? = json.getOrNull(NAME)?.getStringContent()
        val type: String? = json.getOrNull(TYPE)?.getStringContent()
        // booleanOrNull gives null for content such as "yes", which then falls back to false,
        // while jsonPrimitive throws if displayLabel holds an object or array.
        val displayLabel: Boolean? = json.getOrNull(DISPLAY_LABEL)?.jsonPrimitive?.booleanOrNull

        return TagRawOld(
            name ?: json.runWithLogger("RecipeRawOld::tags::name is null") { "" },
            type ?: json.runWithLogger("RecipeRawOld::tags::type is null") { "" },
            displayLabel ?: json.runWithLogger("RecipeRawOld::tags::displayLabel is null") { false }
        )
    }

    private companion object {
        private const val NAME = "name"
        private const val TYPE = "type"
        private const val DISPLAY_LABEL = "displayLabel"
    }
}
