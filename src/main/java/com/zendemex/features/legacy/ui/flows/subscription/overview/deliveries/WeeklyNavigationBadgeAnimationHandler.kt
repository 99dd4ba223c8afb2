/*
 * Reports to the fragment that the weekly navigation badge animation was shown for the given week
 * id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

class WeeklyNavigationBadgeAnimationHandler(
    private val fragment: MyDeliveriesFragment
) : Function1<String, Unit> {
    override fun invoke(weekId: String) {
        fragment.onWeeklyNavigationBadgeAnimationShown(weekId)
    }
}
