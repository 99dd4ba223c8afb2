/*
 * Adapts the fragment's showEditableOrderSummary into a two-argument function value, passing the
 * week id and launcher step through as given.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep

class EditableOrderSummaryInvoker(
    private val fragment: MyDeliveriesFragment
) : Function2<WeekId, EditableOrderSummaryLauncherStep, Unit> {
    override fun invoke(weekId: WeekId, launcherStep: EditableOrderSummaryLauncherStep) {
        fragment.showEditableOrderSummary(weekId, launcherStep)
    }
}
