/*
 * Navigation route carrying the URL and title of the shop landing page.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class ShopLandingPageRoute(val url: String, val title: String) : Route
