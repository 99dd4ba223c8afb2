/*
 * No-argument callback that calls goToCourses on the fragment it holds.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class GoToCourses(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.goToCourses()
    }
}
