/*
 * Function value that calls the fragment's openEditableOrderSummary and returns its result.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

internal class OpenEditableOrderSummaryAction(
    private val fragment: ParentCategoryFragment
) : () -> Unit {
    override fun invoke() = fragment.openEditableOrderSummary()
}
