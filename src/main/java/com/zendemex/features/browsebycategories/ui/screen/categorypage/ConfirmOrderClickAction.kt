/*
 * Turns a confirm-order click into a ConfirmOrderClick event that it sends to the fragment's
 * composeTeaScreen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent

internal class ConfirmOrderClickAction(private val fragment: ParentCategoryFragment) : () -> Unit {
    override fun invoke() {
        // weekId is read from the fragment at each call rather than captured at construction.
        fragment.composeTeaScreen.accept(
            intent = SaveSelectionUiEvent.ConfirmOrderClick(
                weekId = fragment.weekId
            )
        )
    }
}
