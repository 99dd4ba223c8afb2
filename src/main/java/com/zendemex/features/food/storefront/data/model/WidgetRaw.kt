/*
 * Serializable raw widget: type selects the mapper, and content stays untyped JSON.
 */
package com.zendemex.features.food.storefront.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WidgetRaw(
    val type: String,
    val isRequired: Boolean,
    val content: JsonObject
)
