/*
 * Converts RecipeYieldRaw to and from JSON through a JsonElement tree. Writing produces an
 * ingredients array, with each YieldIngredientRaw encoded by the shared json instance, and a
 * yields number. Reading maps the array back element by element and parses yields into an Int.
 * createYieldIngredientRaws and parseYieldIngredient are the paired helpers for the two
 * directions.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.RecipeYieldRaw
import com.zendemex.food.recipe.api.data.model.YieldIngredientRaw
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal class RecipeYieldRawSerializer : KSerializer<RecipeYieldRaw> {

    private val delegateSerializer = JsonElement.serializer()

    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: RecipeYieldRaw) =
        encoder.encodeSerializableValue(delegateSerializer, getRecipeYieldRawJson(value))

    private fun getRecipeYieldRawJson(value: RecipeYieldRaw) = buildJsonObject {
        // The array is always written, so a null ingredients list becomes an empty array and reads
        // back as an empty list, not null.
        putJsonArray(INGREDIENTS) {
            createYieldIngredientRaws(value)
        }
        put(YIELDS, value.yields)
    }

    override fun deserialize(decoder: Decoder): RecipeYieldRaw =
        parseRecipeYieldRaw(decoder.decodeSerializableValue(delegateSerializer))

    private fun parseRecipeYieldRaw(element: JsonElement): RecipeYieldRaw {
        val jsonObject = element.jsonObject
        // An absent ingredients key gives null ingredients, and a non-array value makes jsonArray
        // throw.
        val yieldIngredientRaw = parseYieldIngredient(jsonObject.getOrNull(INGREDIENTS))
        // Content that toIntOrNull rejects, for example "2.5", is handled like a missing key, and
        // the lambda's 0 becomes the yield.
        val yields = jsonObject.getOrNull(YIELDS)?.getStringContent()?.toIntOrNull() ?: run {
            jsonObject.runWithLogger("RecipeRawOld::yields::yields is null") { 0 }
        }
        return RecipeYieldRaw(
            ingredients = yieldIngredientRaw,
            yields = yields
        )
    }

    private fun JsonArrayBuilder.createYieldIngredientRaws(value: RecipeYieldRaw) {
        // Each ingredient is encoded separately and appended to the surrounding array builder.
        value.ingredients?.forEach {
            add(json.encodeToJsonElement(YieldIngredientRaw.serializer(), it))
        }
    }

    private fun parseYieldIngredient(jsonElement: JsonElement?) =
        jsonElement?.jsonArray?.map {
            json.decodeFromJsonElement(YieldIngredientRaw.serializer(), it)
        }

    private companion object {

        const val INGREDIENTS = "ingredients"

        const val YIELDS = "yields"
    }
}
