/*
 * Maps DiscountCodeValidationRaw to a JSON object holding a count and a result array of
 * subscription ids, and back again, through a JsonElement tree. Reading is lenient, so missing or
 * malformed values become defaults. It still throws when the root is not an object or when result
 * is not an array.
 */
package com.zendemex.data.customer.serializer

import com.zendemex.data.customer.model.DiscountCodeValidationRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class DiscountCodeValidationRawSerializer : KSerializer<DiscountCodeValidationRaw> {

    private companion object {

        const val COUNT = "count"
        const val RESULT = "result"
    }

    private val delegateSerializer = JsonElement.serializer()
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: DiscountCodeValidationRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getDiscountCodeValidationRawJson(value))
    }

    override fun deserialize(decoder: Decoder) = parseDiscountCodeValidationRawRaw(decoder.decodeSerializableValue(delegateSerializer))

    private fun getDiscountCodeValidationRawJson(value: DiscountCodeValidationRaw) = buildJsonObject {
        put(COUNT, value.count)
        putJsonArray(RESULT) {
            // A null id list is written as [], so on reading it comes back as an empty list.
            value.subscriptionIds?.forEach { add(JsonPrimitive(it)) }
        }
    }

    /**
     * count is parsed from its text, so 4 or "4" gives 4, while 2.5 or a missing key gives 0. Each
     * result element becomes its string content, with null or nested elements turning into an
     * empty string, e.g. ["a", null] reads as ["a", ""].
     */
    private fun parseDiscountCodeValidationRawRaw(jsonPrimitive: JsonElement): DiscountCodeValidationRaw = with(jsonPrimitive.jsonObject) {
        DiscountCodeValidationRaw(
            count = getOrNull(COUNT)?.getStringContent()?.toIntOrNull() ?: 0,
            subscriptionIds = getOrNull(RESULT)?.jsonArray?.map { subscriptionId -> subscriptionId.getStringContent().orEmpty() } ?: listOf()
        )
    }
}
