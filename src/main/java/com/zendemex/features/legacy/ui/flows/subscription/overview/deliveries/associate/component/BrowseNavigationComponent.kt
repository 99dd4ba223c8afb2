/*
 * Browse navigation helper bound through MyDeliveriesAssociate; opening the screen takes week,
 * subscription and category ids plus an optional subcategory.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.MyDeliveriesAssociate

interface BrowseNavigationComponent : MyDeliveriesAssociate {
    fun openBrowseByCategoryScreen(weekId: String, subscriptionId: String, category: String, subcategory: String?)
}
