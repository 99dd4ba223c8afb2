/*
 * Maps the current screen source to the analytics screen and display module that autosave events
 * report. Meal-selection sources report under the deliveries screen and add-on sources under the
 * add-ons screen. The module is chosen by where the action came from: storefront header, product
 * details or cart.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.food.analytics.DisplayModule
import com.zendemex.food.analytics.Screen
import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider

internal class AutoSaveScreenProvider(
    private val provider: ScreenSourceProvider
) : ScreenInfoProvider {
    /**
     * The source is read on every call, so the result follows whatever the source provider reports
     * at that moment.
     */
    override fun screenInfo(): ScreenInfoProvider.ScreenInfo =
            when (provider.screenSource()) {
                // The customization drawer is reported the same way as the menu, under the
                // storefront header.
                ScreenSource.CUSTOMIZATION_DRAWER,
                ScreenSource.MY_MENU -> ScreenInfoProvider.ScreenInfo.Content(Screen.MY_DELIVERIES, DisplayModule.STOREFRONT_HEADER)
                ScreenSource.PRODUCT_DETAILS_MEALS -> ScreenInfoProvider.ScreenInfo.Content(
                    Screen.MY_DELIVERIES,
                    DisplayModule.PRODUCT_DETAILS
                )
                ScreenSource.ADDONS -> ScreenInfoProvider.ScreenInfo.Content(
                    Screen.MENU_ADDONS,
                    DisplayModule.STOREFRONT_HEADER
                )
                ScreenSource.PRODUCT_DETAILS_ADDONS -> ScreenInfoProvider.ScreenInfo.Content(
                    Screen.MENU_ADDONS,
                    DisplayModule.PRODUCT_DETAILS
                )
                // Both editable-order-summary sources are reported under the deliveries screen
                // with the cart module, whether the edit was to meals or add-ons.
                ScreenSource.EDITABLE_ORDER_SUMMARY_MENU, ScreenSource.EDITABLE_ORDER_SUMMARY_ADDONS -> ScreenInfoProvider.ScreenInfo.Content(
                    Screen.MY_DELIVERIES,
                    DisplayModule.CART
                )
                else -> ScreenInfoProvider.ScreenInfo.Unknown
            }
}
