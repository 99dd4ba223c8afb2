/*
 * Function value that calls the fragment's navigateToCrossSellingFullPage whenever it is invoked.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

internal class NavigateToCrossSellingFullPageReference(
    private val fragment: ParentCategoryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToCrossSellingFullPage()
    }
}
