/*
 * Converts CustomerRaw to and from a flat JSON object by way of a JsonElement tree. serialize
 * builds the object with buildJsonObject and passes it to the JsonElement serializer. deserialize
 * decodes a JsonElement and reads each key through getOrNull and getStringContent, so missing,
 * null or oddly typed values fall back to defaults. The socialLogin value and each free add-on
 * entry are encoded and decoded with getJson().
 */
package com.zendemex.data.customer.serializer

import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.customer.model.FreeAddOnsSubscriptionsRaw
import com.zendemex.data.customer.model.SocialLoginRaw
import com.zendemex.serialization.getJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class CustomerRawSerializer : KSerializer<CustomerRaw> {

    private companion object {

        const val ID = "id"
        const val UUID = "uuid"
        const val EMAIL = "email"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val LOCALE = "locale"
        const val SOCIAL_LOGIN = "socialLogin"
        const val CREATED_AT = "createdAt"
        const val BOXES_RECEIVED = "boxesReceived"
        const val ACTIVE_SUBSCRIPTION_SKUS = "activeSubscriptionSkus"
        const val ACTIVE_SUBSCRIPTION_ID = "activeSubscriptionId"
        const val IS_BLOCKED = "isBlocked"
        const val FREE_ADD_ON_SUBSCRIPTIONS = "freeAddOnSubscriptions"
    }

    /**
     * The descriptor is the JsonElement one, so it describes a generic JSON tree rather than
     * CustomerRaw's fields.
     */
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: CustomerRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getCustomerRawJson(value))
    }

    /**
     * put stores a null value as an explicit JSON null, which parseCustomerRaw then treats the
     * same as a missing key.
     */
    private fun getCustomerRawJson(value: CustomerRaw) = buildJsonObject {
        put(ID, value.id)
        put(UUID, value.uuid)
        put(EMAIL, value.email)
        put(FIRST_NAME, value.firstName)
        put(LAST_NAME, value.lastName)
        put(LOCALE, value.locale)
        put(SOCIAL_LOGIN, getJson().encodeToJsonElement(value.socialLogin))
        put(CREATED_AT, value.createdAt)
        put(BOXES_RECEIVED, value.boxesReceived)
        put(ACTIVE_SUBSCRIPTION_SKUS, value.activeSubscriptionSkus)
        put(ACTIVE_SUBSCRIPTION_ID, value.activeSubscriptionId)
        put(IS_BLOCKED, value.isBlocked)
        // The array is always written, so a null list goes out as [] and reads back as an empty
        // list, not null.
        putJsonArray(FREE_ADD_ON_SUBSCRIPTIONS) {
            value.freeAddOnSubscriptions?.forEach { freeAddOnSubscription ->
                add(getJson().encodeToJsonElement(freeAddOnSubscription))
            }
        }
    }

    override fun deserialize(decoder: Decoder): CustomerRaw = parseCustomerRaw(decoder.decodeSerializableValue(delegateSerializer))

    /**
     * Throws if the root is not a JSON object. Numbers and booleans come back as text and are then
     * parsed. boxesReceived 3 reads as "3" and then 3, while a missing value or "3.5" gives 0.
     * isBlocked uses case-insensitive toBoolean, so "TRUE" is true and "yes" or a missing key is
     * false. A missing id becomes an empty string.
     */
    private fun parseCustomerRaw(jsonPrimitive: JsonElement): CustomerRaw = with(jsonPrimitive.jsonObject) {
        CustomerRaw(
            id = getOrNull(ID)?.getStringContent().orEmpty(),
            uuid = getOrNull(UUID)?.getStringContent(),
            email = getOrNull(EMAIL)?.getStringContent(),
            firstName = getOrNull(FIRST_NAME)?.getStringContent(),
            lastName = getOrNull(LAST_NAME)?.getStringContent(),
            locale = getOrNull(LOCALE)?.getStringContent(),
            socialLogin = getOrNull(SOCIAL_LOGIN)?.let { getJson().decodeFromJsonElement<SocialLoginRaw>(it) },
            createdAt = getOrNull(CREATED_AT)?.getStringContent(),
            boxesReceived = getOrNull(BOXES_RECEIVED)?.getStringContent()?.toIntOrNull() ?: 0,
            activeSubscriptionSkus = getOrNull(ACTIVE_SUBSCRIPTION_SKUS)?.getStringContent(),
            activeSubscriptionId = getOrNull(ACTIVE_SUBSCRIPTION_ID)?.getStringContent(),
            isBlocked = getOrNull(IS_BLOCKED)?.getStringContent()?.toBoolean() ?: false,
            freeAddOnSubscriptions = parseFreeAddOnsSubscriptionsRaws(getOrNull(FREE_ADD_ON_SUBSCRIPTIONS))
        )
    }

    /**
     * Returns null when the key is missing or JSON null and an empty list for [], and throws if
     * the value is present but not an array.
     */
    private fun parseFreeAddOnsSubscriptionsRaws(jsonElement: JsonElement?) = jsonElement?.jsonArray?.map { freeAddOnsSubscription ->
        getJson().decodeFromJsonElement<FreeAddOnsSubscriptionsRaw>(freeAddOnsSubscription)
    }
}
