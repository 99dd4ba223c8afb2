/*
 * Converts RecipeFavoriteRaw to and from JSON by going through a JsonElement tree rather than
 * generated field-by-field serialization. Writing builds an object from id and recipeId and nests
 * the recipe, when there is one, with RecipeRawOld's serializer on the shared json instance.
 * Reading takes the tree apart with the same companion keys, so the two directions stay in step.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.RecipeFavoriteRaw
import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

internal class RecipeFavoriteRawSerializer : KSerializer<RecipeFavoriteRaw> {

    private val delegateSerializer = JsonElement.serializer()

    /**
     * Borrowed from the JsonElement serializer, which only works with a JSON encoder or decoder.
     */
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: RecipeFavoriteRaw) =
        encoder.encodeSerializableValue(delegateSerializer, getRecipeFavoriteRawJson(value))

    private fun getRecipeFavoriteRawJson(value: RecipeFavoriteRaw) = buildJsonObject {
        put(ID, value.id)
        // A null recipeId is written as an explicit JSON null.
        put(RECIPE_ID, value.recipeId)
        // A missing recipe leaves the key out entirely instead of writing null.
        value.recipe?.let {
            put(RECIPE, json.encodeToJsonElement(RecipeRawOld.serializer(), it))
        }
    }

    override fun deserialize(decoder: Decoder): RecipeFavoriteRaw =
        parseRecipeFavoriteRaw(decoder.decodeSerializableValue(delegateSerializer))

    private fun parseRecipeFavoriteRaw(element: JsonElement): RecipeFavoriteRaw {
        // Throws IllegalArgumentException when the input is not a JSON object.
        val jsonObject = element.jsonObject
        // A missing id does not fail the decode; the runWithLogger lambda supplies the fallback
        // value.
        val id = jsonObject.getOrNull(ID)?.getStringContent() ?: run {
            jsonObject.runWithLogger("RecipeRawOld::userFavorite::id is null") { "" }
        }
        // The nullable serializer lets an explicit "recipe": null decode to null instead of
        // throwing.
        val recipe = jsonObject.getOrNull(RECIPE)?.let {
            json.decodeFromJsonElement(RecipeRawOld.serializer().nullable, it)
        }
        // Unlike id, an absent recipeId has no fallback and stays null.
        val recipeId = jsonObject.getOrNull(RECIPE_ID)?.getStringContent()
        return RecipeFavoriteRaw(
            id = id,
            recipe = recipe,
            recipeId = recipeId
        )
    }

    private companion object {

        const val ID = "id"

        const val RECIPE = "recipe"

        const val RECIPE_ID = "recipeId"
    }
}
