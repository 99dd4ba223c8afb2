/*
 * Tells whether a ManageWeekToggleInfo value is its Control subtype.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekToggleInfo

internal fun ManageWeekToggleInfo.isControl(): Boolean = this is ManageWeekToggleInfo.Control
