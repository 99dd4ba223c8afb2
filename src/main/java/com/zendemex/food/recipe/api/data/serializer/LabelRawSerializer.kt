/*
 * Converts LabelRaw to and from a JSON object through a JsonElement. serialize builds an object
 * with four keys and writes it with the JsonElement serializer, and deserialize reads a
 * JsonElement back and picks the same four keys out of it. Both directions share the key constants
 * in the companion object, so renaming one changes what is written and what is read.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.LabelRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class LabelRawSerializer() : KSerializer<LabelRaw> {
    private val delegateSerializer = JsonElement.serializer()
    /**
     * Reusing the JsonElement descriptor and serializer ties this class to the Json format, since
     * kotlinx rejects a JsonElement with a non-Json encoder or decoder.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: LabelRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getLabelRawJson(value))
    }

    private fun getLabelRawJson(value: LabelRaw): JsonElement {
        return buildJsonObject {
            // A null property is written as JSON null rather than left out, so all four keys are
            // always present in the output.
            put(TEXT, value.text)
            put(HANDLE, value.handle)
            put(FOREGROUND_COLOR, value.foregroundColor)
            put(BACKGROUND_COLOR, value.backgroundColor)
        }
    }

    override fun deserialize(decoder: Decoder): LabelRaw {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parseLabelRaw(jsonObject)
    }

    private fun parseLabelRaw(jsonPrimitive: JsonElement): LabelRaw {
        // jsonObject throws if the decoded element is an array or a primitive, so only a JSON
        // object decodes.
        val json = jsonPrimitive.jsonObject
        // getOrNull and getStringContent come from elsewhere in this package; any key that is missing
        // yields null here.
        val text: String? = json.getOrNull(TEXT)?.getStringContent()
        val handle: String? = json.getOrNull(HANDLE)?.getStringContent()
        val foregroundColor: String? = json.getOrNull(FOREGROUND_COLOR)?.getStringContent()
        val backgroundColor: String? = json.getOrNull(BACKGROUND_COLOR)?.getStringContent()

        // When text or handle is null, runWithLogger gets a message and a block yielding an empty
        // string in its place; the two colors get no fallback and stay null.
        return LabelRaw(
            text ?: json.runWithLogger("RecipeRawOld::label::text is null") { "" },
            handle ?: json.runWithLogger("RecipeRawOld::label::handle is null") { "" },
            foregroundColor,
            backgroundColor
        )
    }

    private companion object {
        private const val TEXT = "text"
        private const val HANDLE = "handle"
        private const val FOREGROUND_COLOR = "foregroundColor"
        private const val BACKGROUND_COLOR = "backgroundColor"
    }
}
