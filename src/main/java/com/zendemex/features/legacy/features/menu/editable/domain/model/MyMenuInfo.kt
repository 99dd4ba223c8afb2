/*
 * Holds the subscription preset, three boolean switches and the customer id as one immutable
 * value.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

data class MyMenuInfo(
    val subscriptionPreset: String,
    val isMegaAddonsEnabled: Boolean,
    val isAddonSectionsEnabled: Boolean,
    val isCollectionsAndFilteringEnabled: Boolean,
    val customerId: String
)
