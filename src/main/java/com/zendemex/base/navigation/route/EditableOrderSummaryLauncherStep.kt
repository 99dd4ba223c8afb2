package com.zendemex.base.navigation.route

/**
 * stepName values need not be unique: the confirm steps map to the same name.
 */
enum class EditableOrderSummaryLauncherStep(val stepName: String) {
    MENU_VIEW_MVI("step_1_meals"),
    MENU_EDIT_SELECTION("step_1_meals"),
    MARKET_EDIT_SELECTION("step_2_market"),
    MENU_CONFIRM("step_3_confirm"),
    MARKET_CONFIRM("step_3_confirm"),
    BROWSE_CONFIRM("step_3_confirm"),
}
