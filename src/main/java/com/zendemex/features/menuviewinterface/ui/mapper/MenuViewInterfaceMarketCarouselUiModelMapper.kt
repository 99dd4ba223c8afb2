/*
 * Builds the add-ons carousel model. Each market item goes through the injected item mapper first.
 * An empty result yields the Empty model. Otherwise a Default model is built whose title, message
 * and call-to-action strings come from one of two key sets, picked by whether the skipped-store
 * design is on. Category name and the single-week and skipped-design flags are copied from the
 * input unchanged.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketCarouselInfo
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemMapperParams
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.localisation.StringProvider

class MenuViewInterfaceMarketCarouselUiModelMapper(
    private val menuViewInterfaceMarketItemMapper: MenuViewInterfaceMapper<MenuViewInterfaceMarketItemMapperParams, MenuViewInterfaceMarketItemUiModel>,
    private val stringProvider: StringProvider
) : MenuViewInterfaceMapper<MenuViewInterfaceMarketCarouselInfo, MenuViewInterfaceMarketCarouselUiModel> {

    override fun apply(input: MenuViewInterfaceMarketCarouselInfo): MenuViewInterfaceMarketCarouselUiModel {
        // Only the add-on and country of each market item reach the item mapper.
        val items = input.marketItems.map {
            menuViewInterfaceMarketItemMapper.apply(MenuViewInterfaceMarketItemMapperParams(addOn = it.addOn, country = it.country))
        }
        return when {
            // An empty carousel fetches no strings, so the flags on the input have no effect here.
            items.isEmpty() -> MenuViewInterfaceMarketCarouselUiModel.Empty
            else -> {
                // Destructured in the Triple's order, so getSydalioKeys must keep title, message,
                // action in that order.
                val (title, message, action) = getSydalioKeys(input.isSkippedStoreEnabled)
                MenuViewInterfaceMarketCarouselUiModel.Default(
                    title = stringProvider.getString(title),
                    message = stringProvider.getString(message),
                    ctaName = stringProvider.getString(action),
                    categoryName = input.categoryName,
                    items = items,
                    isSingleWeekEnabled = input.isSingleWeekEnabled,
                    isSkippedDesign = input.isSkippedStoreEnabled
                )
            }
        }
    }

    /**
     * Returns the skipped-store key set when the flag is on and the regular add-ons set otherwise;
     * the same flag also sets isSkippedDesign, so text and design always match.
     */
    private fun getSydalioKeys(isSkippedStoreEnabled: Boolean): Triple<String, String, String> {
        return if (isSkippedStoreEnabled) {
            Triple(
                KEY_MARKET_SKIPPED_ADD_ONS_TITLE,
                KEY_MARKET_SKIPPED_ADD_ONS_MESSAGE,
                KEY_MARKET_SKIPPED_ADD_ONS_ACTION
            )
        } else {
            Triple(
                KEY_MARKET_ADD_ONS_TITLE,
                KEY_MARKET_ADD_ONS_MESSAGE,
                KEY_MARKET_ADD_ONS_ACTION
            )
        }
    }

    companion object {
        private const val KEY_MARKET_ADD_ONS_TITLE =
            "myMenu.menuviewinterface.addonscarousel.title"
        private const val KEY_MARKET_ADD_ONS_MESSAGE =
            "myMenu.menuviewinterface.addonscarousel.message"
        private const val KEY_MARKET_ADD_ONS_ACTION =
            "myMenu.menuviewinterface.addonscarousel.action"

        private const val KEY_MARKET_SKIPPED_ADD_ONS_TITLE =
            "myMenu.skippedStore.addonscarousel.title"
        private const val KEY_MARKET_SKIPPED_ADD_ONS_MESSAGE =
            "myMenu.skippedStore.addonscarousel.message"
        private const val KEY_MARKET_SKIPPED_ADD_ONS_ACTION =
            "myMenu.skippedStore.addonscarousel.action"
    }
}
