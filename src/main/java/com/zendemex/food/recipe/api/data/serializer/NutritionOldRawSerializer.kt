/*
 * Maps NutritionOldRaw to a JSON object with type, name, amount and unit and back, with a
 * JsonElement as the intermediate form in both directions. On read, only amount gets a fallback;
 * the three text fields pass through as nullable.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.NutritionOldRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class NutritionOldRawSerializer() : KSerializer<NutritionOldRaw> {
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: NutritionOldRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getNutritionOldRawJson(value))
    }

    private fun getNutritionOldRawJson(data: NutritionOldRaw): JsonElement {
        return buildJsonObject {
            put(TYPE, data.type)
            put(NAME, data.name)
            put(AMOUNT, data.amount)
            // Every key is written on each call, and a null value becomes JSON null.
            put(UNIT, data.unit)
        }
    }

    override fun deserialize(decoder: Decoder): NutritionOldRaw {
        val jsonObject = decoder.decodeSerializableValue(delegateSerializer)
        return parseNutritionOldRaw(jsonObject)
    }

    private fun parseNutritionOldRaw(jsonObject: JsonElement): NutritionOldRaw {
        val json = jsonObject.jsonObject
        val type: String? = json.getOrNull(TYPE)?.getStringContent()
        val name: String? = json.getOrNull(NAME)?.getStringContent()
        // The text from getStringContent is parsed with toFloatOrNull, so "12.5" becomes 12.5f,
        // while "abc" or an empty string becomes null, the same as a missing key.
        val amount: Float? = json.getOrNull(AMOUNT)?.getStringContent()?.toFloatOrNull()
        val unit: String? = json.getOrNull(UNIT)?.getStringContent()
        // A null amount is replaced by what runWithLogger returns for a block yielding 0f, the
        // same value a genuine zero amount has.
        return NutritionOldRaw(
            type = type,
            name = name,
            amount = amount
                ?: json.runWithLogger("RecipeRawOld::nutritionold::amount is null") { 0f },
            unit = unit
        )
    }

    private companion object {
        private const val AMOUNT = "amount"
        private const val NAME = "name"
        private const val TYPE = "type"
        private const val UNIT = "unit"
    }
}
