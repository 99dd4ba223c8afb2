/*
 * Function value that calls the fragment's confirmOrder each time it is invoked.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

internal class ConfirmOrderReference(private val fragment: ParentCategoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.confirmOrder()
    }
}
