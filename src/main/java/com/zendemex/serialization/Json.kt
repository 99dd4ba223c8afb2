package com.zendemex.serialization

import kotlinx.serialization.json.Json

@get:JvmName("jsonInstance")
val json = Json {
    ignoreUnknownKeys = true
}

/**
 * The Json instance shared by the serializers and mappers that parse backend responses.
 */
fun getJson(): Json = json
