/*
 * Converts AllergenRaw to and from a JSON object through a generic JsonElement. Decoding reads
 * each of the four keys on its own and substitutes the value from the runWithLogger block when a
 * key is absent or cannot be read, so a partial object still decodes. Encoding writes the same
 * four keys back.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.AllergenRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Custom serializer for [AllergenRaw] to handle inconsistent types.
 */
@Suppress("DEPRECATION")
internal class AllergenRawSerializer : KSerializer<AllergenRaw> {

    /**
     * Both directions delegate to this serializer, so field handling works on the parsed JSON tree
     * and the descriptor matches it.
     */
    private val delegateSerializer = JsonElement.serializer()

    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: AllergenRaw) =
        encoder.encodeSerializableValue(delegateSerializer, value.getAllergenRawJson())

    override fun deserialize(decoder: Decoder): AllergenRaw =
        decoder.decodeSerializableValue(delegateSerializer).parseAllergenRaw()

    private fun AllergenRaw.getAllergenRawJson(): JsonElement = buildJsonObject {
        put(ID, id)
        put(NAME, name)
        put(TRACE_OF, tracesOf)
        put(TRIGGERS_TRACES_OF, triggersTracesOf)
    }

    private fun JsonElement.parseAllergenRaw(): AllergenRaw {
        // jsonObject throws if the element is not an object, for example an array, so that input
        // is not defaulted.
        val obj = jsonObject
        // A missing id or name gives an empty string instead of failing the decode.
        val id = obj.getOrNull(ID)?.getStringContent() ?: obj.runWithLogger("RecipeRawOld::allergens::id is null") { "" }
        val name =
            obj.getOrNull(NAME)?.getStringContent() ?: obj.runWithLogger("RecipeRawOld::allergens::name is null") { "" }
        // The flag is parsed with toBooleanStrictOrNull, so only "true" and "false" are accepted.
        // For example, "TRUE" gives null and falls back to false.
        val tracesOf =
            obj.getOrNull(TRACE_OF)?.getStringContent()?.toBooleanStrictOrNull() ?: obj.runWithLogger(
                "RecipeRawOld::allergens::traceOf is null"
            ) { false }
        val triggersTracesOf =
            obj.getOrNull(TRIGGERS_TRACES_OF)?.getStringContent()?.toBooleanStrictOrNull() ?: obj.runWithLogger(
                "RecipeRawOld::allergens::triggersTracesOf is null"
            ) { false }
        return AllergenRaw(id, name, tracesOf, triggersTracesOf)
    }

    private companion object {

        private const val ID = "id"

        private const val NAME = "name"

        private const val TRACE_OF = "tracesOf"

        private const val TRIGGERS_TRACES_OF = "triggersTracesOf"
    }
}
