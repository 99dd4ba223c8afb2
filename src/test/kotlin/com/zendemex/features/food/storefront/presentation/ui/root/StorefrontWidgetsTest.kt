/*
 * Runs the storefront's widget loader end to end over a real repository chain, with one fake: an
 * asset reader that hands back whatever JSON array the test last put in asset. Each case builds
 * that array with widgets(), collects every state the loader emits for one week, and compares the
 * sequence: Loading first, then either one Result or the page error. asset is shared mutable state
 * read at load time, so widgets() sets it before subscribing, and each call replaces the previous
 * array.
 */
package com.zendemex.features.food.storefront.presentation.ui.root

import com.zendemex.auth.di.SerializationModule
import com.zendemex.core.food.storefront.widget.data.WidgetInfoMapper
import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider
import com.zendemex.features.food.storefront.R
import com.zendemex.features.food.storefront.data.decoder.DefaultWidgetDecoder
import com.zendemex.features.food.storefront.data.decoder.fallbackstrategy.DefaultWidgetDecoderFallbackStrategy
import com.zendemex.features.food.storefront.data.repository.DefaultStorefrontRepository
import com.zendemex.features.food.storefront.data.repository.fallback.AssetsLoader
import com.zendemex.features.food.storefront.data.repository.fallback.DefaultStorefrontFallbackDataSource
import com.zendemex.features.food.storefront.data.repository.memory.DefaultStorefrontMemoryDataSource
import com.zendemex.features.food.storefront.data.repository.remote.DefaultStorefrontRemoteDataSource
import com.zendemex.features.food.storefront.presentation.loader.DefaultWidgetsLoader
import com.zendemex.features.food.storefront.presentation.loader.error.DefaultWidgetErrorMessageProvider
import com.zendemex.features.food.storefront.presentation.mapper.StorefrontErrorUiModelMapper
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.features.food.storefront.widgets.categoriescarousel.data.CategoriesCarouselWidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.categoriescarousel.domain.CategoriesCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.fooditems.data.FoodItemsCarouselWidgetInfoMapper
import com.zendemex.features.food.storefront.widgets.fooditems.domain.FoodItemsCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.selectedRecipes.data.SelectedRecipesCarouselWidgetInfoMapper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.storage.cache.MapCache
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules of the storefront's widget list (opening the storefront is in StorefrontTest): the widgets loader as the
 * Hilt component builds it, over the storefront repository, its decoders and fallback strategy; only the
 * bundled-asset reader is faked. The tree has no storefront endpoint, so every load goes to the bundled
 * fallback widgets.
 */
class StorefrontWidgetsTest {

    private val week = WeekId("2026-W51", "sub-7")
    /**
     * Read by the fake asset reader on every load; empty until widgets() fills it.
     */
    private var asset = ""
    private val json = SerializationModule().providesJsonSerializer()
    /**
     * Resolving this provider throws. Any case that asks for a UI provider for categories or
     * food-item content fails with this message instead of building a screen piece.
     */
    private val notReached = Provider<WidgetUiModelProvider<out WidgetContentInfo>> { error("no such widget in these cases") }

    /**
     * The decoder knows three widget types by key, and a type outside that map, such as banner
     * below, has no mapper. The last map covers only the categories and food-item content classes,
     * so selected-recipes content has no UI provider here.
     */
    private val loader = DefaultWidgetsLoader(
        DefaultStorefrontRepository(
            DefaultStorefrontFallbackDataSource(object : AssetsLoader {
                // The path is ignored: every asset request gets the same array.
                override fun load(path: String) = asset
            }),
            DefaultStorefrontMemoryDataSource(MapCache()),
            DefaultStorefrontRemoteDataSource(json),
            DefaultWidgetDecoderFallbackStrategy(
                DefaultWidgetDecoder(
                    mapOf<String, Provider<WidgetInfoMapper<out WidgetContentInfo>>>(
                        "categories-carousel" to Provider { CategoriesCarouselWidgetInfoMapper(json) },
                        "addons-carousel" to Provider { FoodItemsCarouselWidgetInfoMapper() },
                        "selected-recipes" to Provider { SelectedRecipesCarouselWidgetInfoMapper() },
                    ),
                ),
            ),
        ),
        StorefrontErrorUiModelMapper(StringProvider),
        DefaultWidgetErrorMessageProvider(),
        mapOf(CategoriesCarouselWidgetContentInfo::class.java to notReached, FoodItemsCarouselWidgetContentInfo::class.java to notReached),
    )

    /**
     * Both failing cases must produce exactly this state, compared with equals, so changing the
     * error mapper's keys, button text or drawable breaks them.
     */
    private val errorScreen = WidgetsState.Error(
        StorefrontErrorUiModel("food.storefront.error.title", "food.storefront.error.message", "Retry", R.drawable.image_error, null),
    )

    private fun widgets(vararg raw: String): List<WidgetsState> {
        // Wraps the raw objects in one JSON array: two objects a and b become [a,b], and no
        // arguments give [].
        asset = raw.joinToString(",", "[", "]")
        // toList emits only when the observable completes, so the loader's stream must finish or
        // blockingGet waits forever.
        return loader.observe(week).toList().blockingGet()
    }

    @Test
    fun `bundled widgets - unsupported optional ones drop out, one without a screen piece is ignored, a required one fails the page`() {
        // An optional type with no decoder entry, next to an optional one that decodes but has no
        // UI provider.
        val shown = widgets(
            """{"type":"banner","isRequired":false,"content":{}}""",
            """{"type":"selected-recipes","isRequired":false,"content":{"weekId":"[WEEK_ID]"}}""",
        )
        assertEquals(WidgetsState.Loading, shown.first())
        // single throws unless exactly one Result arrives. Its models hold only Ignored, so the
        // banner left no entry at all.
        assertEquals(listOf(WidgetUiModel.Ignored), (shown.single { it is WidgetsState.Result } as WidgetsState.Result).widgetsUiModels.map { it.widgetUiModel })

        // Marked required, the same selected-recipes widget yields the error page with no Result
        // in between.
        assertEquals(
            listOf(WidgetsState.Loading, errorScreen),
            widgets("""{"type":"selected-recipes","isRequired":true,"content":{"weekId":"[WEEK_ID]"}}"""),
        )
        // A required categories carousel fails the page the same way.
        assertEquals(
            listOf(WidgetsState.Loading, errorScreen),
            widgets("""{"type":"categories-carousel","isRequired":true,"content":{"week":"[WEEK_ID]"}}"""),
        )
    }
}
