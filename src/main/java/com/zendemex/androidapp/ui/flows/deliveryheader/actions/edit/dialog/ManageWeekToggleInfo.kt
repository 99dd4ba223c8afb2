/*
 * Holds reschedule, donate and resize flags, split into a control case and a variation case.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

sealed class ManageWeekToggleInfo(
    val reschedule: Boolean,
    val donate: Boolean,
    val resize: Boolean
) {
    /**
     * True for any instance that is not a Control, such as a Variation.
     */
    val isNotControl get() = this !is Control

    /**
     * Every flag defaults to false, so Control() has all three options off.
     */
    class Control(reschedule: Boolean = false, donate: Boolean = false, resize: Boolean = false) : ManageWeekToggleInfo(reschedule, donate, resize)
    class Variation(reschedule: Boolean, donate: Boolean, resize: Boolean) : ManageWeekToggleInfo(reschedule, donate, resize)
}
