/*
 * Turns a Gson error payload into PatchSubscriptionErrors by reading an "errors" array of strings
 * and mapping each one through PatchSubscriptionError.from. deserialize wraps internalParse so
 * that any parsing exception becomes a single UNDEFINED_ERROR. An empty array also yields
 * UNDEFINED_ERROR, so callers always get a non-empty list.
 */
package com.zendemex.androidapp.data.subscription.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zendemex.androidapp.data.subscription.datasource.model.PatchSubscriptionError
import com.zendemex.androidapp.data.subscription.datasource.model.PatchSubscriptionErrors
import java.lang.reflect.Type

class PatchSubscriptionDeserializer : JsonDeserializer<PatchSubscriptionErrors> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PatchSubscriptionErrors {
        return try {
            internalParse(json)
        } catch (e: Exception) {
            PatchSubscriptionErrors(listOf(PatchSubscriptionError.UNDEFINED_ERROR))
        }
    }

    @Throws(NullPointerException::class, IllegalStateException::class)
    private fun internalParse(rootElement: JsonElement): PatchSubscriptionErrors {
        // This throws if the root is not an object. getAsJsonArray returns null when "errors" is
        // missing, so size() then throws NullPointerException, and deserialize catches it.
        val errorsJsonArray = rootElement.asJsonObject
            .getAsJsonArray(ERRORS)

        val errors = arrayListOf<PatchSubscriptionError>()

        if (errorsJsonArray.size() == 0) {
            return PatchSubscriptionErrors(listOf(PatchSubscriptionError.UNDEFINED_ERROR))
        }

        for (errorJsonElement in errorsJsonArray) {
            // asString throws for non-primitive elements. For example, ["undeliverable_postcode",
            // "foo"] yields [UNDELIVERABLE_POSTCODE, UNDEFINED_ERROR].
            val errorString = errorJsonElement.asString
            errors.add(PatchSubscriptionError.from(errorString))
        }

        return PatchSubscriptionErrors(errors)
    }

    companion object {
        private const val ERRORS = "errors"
    }
}
