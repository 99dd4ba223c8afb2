/*
 * Decodes a widget's JSON string into carousel content info. weekId and categoryId must be
 * present, missing titles become empty strings, and subcategoryId stays nullable.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.data

import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.fooditems.domain.FoodItemsCarouselWidgetContentInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class FoodItemsCarouselWidgetInfoMapper : WidgetInfoMapper<FoodItemsCarouselWidgetContentInfo> {
    override fun apply(input: String): FoodItemsCarouselWidgetContentInfo {
        // With the default Json, a missing required key or an unknown key throws. For example,
        // {"weekId":"w","categoryId":"c"} yields empty titles and a null subcategoryId.
        val foodItemsCarouselWidgetRaw = Json.decodeFromString<FoodItemsCarouselWidgetRaw>(input)

        return foodItemsCarouselWidgetRaw.run {
            FoodItemsCarouselWidgetContentInfo(
                weekId = weekId,
                title = title.orEmpty(),
                categoryTitle = categoryTitle.orEmpty(),
                categoryId = categoryId,
                subcategoryId = subcategoryId
            )
        }
    }

    /**
     * The null defaults let those keys be left out of the JSON.
     */
    @Serializable
    private data class FoodItemsCarouselWidgetRaw(
        val weekId: String,
        val title: String? = null,
        val categoryTitle: String? = null,
        val categoryId: String,
        val subcategoryId: String? = null
    )
}
