/*
 * Converts UtensilRaw to and from a JSON object with id and name fields, going through a
 * JsonElement tree in both directions. Serializing builds that object and passes it to the
 * JsonElement serializer. Deserializing reads the whole tree first, then pulls out each field and
 * substitutes an empty string for any field that is missing.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.UtensilRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class UtensilRawSerializer : KSerializer<UtensilRaw> {

    @Suppress("MaxLineLength")
    private val delegateSerializer = JsonElement.serializer()

    /**
     * Reusing the JsonElement descriptor makes the format treat this type as an arbitrary JSON
     * tree, not as a fixed class layout.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: UtensilRaw) {
        encoder.encodeSerializableValue(
            delegateSerializer,
            getUtensilRawJson(value),
        )
    }

    private fun getUtensilRawJson(value: UtensilRaw): JsonElement {
        return buildJsonObject {
            put(ID, value.id)
            put(NAME, value.name)
        }
    }

    override fun deserialize(decoder: Decoder): UtensilRaw {
        val json = decoder.decodeSerializableValue(delegateSerializer)

        return parseUtensilRaw(json)
    }

    @Suppress("MaxLineLength")
    private fun parseUtensilRaw(jsonPrimitive: JsonElement): UtensilRaw {
        // jsonObject throws IllegalArgumentException when the element is not a JSON object, so an
        // array or primitive fails the whole decode.
        val jsonObject = jsonPrimitive.jsonObject

        // When id is missing, the result comes from the runWithLogger block, an empty string,
        // after a message naming the key is passed to runWithLogger.
        val id = jsonObject.getOrNull(ID)?.getStringContent()
            ?: jsonObject.runWithLogger("""RecipeRawOld::utensils::$ID is null""") {
                ""
            }
        val name = jsonObject.getOrNull(NAME)?.getStringContent()
            ?: jsonObject.runWithLogger("""RecipeRawOld::utensils::$NAME is null""") {
                ""
            }

        return UtensilRaw(
            id = id,
            name = name,
        )
    }

    private companion object {
        const val ID = "id"
        const val NAME = "name"
    }
}
