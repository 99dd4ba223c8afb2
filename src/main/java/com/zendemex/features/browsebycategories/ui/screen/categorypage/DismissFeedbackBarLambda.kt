/*
 * Tells the fragment's screen that the feedback bar was dismissed by sending a fixed event with no
 * payload.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi

class DismissFeedbackBarLambda(private val fragment: ParentCategoryFragment) : () -> Unit {
    override fun invoke() = fragment.composeTeaScreen.accept(ParentCategoryUi.OnDismissFeedbackBar)
}
