/*
 * Holds week and subscription ids and a category id, which is null when omitted.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class BrowseByCategoriesRoute(
    val weekId: String,
    val subscriptionId: String,
    val categoryId: String? = null,
) : Route
