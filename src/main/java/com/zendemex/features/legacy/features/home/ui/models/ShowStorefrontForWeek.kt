package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent representing the action to trigger the Storefront for a given week
 *
 * @property subscriptionId subscription id
 * @property weekId week id
 */
data class ShowStorefrontForWeek(val subscriptionId: String, val weekId: String) : HomeIntents()
