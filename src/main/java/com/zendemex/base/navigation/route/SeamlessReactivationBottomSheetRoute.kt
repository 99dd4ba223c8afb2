/*
 * Navigation Route whose only data is a screen name string.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SeamlessReactivationBottomSheetRoute(
    val screen: String,
) : Route
