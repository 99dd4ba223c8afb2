/*
 * Defines the three screen states the reducer can produce; every one carries a title, Empty
 * defaults its message to an empty string, and Error keeps its message private.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.UiModel

sealed class InboxSalesForceState : State {
    data class Empty(val title: String, val message: String = "") : InboxSalesForceState()
    data class Error(val title: String, private val message: String) : InboxSalesForceState()
    data class ListItems(val title: String, val notifications: List<UiModel>) : InboxSalesForceState()
}
