/*
 * Maps the step that launched the editable order summary to an analytics screen source. The three
 * menu steps report the menu source, market edit selection reports the add-ons source, and any
 * other step falls back to UNKNOWN.
 */
package com.zendemex.food.editableordersummary.ui.screen

import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep

class EditableOrderSummaryScreenSourceProvider(private val launcherStep: EditableOrderSummaryLauncherStep) : ScreenSourceProvider {
    override fun screenSource(): ScreenSource {
        return when (launcherStep) {
            EditableOrderSummaryLauncherStep.MENU_VIEW_MVI,
            EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
            EditableOrderSummaryLauncherStep.MENU_CONFIRM,
            -> ScreenSource.EDITABLE_ORDER_SUMMARY_MENU
            EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION ->
                ScreenSource.EDITABLE_ORDER_SUMMARY_ADDONS
            else -> ScreenSource.UNKNOWN
        }
    }
}
