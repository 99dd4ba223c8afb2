/*
 * Converts IngredientRaw to and from JSON through an intermediate JsonObject handled by the
 * JsonElement serializer. On write, scalar fields go under fixed keys and allergens becomes an
 * array of strings. On read, each key is fetched with getOrNull, which treats JSON null like a
 * missing key. Missing or unreadable name, slug and shipped values are logged and replaced by
 * defaults, while id, imageLink and allergens simply stay null.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.IngredientRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class IngredientRawSerializer : KSerializer<IngredientRaw> {

    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: IngredientRaw) {
        encoder.encodeSerializableValue(
            delegateSerializer,
            getIngredientRawJson(value)
        )
    }

    private fun getIngredientRawJson(value: IngredientRaw) = buildJsonObject {
        put(ID, value.id)
        put(NAME, value.name)
        put(SLUG, value.slug)
        put(IMAGE_LINK, value.imageLink)
        // A null allergens array is written as an empty JSON array, so after a round trip it comes
        // back as an empty array, not null.
        putJsonArray(ALLERGENS) {
            createStringsJson(value.allergens)
        }
        put(SHIPPED, value.shipped)
    }

    override fun deserialize(decoder: Decoder): IngredientRaw {
        return decoder.decodeSerializableValue(delegateSerializer).parseIngredientRaw()
    }

    private fun JsonElement.parseIngredientRaw(): IngredientRaw {
        return jsonObject.run {
            // shipped goes through toBooleanStrictOrNull, so only the exact content true or false
            // is accepted; 1 or "True" is logged and becomes false. An allergens value that is
            // present but not a JSON array makes jsonArray throw.
            IngredientRaw(
                id = getOrNull(ID)?.getStringContent(),
                name = getOrNull(NAME)?.getStringContent()
                    ?: runWithLogger("RecipeRawOld::ingredients::name is null") { "" },
                slug = getOrNull(SLUG)?.getStringContent()
                    ?: runWithLogger("RecipeRawOld::ingredients::slug is null") { "" },
                imageLink = getOrNull(IMAGE_LINK)?.getStringContent(),
                allergens = parseStringList(getOrNull(ALLERGENS))?.toTypedArray(),
                shipped = getOrNull(SHIPPED)?.getStringContent()?.toBooleanStrictOrNull()
                    ?: runWithLogger("RecipeRawOld::ingredients::shipped is null") { false }
            )
        }
    }

    private companion object {
        const val ID = "id"
        const val NAME = "name"
        const val SLUG = "slug"
        const val IMAGE_LINK = "imageLink"
        const val ALLERGENS = "allergens"
        const val SHIPPED = "shipped"
    }
}
