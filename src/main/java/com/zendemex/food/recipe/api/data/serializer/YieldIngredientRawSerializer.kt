/*
 * Converts YieldIngredientRaw to and from a JSON object with id, amount and unit fields, with a
 * JsonElement tree in between. Decoding accepts missing or malformed fields: through
 * runWithLogger, id falls back to an empty string and amount to zero, while unit simply stays
 * null.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.YieldIngredientRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class YieldIngredientRawSerializer : KSerializer<YieldIngredientRaw> {

    @Suppress("MaxLineLength")
    private val delegateSerializer = JsonElement.serializer()

    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: YieldIngredientRaw) {
        encoder.encodeSerializableValue(
            delegateSerializer,
            getYieldIngredientRawJson(value),
        )
    }

    private fun getYieldIngredientRawJson(value: YieldIngredientRaw): JsonElement {
        return buildJsonObject {
            put(ID, value.id)
            put(AMOUNT, value.amount)
            // A null unit is written as JSON null rather than being left out of the object.
            put(UNIT, value.unit)
        }
    }

    override fun deserialize(decoder: Decoder): YieldIngredientRaw {
        val json = decoder.decodeSerializableValue(delegateSerializer)

        return parseYieldIngredientRaw(json)
    }

    @Suppress("MaxLineLength")
    private fun parseYieldIngredientRaw(jsonPrimitive: JsonElement): YieldIngredientRaw {
        val jsonObject = jsonPrimitive.jsonObject

        val id = jsonObject.getOrNull(ID)?.getStringContent()
            ?: jsonObject.runWithLogger("""RecipeRawOld::yields::yieldIngredient::$ID is null""") {
                ""
            }
        // Amount is read as string content and then parsed, so a non-numeric value such as "abc"
        // is treated like a missing one and becomes 0.0f, while "1.5" gives 1.5f.
        val amount = jsonObject.getOrNull(AMOUNT)?.getStringContent()?.toFloatOrNull()
            ?: jsonObject.runWithLogger("""RecipeRawOld::yields::yieldIngredient::$AMOUNT is null""") {
                0.0f
            }
        // Unit is optional, so an absent unit produces no fallback value and no message.
        val unit = jsonObject.getOrNull(UNIT)?.getStringContent()

        return YieldIngredientRaw(
            id = id,
            amount = amount,
            unit = unit,
        )
    }

    private companion object {
        const val ID = "id"
        const val AMOUNT = "amount"
        const val UNIT = "unit"
    }
}
