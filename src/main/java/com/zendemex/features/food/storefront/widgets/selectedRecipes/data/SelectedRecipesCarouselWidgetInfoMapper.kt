/*
 * Parses a widget's raw JSON content into domain info carrying the week id, through a private
 * serializable raw class.
 */
package com.zendemex.features.food.storefront.widgets.selectedRecipes.data

import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.selectedRecipes.domain.SelectedRecipesWidgetContentInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class SelectedRecipesCarouselWidgetInfoMapper : WidgetInfoMapper<SelectedRecipesWidgetContentInfo> {

    override fun apply(input: String): SelectedRecipesWidgetContentInfo {
        // With the default Json configuration, unknown keys or a missing weekId make decoding
        // throw a SerializationException.
        val content = Json.decodeFromString<SelectedRecipesCarouselWidgetRaw>(input)

        return SelectedRecipesWidgetContentInfo(weekId = content.weekId)
    }

    @Serializable
    private data class SelectedRecipesCarouselWidgetRaw(
        val weekId: String
    )
}
