/*
 * Builds the home market deals UI model from a HomeMarketDeals according to its status. A Carousel
 * status produces one tile per add-on item, followed by a single weekly tile. A Banner status
 * picks the configured banner for the requested week. Hide passes straight through. Prices go
 * through AddonSurchargeUiModelMapper and banner colors through
 * HomeAddonBannerBackgroundColorMapper. Headlines come from resource keys resolved by
 * StringProvider.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper

import androidx.compose.ui.graphics.toArgb
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddOnsMarketDealUiModel
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider

class HomeAddonMarketDealMapper(
    private val addonSurchargeUiModelMapper: AddonSurchargeUiModelMapper,
    private val stringProvider: StringProvider,
    private val homeAddonBannerBackgroundColorMapper: HomeAddonBannerBackgroundColorMapper
) {

    /**
     * The weekId parameter is used only to choose a banner. The week written into the UI models
     * always comes from menu.weekId.
     */
    fun apply(menu: HomeMarketDeals, weekId: String): HomeAddonsMarketDealModel {
        return when (menu.status) {
            is AddonsHomeMarketDealsStatus.Show.Carousel -> {
                // Tiles keep the order of homeMarketAddOnItems. For example, three items give
                // three AddOnsTile entries plus one WeeklyAddOnsTile, four in total.
                val addOnsTiles = menu.homeMarketAddOnItems.map { addon ->
                    val addonPriceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY
                    // An item without a price catalog is priced against AddOnPriceCatalog.EMPTY
                    // instead of being dropped, so every item still produces a tile.
                    val addonSurchargeInfo = AddonSurchargeInfo(
                        groupType = addon.type,
                        quantityChosen = addon.quantityChosen,
                        defaultQuantity = addon.defaultQuantity,
                        quantityOptions = addon.quantityOptions,
                        priceCatalog = addonPriceCatalog,
                        country = menu.country
                    )
                    // Every tile starts unselected, with transparent colors and full image
                    // opacity. Only the recipe data, surcharge, index, sku and category differ per
                    // item.
                    HomeAddOnsMarketDealUiModel.AddOnsTile(
                        id = addon.recipe.id,
                        index = addon.index,
                        isSelected = false,
                        name = addon.recipe.name,
                        imageUrl = addon.recipe.image,
                        backgroundColor = ZestColor.Functional.transparent.toArgb(),
                        foregroundColor = ZestColor.Functional.transparent.toArgb(),
                        surchargeUiModel = addonSurchargeUiModelMapper.apply(addonSurchargeInfo),
                        imageAlpha = 1.0f,
                        tilesHeadline = stringProvider.getString(MARKET_BANNER_TITLE),
                        weekId = menu.weekId,
                        categoryName = addon.groupName.toString(),
                        sku = addon.sku
                    )
                }

                // The weekly tile is always appended last. It takes its image from the carousel
                // status and has an empty name and a zero background color.
                HomeAddonsMarketDealModel.Show.Carousel(
                    addOnsTiles + listOf(
                        HomeAddOnsMarketDealUiModel.WeeklyAddOnsTile(
                            name = "",
                            imageUrl = (menu.status as AddonsHomeMarketDealsStatus.Show.Carousel).marketTileImageURL,

                            backgroundColor = 0,
                            headline = stringProvider.getString(HEADNER_TEXT),
                            weekId = menu.weekId
                        )
                    )
                )
            }
            is AddonsHomeMarketDealsStatus.Show.Banner -> {
                // When no banner matches weekId, including when the configured banner list is
                // empty, the banner is hidden. The comparison ignores case, so
                // "2024-W01" matches "2024-w01".
                val banners = (menu.status as AddonsHomeMarketDealsStatus.Show.Banner).bannerList
                    .firstOrNull { it.weekId.equals(weekId, ignoreCase = true) }
                    ?: return HomeAddonsMarketDealModel.Hide
                // Only the first matching banner is used, even if several share the same week, and
                // isCategoryBanner is always true here.
                HomeAddonsMarketDealModel.Show.Banner(
                    HomeAddOnsMarketDealUiModel.Banner(
                        title = banners.title,
                        badge = banners.badge,
                        description = banners.subTitle,
                        imageUrl = banners.backgroundImage,
                        backgroundColor = homeAddonBannerBackgroundColorMapper.apply(banners.backgroundColor),
                        isCategoryBanner = true,
                        categoryName = banners.category,
                        tilesHeadline = stringProvider.getString(MARKET_BANNER_TITLE),
                        weekId = menu.weekId.id,
                        subscriptionId = menu.weekId.subscriptionId
                    )
                )
            }
            // This when returns a value and has no else, so it must cover every status subtype.
            // Adding a new subtype needs its own branch here.
            AddonsHomeMarketDealsStatus.Hide -> HomeAddonsMarketDealModel.Hide
        }
    }

    /**
     * These are resource keys passed to stringProvider.getString. MARKET_BANNER_TITLE is shared by
     * the carousel tiles and the banner, while HEADNER_TEXT is used only for the weekly tile
     * headline.
     */
    private companion object {
        const val MARKET_BANNER_TITLE = "home.market.deals.title"
        const val HEADNER_TEXT = "home.market.deals.headline"
    }
}
