/*
 * Holds three on/off flags for the reschedule, donate and resize options. Control defaults all
 * three to false, while Variation requires each to be given; isNotControl tells the two kinds
 * apart.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

sealed class ManageWeekToggleInfo(
    val reschedule: Boolean,
    val donate: Boolean,
    val resize: Boolean
) {
    fun isNotControl(): Boolean {
        return this !is Control
    }

    class Control(
        reschedule: Boolean = false,
        donate: Boolean = false,
        resize: Boolean = false
    ) : ManageWeekToggleInfo(
        reschedule,
        donate,
        resize
    )

    class Variation(
        reschedule: Boolean,
        donate: Boolean,
        resize: Boolean
    ) : ManageWeekToggleInfo(
        reschedule,
        donate,
        resize
    )
}
