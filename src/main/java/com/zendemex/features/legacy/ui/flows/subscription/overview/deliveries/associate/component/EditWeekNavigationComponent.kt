/*
 * Edit-mode navigation helper bound through MyDeliveriesAssociate; it opens a named collection for
 * a week, with the subscription allowed to be null.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.MyDeliveriesAssociate

interface EditWeekNavigationComponent : MyDeliveriesAssociate {
    fun openEditWeekInEditMode(weekId: String, subscription: Subscription?, collection: String)
}
