/*
 * Turns widget JSON text into carousel content info by decoding it into a private raw shape and
 * keeping only weekId.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.data

import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.categoriescarousel.domain.CategoriesCarouselWidgetContentInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

public class CategoriesCarouselWidgetInfoMapper(
    private val json: Json
) : WidgetInfoMapper<CategoriesCarouselWidgetContentInfo> {

    /**
     * Decoding throws if the input is malformed or lacks weekId; whether extra keys are accepted
     * depends on the injected Json's settings.
     */
    public override fun apply(input: String): CategoriesCarouselWidgetContentInfo =
        CategoriesCarouselWidgetContentInfo(
            weekId = json.decodeFromString<FeaturedCategoriesCarouselWidgetRaw>(
                string = input
            ).weekId
        )

    @Serializable
    private data class FeaturedCategoriesCarouselWidgetRaw(
        val weekId: String
    )
}
