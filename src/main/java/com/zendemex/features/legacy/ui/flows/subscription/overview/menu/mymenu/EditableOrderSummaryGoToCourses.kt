/*
 * A zero-argument callback that calls goToCourses on the fragment it was constructed with.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class EditableOrderSummaryGoToCourses(private val fragment: MyMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.goToCourses()
    }
}
