package com.zendemex.data.customer.serializer

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Treats a missing key and an explicit JSON null the same way.
fun JsonObject.getOrNull(tag: String) = get(tag)?.takeUnless { it is JsonNull }

// Null for non-primitive elements and for JSON null.
fun JsonElement.getStringContent() = (this as? JsonPrimitive)?.contentOrNull
