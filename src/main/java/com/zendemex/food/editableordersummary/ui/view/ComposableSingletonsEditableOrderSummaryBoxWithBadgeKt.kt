package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.runtime.Composable
import com.zendemex.food.editableordersummary.ui.view.animation.EditableOrderSummaryBadgeTextAnimation

/**
 * Passes the badge text and its drawing lambda straight to EditableOrderSummaryBadgeTextAnimation,
 * keeping one shared lambda instance.
 */
object ComposableSingletonsEditableOrderSummaryBoxWithBadgeKt {

    /**
     * Decide what will be placed inside of the box with the badge.
     */
    internal val badgeTextContent: @Composable (String, @Composable (String) -> Unit) -> Unit =
        { text, content ->
            EditableOrderSummaryBadgeTextAnimation(
                text,
                content
            )
        }
}
