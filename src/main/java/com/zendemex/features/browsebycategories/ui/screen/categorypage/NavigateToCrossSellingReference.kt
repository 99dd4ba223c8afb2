/*
 * Function value that calls the fragment's navigateToCrossSelling whenever it is invoked.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

internal class NavigateToCrossSellingReference(
    private val fragment: ParentCategoryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToCrossSelling()
    }
}
