/*
 * Function value that, when called with no arguments, sends the ClearScrollToIndex intent to the
 * fragment's composeTeaScreen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi

internal class ClearScrollToIndexAction(
    private val fragment: ParentCategoryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.composeTeaScreen.accept(intent = ParentCategoryUi.ClearScrollToIndex)
    }
}
