/*
 * Lists the drawer kinds an addon change can lead to, where None means no drawer.
 */
package com.zendemex.features.legacy.features.addonsubscription.domain

enum class AddonSubscriptionDrawerType {
    SkipDrawer,
    QuantityDrawer,
    None
}
