/*
 * Navigation request for opening the web plans page with its url and title.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.base.navigation.NavigationIntent

sealed class ShopLandingNavigationIntents : NavigationIntent {
    data class OpenWebPlansPage(val url: String, val title: String) : ShopLandingNavigationIntents()
}
