/*
 * Screen destination with a nullable callback; equality compares the lambda reference.
 */
package com.zendemex.route.screen

import com.zendemex.navigation.Screen

data class ShopLandingScreen(
    val doOnDisplayed: (() -> Unit)?
) : Screen
