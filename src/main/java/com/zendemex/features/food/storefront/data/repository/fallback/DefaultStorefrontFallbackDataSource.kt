/*
 * Builds fallback browse widgets from a bundled JSON asset. The text is loaded through
 * AssetsLoader, the week placeholder is replaced, and the result is decoded as a list of
 * WidgetRaw.
 */
package com.zendemex.features.food.storefront.data.repository.fallback

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.data.repository.StorefrontFallbackDataSource
import com.zendemex.food.menu.api.WeekId
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DefaultStorefrontFallbackDataSource(
    private val assetsLoader: AssetsLoader
) : StorefrontFallbackDataSource {

    override fun loadBrowseWidgets(weekId: WeekId): List<WidgetRaw> {
        return loadFallbackWidgets(weekId, "storefront_browse_response.json")
    }

    /**
     * Every occurrence of the placeholder is replaced, not just the first.
     */
    private fun loadFallbackWidgets(weekId: WeekId, path: String): List<WidgetRaw> {
        // The bundled asset carries a placeholder that is swapped for the requested week
        return assetsLoader
            .load(path)
            .replace("[WEEK_ID]", weekId.id)
            .let {
                // Malformed JSON throws SerializationException, a subclass of
                // IllegalArgumentException, so the repository's tryFallback turns it into an
                // error.
                Json.decodeFromString(
                    ListSerializer(WidgetRaw.serializer()), it
                )
            }
    }

    private companion object
}
