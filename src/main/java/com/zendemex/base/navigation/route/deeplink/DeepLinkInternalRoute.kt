/*
 * Route that carries one DeepLink; equality and hashing follow that value.
 */
package com.zendemex.base.navigation.route.deeplink

import com.zendemex.base.navigation.Route
import com.zendemex.androidapp.ui.flows.main.DeepLink

data class DeepLinkInternalRoute(val deepLink: DeepLink) : Route
