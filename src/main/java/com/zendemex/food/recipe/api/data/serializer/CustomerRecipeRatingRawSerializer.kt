/*
 * Converts CustomerRecipeRatingRaw to and from JSON through an intermediate JsonElement tree
 * rather than field-by-field encoding. serialize builds a JsonObject under fixed keys and passes
 * it to the JsonElement serializer. deserialize decodes a JsonElement first, then reads each key
 * with getOrNull and getStringContent. A field that is missing, JSON null, not a primitive or not
 * parseable is logged as an error and replaced by a default, so an incomplete object still
 * decodes.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.CustomerRecipeRatingRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class CustomerRecipeRatingRawSerializer : KSerializer<CustomerRecipeRatingRaw> {

    private val delegateSerializer = JsonElement.serializer()
    /**
     * Sharing the JsonElement descriptor means the format sees arbitrary JSON, so both directions
     * must go through delegateSerializer to match it.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: CustomerRecipeRatingRaw) {
        encoder.encodeSerializableValue(
            delegateSerializer,
            getCustomerRecipeRatingRawJson(value)
        )
    }

    private fun getCustomerRecipeRatingRawJson(value: CustomerRecipeRatingRaw) = buildJsonObject {
        put(RATING, value.rating)
        put(COMMENT, value.comment)
        put(OBJECT_ID, value.recipeId)
        put(WEEK, value.week)
    }

    override fun deserialize(decoder: Decoder): CustomerRecipeRatingRaw {
        return decoder.decodeSerializableValue(delegateSerializer).parseCustomerRecipeRatingRaw()
    }

    private fun JsonElement.parseCustomerRecipeRatingRaw(): CustomerRecipeRatingRaw {
        return jsonObject.run {
            // The rating is read from the primitive's content, so both 4 and "4" give 4, while 4.5
            // or "abc" fail toIntOrNull and fall back to 0.
            CustomerRecipeRatingRaw(
                rating = getOrNull(RATING)?.getStringContent()?.toIntOrNull()
                    ?: runWithLogger("RecipeRawOld::userRating::rating is null") { 0 },
                comment = getOrNull(COMMENT)?.getStringContent()
                    ?: runWithLogger("RecipeRawOld::userRating::comment is null") { "" },
                recipeId = getOrNull(OBJECT_ID)?.getStringContent()
                    ?: runWithLogger("RecipeRawOld::userRating::object_id is null") { "" },
                week = getOrNull(WEEK)?.getStringContent()
                    ?: runWithLogger("RecipeRawOld::userRating::week is null") { "" },
            )
        }
    }

    private companion object {
        const val RATING = "rating"
        const val COMMENT = "comment"
        const val OBJECT_ID = "object_id"
        const val WEEK = "week"
    }
}
