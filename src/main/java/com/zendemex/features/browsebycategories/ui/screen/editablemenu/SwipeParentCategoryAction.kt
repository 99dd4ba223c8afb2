/*
 * Reports a parent category swipe to the analytics listener; unlike the subcategory swipe, no
 * screen is passed.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class SwipeParentCategoryAction(
    private val listener: SharedAnalyticsActionListener
) : () -> Unit {
    override fun invoke() {
        listener.onSwipeParentCategory()
    }
}
