/*
 * Wraps the fragment's goToCourses call as a zero-argument function value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

class GoToCoursesAction(
    private val fragment: MyDeliveriesFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.goToCourses()
    }
}
