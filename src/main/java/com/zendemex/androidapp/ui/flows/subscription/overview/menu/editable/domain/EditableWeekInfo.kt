/*
 * Holds a subscription preset string together with the editable week items.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain

internal data class EditableWeekInfo(
    val subscriptionPreset: String,
    val editableWeekItems: List<EditableWeekItem>
)
