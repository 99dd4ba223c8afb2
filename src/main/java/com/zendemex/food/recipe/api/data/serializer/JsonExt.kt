package com.zendemex.food.recipe.api.data.serializer

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import timber.log.Timber

// An explicit JSON null is treated the same as a missing key.
fun JsonObject.getOrNull(tag: String): JsonElement? {
    // Returns null for a missing key or an explicit JSON null.
    return get(tag).run {
        if (this == JsonNull) {
            null
        } else {
            get(tag)
        }
    }
}

fun JsonElement.getStringContent(): String? {
    // Arrays, objects and JSON null give null rather than throwing.
    return (this as? JsonPrimitive)?.contentOrNull
}

fun JsonArrayBuilder.createStringsJson(items: Array<String>?) {
    items?.forEach {
        add(JsonPrimitive(it))
    }
}

fun parseStringList(jsonElement: JsonElement?): List<String>? {
    // The element must be a JSON array, or jsonArray throws; a null element gives a null list. Any
    // non-string entry becomes an empty string and logs an error.
    return jsonElement?.jsonArray?.map { element ->
        element.getStringContent()
            ?: element.runWithLogger("RecipeRawOld::steps::instructions is null") { "" }
    }
}

// Logs the message as an error and returns the fallback produced by block.
fun <T, R> T.runWithLogger(
    messageToLog: String,
    block: T.() -> R
): R {
    // Every fallback logs at error level, even for optional-looking fields.
    Timber.e(messageToLog)
    return block()
}
