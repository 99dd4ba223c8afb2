/*
 * A zero-argument callback that calls goToCourses on its fragment and returns nothing.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ViewCreatedGoToCourses(private val fragment: MyMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.goToCourses()
    }
}
