/*
 * Writes FreeAddOnsSubscriptionsRaw as a two-key JSON object and reads it back through a
 * JsonElement tree. Missing or malformed fields get defaults rather than failing, though a root
 * that is not an object still throws.
 */
package com.zendemex.data.customer.serializer

import com.zendemex.data.customer.model.FreeAddOnsSubscriptionsRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class FreeAddOnsSubscriptionsRawSerializer : KSerializer<FreeAddOnsSubscriptionsRaw> {

    private companion object {

        const val SUBSCRIPTION_ID = "subscriptionId"
        const val IS_ENABLED = "isEnabled"
    }

    private val delegateSerializer = JsonElement.serializer()
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: FreeAddOnsSubscriptionsRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getFreeAddOnsSubscriptionsRawJson(value))
    }

    override fun deserialize(decoder: Decoder): FreeAddOnsSubscriptionsRaw =
        parseFreeAddOnsSubscriptionsRaw(decoder.decodeSerializableValue(delegateSerializer))

    private fun getFreeAddOnsSubscriptionsRawJson(value: FreeAddOnsSubscriptionsRaw) = buildJsonObject {
        // isEnabled is written as a JSON boolean, whose text content "true" or "false" is exactly
        // what the strict parse expects.
        put(SUBSCRIPTION_ID, value.subscriptionId)
        put(IS_ENABLED, value.isEnabled)
    }

    /**
     * toBooleanStrictOrNull accepts only the exact text true or false. A JSON true or "true" gives
     * true, while "TRUE", 1 or a missing key give false. A missing subscriptionId becomes an empty
     * string.
     */
    private fun parseFreeAddOnsSubscriptionsRaw(jsonPrimitive: JsonElement): FreeAddOnsSubscriptionsRaw = with(jsonPrimitive.jsonObject) {
        FreeAddOnsSubscriptionsRaw(
            subscriptionId = getOrNull(SUBSCRIPTION_ID)?.getStringContent().orEmpty(),
            isEnabled = getOrNull(IS_ENABLED)?.getStringContent()?.toBooleanStrictOrNull() ?: false
        )
    }
}
